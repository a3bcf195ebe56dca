// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer), which no
// registry here serves. It renders nothing; it only keeps the file it is given to show.
// CVViewActivity's inlined Configurator.load() names its internal members as written.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.source.FileSource;

import java.io.File;

public class PDFView extends View {
    // The touch handler (double tap).
    public final DragPinchManager dragPinchManager;
    // Annotation rendering and antialiasing.
    public boolean annotationRendering;
    public boolean enableAntialiasing;
    private File file;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragPinchManager = new DragPinchManager(context);
    }

    // The file the view shows, once loaded.
    public File getFile() {
        return file;
    }

    // Recycles the view: the file shown so far is dropped.
    public void recycle() {
        file = null;
    }

    public void setSwipeVertical(boolean vertical) {
    }

    // The viewer's settings: listeners (a, d to i), default page (j), scroll handle (k), page
    // spacing (b) and invalid-page colour (c). Nothing is rendered, so none of them has an effect.
    public static void a(PDFView view, Object listener) {
    }

    public static void d(PDFView view, Object listener) {
    }

    public static void e(PDFView view, Object listener) {
    }

    public static void f(PDFView view, Object listener) {
    }

    public static void g(PDFView view, Object listener) {
    }

    public static void h(PDFView view, Object listener) {
    }

    public static void i(PDFView view, Object listener) {
    }

    public static void j(PDFView view, int defaultPage) {
    }

    public static void k(PDFView view, Object scrollHandle) {
    }

    public static void b(PDFView view, int spacing) {
    }

    public static void c(PDFView view, int invalidPageColor) {
    }

    // The configurator: the document to load into this view, and the page spacing.
    public class Configurator {
        private final FileSource source;
        public int spacing;

        public Configurator(FileSource source, String password) {
            this.source = source;
        }

        // Loads the document: the view now holds its file.
        void load() {
            file = source.file;
            invalidate();
        }
    }
}
