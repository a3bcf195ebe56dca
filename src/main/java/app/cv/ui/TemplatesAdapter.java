package app.cv.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DismissClickListener;
import app.resume.ResumePdf;
import app.resume.ResumePdfWriter;
import app.resume.ResumePdfWriter2;
import app.resume.ResumePdfWriter3;

import com.belririo.talrenix.Activities.CVViewActivity;
import com.belririo.talrenix.Activities.Templates;
import com.belririo.talrenix.R;

import java.io.File;

import model.CvTemplate;
import views.ViewInflater;

/**
 * The grid of the four CV templates. Tapping one writes the CV as that template's PDF and opens
 * it in CVViewActivity; a locked template first offers a rewarded ad that unlocks it.
 */
public class TemplatesAdapter extends RecyclerView.Adapter<TemplatesAdapter.TemplateViewHolder> {
    // Unlocked by a rewarded ad (AdCallbackHandler); they stay so while the app runs.
    public static boolean unlockedTemplate1, unlockedTemplate2, unlockedTemplate3, unlockedTemplate4;
    // The template each grid position shows and opens, as TemplateClickListener picks them.
    public static final int[] TEMPLATE_AT = {3, 2, 1, 4};

    public final CvTemplate template;
    public final ProgressBar progressBar;
    // "iconsave" for the user's CV (the viewer offers saving), "iconhide" for the sample CV.
    public final String icon;
    public final Templates activity;
    public final Context context;
    public final TemplateAdListener adLoader;
    // The template the unlock dialog is for: its grid position plus one.
    public int selectedTemplate;
    // Set once the reward of the current ad is earned.
    public boolean rewardEarned;

    public TemplatesAdapter(CvTemplate template, ProgressBar progressBar, String icon, Templates activity) {
        this.template = template;
        this.progressBar = progressBar;
        this.icon = icon;
        this.activity = activity;
        this.context = activity;
        this.adLoader = new TemplateAdListener(this);
    }

    public static class TemplateViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView nameView;
        public ImageView lockView;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardview_template);
            nameView = itemView.findViewById(R.id.tv_template_name);
            lockView = itemView.findViewById(R.id.iv_template_lock);
        }
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TemplateViewHolder(ViewInflater.inflate(parent, R.layout.item_template, parent, false));
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        int number = TEMPLATE_AT[position];
        holder.nameView.setText("Template " + number);
        holder.lockView.setVisibility(isUnlocked(number) ? View.GONE : View.VISIBLE);
        holder.cardView.setOnClickListener(new TemplateClickListener(this, position));
        holder.lockView.setOnClickListener(new TemplateLockClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return TEMPLATE_AT.length;
    }

    public static boolean isUnlocked(int number) {
        switch (number) {
            case 1: return unlockedTemplate1;
            case 2: return unlockedTemplate2;
            case 3: return unlockedTemplate3;
            default: return unlockedTemplate4;
        }
    }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Offers a rewarded ad for selectedTemplate; "Watch Ad" loads it through adLoader.
     */
    public void showUnlockDialog() {
        activity.analytics.logEvent("Templates screen : unlock dialog shown");
        new AlertDialog.Builder(context)
                .setTitle(R.string.template_locked)
                .setMessage(R.string.template_locked_message)
                .setPositiveButton(R.string.watch_ad, adLoader)
                .setNegativeButton(android.R.string.cancel, DismissClickListener.INSTANCE)
                .show();
    }

    /**
     * The ad's reward unlocked the template at this position: its lock goes.
     */
    public void onTemplateUnlocked(int position) {
        notifyItemChanged(position);
    }

    // Opens template 1 to 4 as TemplateClickListener's previewTemplateN would.
    public void previewTemplate(int number) {
        switch (number) {
            case 1: previewTemplate1(); break;
            case 2: previewTemplate2(); break;
            case 3: previewTemplate3(); break;
            default: previewTemplate4(); break;
        }
    }

    public void previewTemplate1() {
        File file = previewFile();
        try {
            ResumePdfWriter.writeResume(context, file, template);
        } catch (Exception e) {
            e.printStackTrace();
        }
        openPreview(file, 1);
    }

    public void previewTemplate2() {
        File file = previewFile();
        try {
            ResumePdfWriter2.writePdf(context, file, template);
        } catch (Exception e) {
            e.printStackTrace();
        }
        openPreview(file, 2);
    }

    public void previewTemplate3() {
        File file = previewFile();
        try {
            ResumePdfWriter3.writeResume(context, file, template);
        } catch (Exception e) {
            e.printStackTrace();
        }
        openPreview(file, 3);
    }

    public void previewTemplate4() {
        File file = previewFile();
        try {
            ResumePdf.writeResume(context, file, template);
        } catch (Exception e) {
            e.printStackTrace();
        }
        openPreview(file, 4);
    }

    // Each preview gets its own cache file, CV_<millis>.pdf, as the letter previews do.
    public File previewFile() {
        return new File(context.getCacheDir(), "CV_" + System.currentTimeMillis() + ".pdf");
    }

    /**
     * The viewer offers saving for the user's CV and nothing for the sample; either way it deletes
     * the preview when it closes.
     */
    public void openPreview(File file, int temp) {
        activity.analytics.logEvent("Templates screen : template " + temp + " clicked");
        Intent intent = new Intent(context, CVViewActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        intent.putExtra("icon", icon.equals("iconsave") ? "save" : "hide");
        intent.putExtra("template", template);
        intent.putExtra("temp", temp);
        context.startActivity(intent);
    }
}
