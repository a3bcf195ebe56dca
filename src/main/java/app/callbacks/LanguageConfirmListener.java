/*
 * Saves the language picked in MainActivity's dialog and restarts the app from SplashActivity. The
 * index that LanguageIndexListener stored in langIndex is written under "langIndex". It is then
 * mapped to a display name saved under "language" and a code saved under "languageCode", all
 * through the activity's languageHelper editor.
 */
package app.callbacks;

import android.content.Intent;

import com.belririo.talrenix.Activities.MainActivity;
import com.belririo.talrenix.Activities.SplashActivity;

public final class LanguageConfirmListener implements android.content.DialogInterface.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        activity.languageHelper.editor.putInt("langIndex", activity.langIndex);
        activity.languageHelper.editor.apply();

        String selectedLang = "";
        String langCode = "";
        // Ten indexes are mapped; any other index keeps both strings empty, so empty values are
        // saved. Example: langIndex 2 saves "Spanish (Español)" and "es".
        switch (activity.langIndex) {
            case 0: selectedLang = "English"; langCode = "en"; break;
            case 1: selectedLang = "German (Deutsche)"; langCode = "de"; break;
            case 2: selectedLang = "Spanish (Español)"; langCode = "es"; break;
            case 3: selectedLang = "French (français)"; langCode = "fr"; break;
            case 4: selectedLang = "Hindi (हिंदी)"; langCode = "hi"; break;
            case 5: selectedLang = "Malaysian (Melayu)"; langCode = "ms"; break;
            case 6: selectedLang = "Dutch (Nederlands)"; langCode = "nl"; break;
            case 7: selectedLang = "Philippines (Pilipinas)"; langCode = "phi"; break;
            case 8: selectedLang = "Urdu (اردو)"; langCode = "ur"; break;
            case 9: selectedLang = "Arabic (عربى)"; langCode = "ar"; break;
        }
        activity.languageHelper.editor.putString("language", selectedLang);
        activity.languageHelper.editor.apply();
        activity.languageHelper.editor.putString("languageCode", langCode);
        activity.languageHelper.editor.apply();
        dialog.dismiss();

        // The restart through SplashActivity happens only after all three values have been
        // applied.
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.addFlags(268468224);
        activity.startActivity(intent);
    }

    public LanguageConfirmListener(MainActivity activity) { this.activity = activity; }
}
