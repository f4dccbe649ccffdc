package properties.a181.com.a181.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow made by its Builder from a layout id or a view. Building it hands the content to the
 * ViewInterface and dims the screen behind it by the dim amount; dimBackground dims again before a
 * reused popup is shown, and dismissing it lifts the dim.
 */
public class CommonPopupWindow extends PopupWindow {
    private final Context context;
    private final float dimAmount;

    public interface ViewInterface {
        void onLayoutInflated(View view, int layoutResId);
    }

    private CommonPopupWindow(Builder builder, View content) {
        super(content, builder.width, builder.height, true);
        context = builder.context;
        dimAmount = builder.dimAmount;
        setOutsideTouchable(builder.outsideTouchable);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /** Dims the screen behind the popup by the builder's dim amount (none when it was not set). */
    public void dimBackground() {
        if (dimAmount > 0) {
            setWindowAlpha(1f - dimAmount);
        }
    }

    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private View view;
        private int width;
        private int height;
        private int animationStyle;
        private float dimAmount;
        private boolean outsideTouchable;
        private ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** 0 leaves the screen as it is, 1 darkens it fully. */
        public Builder setBackgroundDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setViewInterface(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public CommonPopupWindow build() {
            View content = view != null ? view : LayoutInflater.from(context).inflate(layoutId, null);
            CommonPopupWindow popup = new CommonPopupWindow(this, content);
            if (viewInterface != null) {
                viewInterface.onLayoutInflated(content, layoutId);
            }
            popup.dimBackground();
            return popup;
        }
    }
}
