// Stand-in for AndroidPdfViewer's FileSource (com.github.barteksc:android-pdf-viewer), which no
// registry here serves: a document to show, read from a file.
package com.github.barteksc.pdfviewer.source;

import java.io.File;

public class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }
}
