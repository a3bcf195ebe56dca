// Stand-in for AndroidPdfViewer's touch handler DragPinchManager (com.github.barteksc:android-pdf-viewer),
// which no registry here serves. The stand-in PDFView renders nothing, so a tap has nothing to zoom
// or move.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class DragPinchManager implements GestureDetector.OnDoubleTapListener {
    public boolean doubleTapEnabled;
    public final GestureDetector gestureDetector;

    public DragPinchManager(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }
}
