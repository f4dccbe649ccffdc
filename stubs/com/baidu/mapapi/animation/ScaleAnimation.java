// Stand-in for the Baidu map SDK: a scale animation of a marker (its scale steps are kept).
package com.baidu.mapapi.animation;

public class ScaleAnimation extends Animation {
    private final float[] scales;

    public ScaleAnimation(float... scales) {
        this.scales = scales;
    }
}
