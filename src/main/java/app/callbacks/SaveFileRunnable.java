/*
 * Writes the CV view screen's current template to files[0] as a PDF, opens SavedPdfs, removes the
 * file at filePath when iconAction is "save" or "hide", and finishes the activity.
 * FileActionClickListener starts it on a new thread after choosing a free numbered name. On any
 * exception it posts UI-thread runnables that hide the progress bar and show an error toast. The
 * steps match action 0 of FileTaskRunnable, plus one HideProgressRunnable after success.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import com.belririo.talrenix.Activities.CVViewActivity;
import com.belririo.talrenix.Activities.SavedPdfs;

import java.io.File;

import coverletter.PdfGenerator;
import app.resume.ResumePdf;
import app.resume.ResumePdfWriter;
import app.resume.ResumePdfWriter2;
import app.resume.ResumePdfWriter3;
import resume.ResumeExporter;
import resignation.TemplateWriterTwo;

public final class SaveFileRunnable implements Runnable {
    public final CVViewActivity activity;
    /**
     * Only files[0] is read; it is the array FileActionClickListener renamed in place.
     */
    public final File[] files;

    public SaveFileRunnable(CVViewActivity activity, File[] files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void run() {
        try {
            // An unmatched tempType writes no file but still opens SavedPdfs and finishes the
            // activity.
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
            intent.putExtra("from", "cv");
            intent.addFlags(335577088);
            activity.startActivity(intent);
            if (activity.iconAction.equals("save") || activity.iconAction.equals("hide")) {
                File deleteFile = new File(activity.filePath);
                if (deleteFile.exists()) {
                    deleteFile.delete();
                }
            }
            activity.finish();
            // The progress bar is hidden after success, and on failure with an error toast.
            activity.runOnUiThread(new HideProgressRunnable(activity));
        } catch (Exception e) {
            // Log.e records the stack trace under the CVViewActivity tag.
            Log.e("CVViewActivity", "saveFile: ", e);
            e.printStackTrace();
            activity.runOnUiThread(new HideProgressRunnable(activity));
            activity.runOnUiThread(new DownloadErrorRunnable(activity));
        }
    }
}
