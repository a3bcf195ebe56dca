// Stand-in for iText 5's Document under the name the promotional letter imports (pdf.PdfDoc), over
// OpenPDF's Document.
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;

public class PdfDoc extends Document {
    public PdfDoc(Rectangle pageSize) { super(pageSize); }
}
