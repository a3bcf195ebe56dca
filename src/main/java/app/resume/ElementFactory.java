/*
 * Adds the chunk to the first phrase, then wraps the content phrase, which may be a different
 * object, in a new table cell.
 */
package app.resume;

import com.lowagie.text.Chunk;
import com.lowagie.text.Phrase;

import com.lowagie.text.pdf.PdfPCell;

public final class ElementFactory {
    public static PdfPCell appendAndWrap(Phrase elements, Chunk element,
                                      Phrase content) {
        elements.add(element);
        return new PdfPCell(content);
    }
}
