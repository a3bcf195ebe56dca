/*
 * Shows a PDF whose path comes in the launching intent and offers a share or save action, chosen
 * by the intent's "icon" extra. onCreate reads the path, the icon mode, the optional serialized
 * templates and the template type. It then sets up the PDF viewer for vertical swiping with
 * 8-pixel page spacing, and sets the toolbar title and which floating button is visible.
 * saveCvFile stores the document under the public Documents directory, either starting a
 * background task or asking about a name clash; onRequestPermissionsResult calls it with
 * pendingFileName once request 100 is granted. In "save" and "hide" modes the shown file is
 * deleted on back press.
 */
package com.belririo.talrenix.Activities;

import app.callbacks.CvDialogDismissListener;
import app.callbacks.CvDownloadClickListener;
import app.callbacks.CvShareClickListener;
import app.callbacks.FileActionClickListener;
import app.callbacks.FileTaskRunnable;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.barteksc.pdfviewer.DragPinchManager;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belririo.talrenix.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import strings.FileNameHelper;

import model.CoverLetterTemplate;
import model.CvTemplate;
import model.PromotionTemplate;
import model.ResignationTemplate;

import app.activeview.q9_2;

import analytics.AnalyticsTracker;

public class CVViewActivity extends AppCompatActivity {
    public FloatingActionButton shareFab;
    public  FloatingActionButton saveFab;
    /**
     * Default for the "temp" extra when the sender gives none; CoverLetterActivity sends 11.
     */
    public static final int NO_TEMPLATE = 0;
    /**
     * onCreate handles iconAction values "share", "save" and "hide"; filePath is the PDF on
     * screen; pendingFileName is the name saveCvFile gets after the permission grant.
     */
    public String iconAction=null,filePath=null, pendingFileName;
    public   CvTemplate cvTemplate;
    public PromotionTemplate promotionTemplate;
    public ResignationTemplate resignationTemplate;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int tempType;
    public   CoverLetterTemplate coverTemplate;
    public MaterialToolbar cvViewToolbar;
    /**
     * Not assigned in this class, yet saveCvFile dismisses it on the no-clash path, so it must be
     * set before a save reaches that branch.
     */
    public AlertDialog loadingDialog;
    public ProgressBar progressBar;
    public AnalyticsTracker firebaseAnalytics;



    @Override
    public void onBackPressed() {
        firebaseAnalytics.logEvent("Cv View screen : back pressed");
        // In "save" and "hide" modes the file is a preview copy and is removed on leaving; a
        // "share" view keeps its file.
        if (iconAction.equals("save") || iconAction.equals("hide"))
            new File(filePath).delete();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cvview);
        PDFView pdfView = findViewById(R.id.pdfView);

        saveFab = findViewById(R.id.fab_save);
        shareFab = findViewById(R.id.fab_share);
        progressBar = findViewById(R.id.pi_cvview);
        cvViewToolbar = findViewById(R.id.cvview_toolbar);

        // Every later step uses filePath and iconAction, so the sender must supply both the "path"
        // and "icon" extras.
        filePath = getIntent().getStringExtra("path");
        Log.d("CVViewActivity", "onCreate: "+filePath);
        iconAction = getIntent().getStringExtra("icon");
        // Each template extra is optional and a missing one leaves its field null;
        // CoverLetterActivity sends only "cover_template", so the other three stay null for it.
        cvTemplate = (CvTemplate) getIntent().getSerializableExtra("template");
        coverTemplate = (CoverLetterTemplate) getIntent().getSerializableExtra("cover_template");
        resignationTemplate = (ResignationTemplate) getIntent().getSerializableExtra("resignation_template");
        promotionTemplate = (PromotionTemplate) getIntent().getSerializableExtra("promotion_template");

        tempType = getIntent().getIntExtra("temp", NO_TEMPLATE);

        File pdfFile = new File(filePath);
        FileSource documentSource = new FileSource(pdfFile);
        // The Configurator holds the load settings; its spacing of 8 is read back further down
        // when it is applied to the view.
        PDFView.Configurator configurator = pdfView.new Configurator(documentSource, null);
        configurator.spacing = 8;

        // Apply the viewer settings and start loading the document
        pdfView.recycle();
        PDFView.a(pdfView, null);
        PDFView.d(pdfView, null);
        PDFView.e(pdfView, null);
        PDFView.f(pdfView, null);
        PDFView.g(pdfView, null);
        PDFView.h(pdfView, null);
        PDFView.i(pdfView, null);
        // Double tap is turned on by setting the flag and registering the drag-pinch manager
        // itself as the gesture detector's double-tap listener.
        DragPinchManager touchHandler = pdfView.dragPinchManager;
        touchHandler.doubleTapEnabled = true;
        touchHandler.gestureDetector.setOnDoubleTapListener(touchHandler);
        PDFView.j(pdfView, 0);
        pdfView.setSwipeVertical(true);
        pdfView.annotationRendering = false;
        PDFView.k(pdfView, null);
        pdfView.enableAntialiasing = true;
        PDFView.b(pdfView, configurator.spacing);
        PDFView.c(pdfView, -1);
        // The load is posted to the view's message queue, so it runs on the UI thread after
        // onCreate has returned.
        pdfView.post(new com.github.barteksc.pdfviewer.a_2(configurator));

        firebaseAnalytics=new AnalyticsTracker(this, 23);
        new q9_2(1);

        firebaseAnalytics.logEvent("Cv View screen : screen shown");
        // Same "talrenix" preference file that CoverLetterActivity reads the letter fields from;
        // here it also holds the write-permission denial counter.
        prefs = getSharedPreferences("talrenix", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Any other icon value matches no case and leaves both buttons at their layout visibility.
        switch (iconAction) {
            case "share":
                shareFab.setVisibility(View.VISIBLE);
                saveFab.setVisibility(View.GONE);
                break;
            case "save":
                shareFab.setVisibility(View.GONE);
                saveFab.setVisibility(View.VISIBLE);
                break;
            case "hide":
                shareFab.setVisibility(View.GONE);
                saveFab.setVisibility(View.GONE);
                break;
        }
        // One listener class serves both the navigation icon (0) and the save button (1), told
        // apart by the integer argument.
        cvViewToolbar.setNavigationOnClickListener(new CvDownloadClickListener(this, 0));
        cvViewToolbar.setTitleCentered(true);
        // Previews get a generic title, while a shared file shows its own name; for example,
        // "/cache/CV_1.pdf" is titled "CV_1.pdf".
        if (iconAction.equals("save") || iconAction.equals("hide")) {
            cvViewToolbar.setTitle("Preview");
        } else {
            cvViewToolbar.setTitle(new File(filePath).getName());
        }

        shareFab.setOnClickListener(new CvShareClickListener(this, 0));
        saveFab.setOnClickListener(new CvDownloadClickListener(this, 1));
    }

    /**
     * Targets a fixed subfolder of the public Documents directory, with FileNameHelper.join
     * building the name from savedFileName and ".pdf". A free name starts FileTaskRunnable on a
     * new thread; an existing name opens a rename dialog instead. The file is held in a
     * one-element array, which the runnable and the rename listener both receive.
     */
    public void saveCvFile(String savedFileName) {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        path = new File(path, "Resume Guru");
        // Created on the first save, together with any missing parent directories.
        if (!path.exists()) {
            path.mkdirs();
        }
        File[] file = {new File(path, FileNameHelper.join(savedFileName, ".pdf"))};

        if (!file[0].exists()) {
            // The loading dialog is closed only on this path; in the clash branch it stays open
            // and only the progress bar is hidden.
            loadingDialog.dismiss();
            FileTaskRunnable mRunnable = new FileTaskRunnable(this, file);
            Thread mThread = new Thread(mRunnable);
            mThread.start();

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.same_file_rename, null);
            TextView message = dialogView.findViewById(R.id.message_renamefile);
            Button skip = dialogView.findViewById(R.id.btn_skip_renamefile);
            Button rename = dialogView.findViewById(R.id.btn_rename_renamefile);
            // The spinner is hidden while the user chooses between skip and rename.
            progressBar.setVisibility(View.GONE);

            message.setText("File with same name ( " + file[0].getName() + " )" + "already exists...");


            builder.setView(dialogView);

            AlertDialog dialog = builder.create();

            // A transparent window background lets the inflated layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Both buttons receive the dialog so their listeners can act on it; rename also gets
            // the shared file slot.
            skip.setOnClickListener(new CvDialogDismissListener(dialog, 0));
            rename.setOnClickListener(new FileActionClickListener(this, file, dialog));

            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; a grant retries the save with the name kept in
        // pendingFileName.
        if (requestCode == 100) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                saveCvFile(pendingFileName);
            } else {

                // The denial counter starts at 0. The first denial stores 1 and the second stores
                // 2; from the third denial on, the read value is 2 or more, so the settings screen
                // opens.
                int permissionCheck = prefs.getInt("isfirsttimewrite", 0);
                // After repeated denials, send the user to the app's settings screen
                if (permissionCheck > 1) {
                    // A failure to open the settings screen is ignored, and the counter is still
                    // incremented below.
                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                prefsEditor.putInt("isfirsttimewrite", permissionCheck + 1);
                prefsEditor.apply();
            }
        }
    }
}
