/*
 * Builds test data for the PDF writers and reads written PDFs back. cv writes a small JPEG to the
 * given file and returns a CvTemplate whose lists each hold two entries; text, isA4 and textTop
 * each open their own PdfReader on a finished file and close it before returning, so they can be
 * called in any order.
 */
package app.resume;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfLiteral;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.Matrix;
import com.lowagie.text.pdf.parser.PdfContentStreamHandler;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.lowagie.text.pdf.parser.TextAssembler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Achievement;
import model.CareerInfo;
import model.Certification;
import model.CvTemplate;
import model.Education;
import model.Experience;
import model.Interest;
import model.Language;
import model.PersonalInfo;
import model.PortfolioItem;
import model.Project;
import model.Reference;
import model.Skill;

/** Test data for the PDF writers, and reading a written PDF back. */
public final class PdfTestData {
    /**
     * Millisecond times since the epoch, inside the months their names give.
     */
    static final long JAN_2020 = 1579000000000L;
    static final long MAR_2022 = 1646900000000L;

    /** A CV with several entries in every list, and a real photo at photo. */
    public static CvTemplate cv(File photo) throws IOException {
        // A 60 by 60 solid blue image, JPEG-compressed at quality 90, so photoPath names a real,
        // readable file.
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Some entries pass 0 for a time or "" for a text beside fully filled ones, so both cases
        // reach the writers; reference codes such as "44" have no "+".
        return new CvTemplate(
                new PersonalInfo("Jane", "Doe", "+44 7700900123", "jane@example.com", "1 High Street", photo.getPath()),
                new CareerInfo("Android Engineer", "Building apps people enjoy."),
                list(new Achievement(1, "Hackathon winner", "First place"), new Achievement(2, "Speaker", "")),
                list(new Certification(1, "Kotlin Certified", "JetBrains", MAR_2022), new Certification(2, "Scrum", "Scrum.org", JAN_2020)),
                list(new Education(1, "BSc Computing", "Leeds University", JAN_2020, MAR_2022), new Education(2, "A Levels", "City College", JAN_2020, 0)),
                list(new Experience(1, "Lead Developer", "Acme Apps", "Led the mobile team.", JAN_2020, 0),
                        new Experience(2, "Junior Developer", "Beta Soft", "Wrote tests.", JAN_2020, MAR_2022)),
                list(new Interest(1, "Chess"), new Interest(2, "Cycling")),
                list(new Language(1, "English", 100), new Language(2, "French", 60)),
                list(new PortfolioItem(1, "GitHub", "github.com/jane"), new PortfolioItem(2, "Linkedin", "linkedin.com/in/jane")),
                list(new Project(1, "Weather App", "Forecasts offline.", "example.com/weather"), new Project(2, "Notes", "Markdown notes.", "")),
                list(new Reference(1, "John Smith", "CTO", "john@example.com", "7700900456", "44"),
                        new Reference(2, "Mary Major", "Manager", "mary@example.com", "7700900789", "44")),
                list(new Skill(1, "Kotlin", 80), new Skill(2, "Java", 60)));
    }

    @SafeVarargs
    static <T> ArrayList<T> list(T... items) {
        // Copies into a new ArrayList, which can grow, unlike the fixed-size list Arrays.asList
        // returns.
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The text of every page, with runs of white space made single spaces. */
    public static String text(File pdf) throws IOException {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        PdfTextExtractor extractor = new PdfTextExtractor(reader);
        // PdfReader numbers pages from 1, so the loop runs 1 to getNumberOfPages inclusive; a
        // newline between pages keeps their texts apart until the white space is collapsed.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(extractor.getTextFromPage(page)).append('\n');
        }
        reader.close();
        return text.toString().replaceAll("\\s+", " ");
    }

    /** Whether the first page is A4 (595 x 842 points). */
    public static boolean isA4(File pdf) throws IOException {
        PdfReader reader = new PdfReader(pdf.getPath());
        Rectangle size = reader.getPageSize(1);
        reader.close();
        // Exact comparison of both sides, so a landscape A4 page, 842 wide and 595 high, returns
        // false.
        return size.getWidth() == PageSize.A4.getWidth() && size.getHeight() == PageSize.A4.getHeight();
    }

    /** How far below the first page's top, in points, the string holding text is drawn; NaN if it isn't. */
    public static float textTop(File pdf, String text) throws IOException {
        PdfReader reader = new PdfReader(pdf.getPath());
        float height = reader.getPageSize(1).getHeight();
        float[] top = {Float.NaN};
        // Every call on this proxy returns null, so the handler processes the content without
        // collecting any text.
        TextAssembler none = (TextAssembler) Proxy.newProxyInstance(PdfTestData.class.getClassLoader(),
                new Class<?>[] {TextAssembler.class}, (proxy, method, args) -> null);
        PdfContentStreamHandler handler = new PdfContentStreamHandler(none) {
            @Override
            public void invokeOperator(PdfLiteral operator, List<PdfObject> operands, PdfDictionary resources) {
                // Only single-string Tj operators are checked; each match overwrites top, so the
                // last such string drawn on the page wins.
                if (operator.toString().equals("Tj") && operands.get(0).toString().contains(text)) {
                    // PDF y runs up from the page bottom, so the distance from the top is page
                    // height minus the matrix's y translation: text at y 800 on an 842-point page
                    // gives 42.
                    top[0] = height - getCurrentTextMatrix().get(Matrix.I32);
                }
                // Called after reading the matrix, so the value is where the string starts, and
                // for every operator, so the handler keeps tracking text state for later ones.
                super.invokeOperator(operator, operands, resources);
            }
        };
        new PdfTextExtractor(reader).processContent(reader.getPageContent(1), reader.getPageN(1).getAsDict(PdfName.RESOURCES), handler);
        reader.close();
        return top[0];
    }
}
