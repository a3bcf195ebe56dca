// Stand-in for iText 5's PdfPCellEvent under the name template 2 imports (layout.BlockDecorator):
// OpenPDF's PdfPCellEvent.
package layout;

import com.lowagie.text.pdf.PdfPCellEvent;

public interface BlockDecorator extends PdfPCellEvent {
}
