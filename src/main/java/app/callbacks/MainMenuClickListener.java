/*
 * Click handler for the main screen with action fixed at construction: 0 opens SavedPdfs with from
 * "main", 1 calls sendMail, 2 opens DataActivity, 3 opens ResignationLetterActivity, 4 opens
 * InterviewQuestionsActivity, and any other value finishes the activity. Cases 0, 2, 3 and 4 log
 * an analytics event first. MainNativeAdListener calls onClick with a null view, and no case reads
 * v.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.belririo.talrenix.Activities.DataActivity;
import com.belririo.talrenix.Activities.InterviewQuestionsActivity;
import com.belririo.talrenix.Activities.MainActivity;
import com.belririo.talrenix.Activities.ResignationLetterActivity;
import com.belririo.talrenix.Activities.SavedPdfs;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                activity.analytics.logEvent("options screen : downloads clicked");
                Intent intent = new Intent(activity, SavedPdfs.class);
                intent.putExtra("from", "main");
                activity.startActivity(intent);
                break;
            }
            case 1:
                activity.sendMail();
                break;
            case 2:
                activity.analytics.logEvent("options screen : create cv clicked");
                activity.startActivity(new Intent(activity, DataActivity.class));
                break;
            case 3:
                activity.analytics.logEvent("options screen : resignation clicked");
                // The id extra is 3 here, while MainOptionsClickListener sends 2 for cover letters
                // and 4 for promotional letters.
                activity.startActivity(new Intent(activity, ResignationLetterActivity.class).putExtra("id", 3));
                break;
            case 4:
                activity.analytics.logEvent("options screen : interview clicked");
                activity.startActivity(new Intent(activity, InterviewQuestionsActivity.class));
                break;
            default:
                activity.finish();
                break;
        }
    }

}
