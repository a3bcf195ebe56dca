// Stand-in for an internal class of AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), which
// no registry here serves: the deferred load that a PDFView posts to itself.
package com.github.barteksc.pdfviewer;

public final class a_2 implements Runnable {
    private final PDFView.Configurator configurator;

    public a_2(PDFView.Configurator configurator) {
        this.configurator = configurator;
    }

    @Override
    public void run() {
        configurator.load();
    }
}
