package com.evsavia.toollibrary.flowlayoutlibrary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.evsavia.toollibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The build end to end: the styleable comes from the app's resources through aapt's R. */
@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    @Test
    public void readsSpacingFromAttributesAndWrapsChildrenIntoRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.width_space, "10px")
                .addAttribute(R.attr.height_space, "5px")
                .build();
        FlowLayout layout = new FlowLayout(activity, attrs);
        for (int i = 0; i < 3; i++) {
            layout.addView(new View(activity), new ViewGroup.LayoutParams(100, 20));
        }
        // 100 + 10 + 100 fits into 250; the third child goes to a second row.
        layout.measure(MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 250, layout.getMeasuredHeight());

        assertEquals(20 + 5 + 20, layout.getMeasuredHeight());
        assertEquals(0, layout.getChildAt(0).getTop());
        assertEquals(25, layout.getChildAt(2).getTop());
        // The full first row is stretched: (250 - 210) / 2 = 20 more for each child.
        assertEquals(120, layout.getChildAt(0).getWidth());
        assertEquals(130, layout.getChildAt(1).getLeft());
        assertEquals(100, layout.getChildAt(2).getWidth());
    }
}
