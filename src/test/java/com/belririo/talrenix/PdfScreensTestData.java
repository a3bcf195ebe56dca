package com.belririo.talrenix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import model.CareerInfo;
import model.CvTemplate;
import model.Education;
import model.Experience;
import model.PersonalInfo;
import model.Skill;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The user's CV, the shared Documents folder and the worker threads, for the PDF screens' tests. */
final class PdfScreensTestData {
    // FileProvider keeps the roots it first saw for the rest of the run, so every test uses this one.
    private static final Path STORAGE = new File("target", "test-storage").getAbsoluteFile().toPath();

    /** The public folders and FileProvider's external path under one root, as on a device; the folder starts missing. */
    static File resumeGuru() {
        storage();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Resume Guru");
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length; i++) files[i].delete();
        folder.delete();
        return folder;
    }

    /** Points the external storage and the public folders at the one root of the whole run. */
    static void storage() {
        ShadowEnvironment.setExternalStorageDirectory(STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE);
    }

    /** A CV as Generate builds it: the personal prefs (phone "+code number", photo path) and the DB rows. */
    static CvTemplate cv() throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new CvTemplate(new PersonalInfo("Nora", "Quill", "+44 7700900111", "nora@example.com", "2 Mill Lane", photo.getPath()),
                new CareerInfo("Data Analyst", "Clear numbers."), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(Arrays.asList(new Education(1, "MSc Statistics", "York University", 1579000000000L, 1646900000000L))),
                new ArrayList<>(Arrays.asList(new Experience(1, "Analyst", "Numbers Ltd", "Reports.", 1579000000000L, 0))),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(Arrays.asList(new Skill(1, "SQL", 80))));
    }

    /** A file of size bytes in dir (the list, rename and delete never read a PDF's content). */
    static File file(File dir, String name, int size) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** The PDF's text, with runs of white space made single spaces. */
    static String text(File pdf) throws IOException {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(page)).append(' ');
        }
        reader.close();
        return text.toString().replaceAll("\\s+", " ");
    }

    /** Taps the toolbar's back arrow. */
    static void clickBack(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    /** Lets a screen's worker thread finish, running what it posts to the main thread. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the worker thread did not finish", done.getAsBoolean());
    }
}
