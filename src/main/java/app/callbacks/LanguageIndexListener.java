package app.callbacks;

import com.belririo.talrenix.Activities.MainActivity;

public final class LanguageIndexListener implements android.content.DialogInterface.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        // The chosen row is only held in langIndex. Nothing is saved until the confirm listener
        // runs.
        activity.langIndex = which;
    }

    public LanguageIndexListener(MainActivity activity) {
        this.activity = activity;
    }
}
