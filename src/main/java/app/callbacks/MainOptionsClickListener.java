/*
 * Second click handler for the main screen, with action fixed at construction: 0 opens
 * InAppActivity, 1 opens the navigation drawer, 2 opens CoverLetterActivity with id 2, 3 opens
 * PromotionalLetterActivity with id 4, 4 opens SavedPdfs with from "main" as MainMenuClickListener
 * action 0 does, and any other value dismisses the activity's dialog.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.belririo.talrenix.Activities.CoverLetterActivity;
import com.belririo.talrenix.Activities.InAppActivity;
import com.belririo.talrenix.Activities.MainActivity;
import com.belririo.talrenix.Activities.PromotionalLetterActivity;
import com.belririo.talrenix.Activities.SavedPdfs;

public final class MainOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainOptionsClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, InAppActivity.class));
                break;
            case 1:
                activity.drawerLayout.openDrawer(activity.drawerView);
                activity.analytics.logEvent("options screen : Drawer opened");
                break;
            case 2:
                activity.analytics.logEvent("options screen : cover letter clicked");
                activity.startActivity(new Intent(activity, CoverLetterActivity.class).putExtra("id", 2));
                break;
            case 3:
                activity.analytics.logEvent("options screen : promotional letter clicked");
                activity.startActivity(new Intent(activity, PromotionalLetterActivity.class).putExtra("id", 4));
                break;
            case 4: {
                activity.analytics.logEvent("options screen : downloads clicked");
                Intent intent = new Intent(activity, SavedPdfs.class);
                intent.putExtra("from", "main");
                activity.startActivity(intent);
                break;
            }
            default:
                // dialog must already be assigned on MainActivity, else this throws a
                // NullPointerException.
                activity.dialog.dismiss();
                break;
        }
    }

}
