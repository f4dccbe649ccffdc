// Stand-in for Skeleton (com.ethanhua.skeleton): while shown, puts a placeholder layout in the place
// of a view, with a shimmer band of the given colour and angle across it; hide() puts the view back.
// (The band stands still, so the duration of its sweep is not used.)
package com.ethanhua.skeleton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen {
    private final View actualView;
    private final int layoutRes;
    private final int shimmerColor;
    private final int shimmerAngle;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layoutRes = builder.layoutRes;
        // Without a call to color() the colour resource stays 0, and ContextCompat.getColor then
        // throws Resources.NotFoundException, unlike the library, which falls back to its own
        // shimmer colour.
        shimmerColor = ContextCompat.getColor(actualView.getContext(), builder.colorRes);
        shimmerAngle = builder.angle;
    }

    private void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || skeletonView != null) {
            return;
        }
        Context context = actualView.getContext();
        FrameLayout shimmer = new FrameLayout(context) {
            private final Paint paint = new Paint();

            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                double radians = Math.toRadians(shimmerAngle);
                float dx = (float) (Math.cos(radians) * getWidth()), dy = (float) (Math.sin(radians) * getWidth());
                paint.setShader(new LinearGradient(0, 0, dx, dy, new int[]{0, shimmerColor, 0}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            }
        };
        shimmer.setWillNotDraw(false);
        LayoutInflater.from(context).inflate(layoutRes, shimmer, true);
        int index = parent.indexOfChild(actualView);
        parent.removeView(actualView);
        parent.addView(shimmer, index, actualView.getLayoutParams());
        skeletonView = shimmer;
    }

    public void hide() {
        if (skeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        int index = parent.indexOfChild(skeletonView);
        parent.removeView(skeletonView);
        parent.addView(actualView, index, skeletonView.getLayoutParams());
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private int colorRes;
        private int angle = 20;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutResID) {
            layoutRes = skeletonLayoutResID;
            return this;
        }

        public Builder color(int shimmerColorResID) {
            colorRes = shimmerColorResID;
            return this;
        }

        public Builder angle(int shimmerAngle) {
            angle = shimmerAngle;
            return this;
        }

        public Builder duration(int shimmerDuration) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
