package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad-free purchase: isPremium() is the stored "isadsfree" flag of the "talrenix" preferences.
 */
public class AdManager {
    public SharedPreferences preferences;

    public AdManager(Context context) {
        preferences = context.getSharedPreferences("talrenix", Context.MODE_PRIVATE);
    }

    public boolean isPremium() {
        return preferences.getBoolean("isadsfree", false);
    }
}
