// Stand-in for iText 5's List under the name template 4 uses (text.List), over OpenPDF's List.
package text;

public class List extends com.lowagie.text.List {
}
