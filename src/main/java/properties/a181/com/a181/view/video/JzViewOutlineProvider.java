/*
 * Gives a view a rounded-rectangle outline covering its full width and height, with the corner
 * radius fixed at construction.
 */
package properties.a181.com.a181.view.video;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class JzViewOutlineProvider extends ViewOutlineProvider {

    private float cornerRadius;

    public JzViewOutlineProvider(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // Bounds start at the view's own origin, so a 200x100 view with radius 16 gets a 200x100
        // outline with 16-pixel corners.
        outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), cornerRadius);
    }
}
