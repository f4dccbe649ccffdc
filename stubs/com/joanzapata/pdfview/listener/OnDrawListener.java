// Stand-in for android-pdfview (com.joanzapata.pdfview): told after each page is drawn, to draw over it.
package com.joanzapata.pdfview.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
