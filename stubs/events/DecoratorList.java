// Stand-in for iText 5's PdfPCellEventForwarder under the name template 2 imports
// (events.DecoratorList), over OpenPDF's.
package events;

import com.lowagie.text.pdf.PdfPCellEvent;
import com.lowagie.text.pdf.events.PdfPCellEventForwarder;

import layout.BlockDecorator;

public class DecoratorList extends PdfPCellEventForwarder implements BlockDecorator {
    /** addCellEvent(decorator) */
    public void add(PdfPCellEvent decorator) { addCellEvent(decorator); }
}
