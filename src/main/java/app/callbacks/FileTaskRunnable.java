/*
 * Background task with two jobs, chosen by constructor. Action 0, built from the CV view screen,
 * writes the current template to files[0] with the writer matching tempType, opens SavedPdfs, may
 * remove the file at filePath, and finishes the activity; on any exception it posts UI-thread
 * runnables that hide the progress bar and show an error toast. Action 1 collects the PDF files
 * directly inside a directory and hands them to PdfListUpdater on the UI thread.
 */
package app.callbacks;

import android.content.Intent;

import com.belririo.talrenix.Activities.CVViewActivity;
import com.belririo.talrenix.Activities.SavedPdfs;

import java.io.File;
import java.util.ArrayList;

import coverletter.PdfGenerator;
import app.resume.ResumePdf;
import app.resume.ResumePdfWriter;
import app.resume.ResumePdfWriter2;
import app.resume.ResumePdfWriter3;
import resume.ResumeExporter;
import resignation.TemplateWriterTwo;

public final class FileTaskRunnable implements Runnable {
    public final Object ref;
    public final Object value;
    public final int action;

    public FileTaskRunnable(SavedPdfs activity, File directory) {
        this.action = 1;
        this.ref = activity;
        this.value = directory;
    }

    public FileTaskRunnable(CVViewActivity activity, File[] files) {
        this.action = 0;
        this.ref = activity;
        this.value = files;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                CVViewActivity activity = (CVViewActivity) ref;
                File[] files = (File[]) value;
                try {
                    // Values 1 to 4 pass the activity and cvTemplate; 11, 21 and 31 pass
                    // coverTemplate, resignationTemplate and promotionTemplate. Any other value
                    // writes nothing, yet the code below still opens SavedPdfs and finishes.
                    switch (activity.tempType) {
                        case 1:
                            ResumePdfWriter.writeResume(activity, files[0], activity.cvTemplate);
                            break;
                        case 2:
                            ResumePdfWriter2.writePdf(activity, files[0], activity.cvTemplate);
                            break;
                        case 3:
                            ResumePdfWriter3.writeResume(activity, files[0], activity.cvTemplate);
                            break;
                        case 4:
                            ResumePdf.writeResume(activity, files[0], activity.cvTemplate);
                            break;
                        case 11:
                            PdfGenerator.generate(files[0], activity.coverTemplate);
                            break;
                        case 21:
                            TemplateWriterTwo.write(files[0], activity.resignationTemplate);
                            break;
                        case 31:
                            ResumeExporter.exportPdf(files[0], activity.promotionTemplate);
                            break;
                    }
                    Intent intent = new Intent(activity, SavedPdfs.class);
                    // The "from" extra is "cv" here and "main" from the main screen listeners.
                    intent.putExtra("from", "cv");
                    intent.addFlags(335577088);
                    activity.startActivity(intent);
                    // Only iconAction "save" or "hide" removes the file at filePath after the new
                    // file is written; any other value keeps it.
                    if (activity.iconAction.equals("save") || activity.iconAction.equals("hide")) {
                        File deleteFile = new File(activity.filePath);
                        if (deleteFile.exists()) {
                            deleteFile.delete();
                        }
                    }
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed write hides the progress bar and tells the user, as a renamed save does.
                    activity.runOnUiThread(new HideProgressRunnable(activity));
                    activity.runOnUiThread(new DownloadErrorRunnable(activity));
                }
                break;
            }
            default: {
                SavedPdfs activity = (SavedPdfs) ref;
                File directory = (File) value;
                ArrayList<File> pdfFiles = new ArrayList<>();
                // listFiles returns null when the path is not a readable directory; an empty list
                // is still posted then.
                File[] files = directory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        // Only plain files ending in .pdf in any letter case are kept, e.g.
                        // "CV.PDF"; subfolders are not searched.
                        if (!file.isDirectory() && file.getName().toLowerCase().endsWith(".pdf")) {
                            pdfFiles.add(file);
                        }
                    }
                }
                // The list is handed over on the UI thread, so PdfListUpdater can change views.
                activity.runOnUiThread(new PdfListUpdater(activity, pdfFiles));
                break;
            }
        }
    }
}
