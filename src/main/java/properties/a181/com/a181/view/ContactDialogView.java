/*
 * Builds a title-less dialog in code with three stacked text rows and places it full width at the
 * bottom of the screen. Each row carries its own fixed index, so the display order (online chat,
 * contact page, cancel) differs from the index order. Clicks go to the listener set by
 * setOnItemListener and do nothing while it is unset; no row closes the dialog itself.
 */
package properties.a181.com.a181.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom dialog of the "contact us" choices. The listener gets 1 for cancel, 2 for the contact
 * page, 3 for the online chat.
 */
public class ContactDialogView extends Dialog {
    public interface OnItemListener {
        void onItem(int index);
    }

    private OnItemListener itemListener;

    public ContactDialogView(Context context) {
        super(context);
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(item(context, "在线咨询", 3));
        content.addView(item(context, "联系我们", 2));
        content.addView(item(context, "取消", 1));
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // Gravity pins the window to the bottom edge, and MATCH_PARENT width stretches the
            // rows across the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView item(Context context, String text, final int index) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // 14 dp in pixels by the display density.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) itemListener.onItem(index);
            }
        });
        return view;
    }

    public void setOnItemListener(OnItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
