package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.SkuDetails;

import app.callbacks.AdCallbackHandler;

import java.util.List;

/**
 * The ad-free purchase: isPremium() is the stored "isadsfree" flag of the "talrenix" preferences.
 * It also holds the billing client and, once they arrive, the in-app item's details.
 */
public class AdManager {
    public SharedPreferences preferences;
    public w2.b_2 billingClient;
    public SkuDetails skuDetails;
    // The handler that shows the item's price; the premium screen sets it.
    public Listener listener;

    // Hears the in-app item's details from the billing client.
    public interface Listener {
        void onSkuDetailsLoaded(w2.e_2 billingResult, List skuDetailsList);
    }

    public AdManager(Context context) {
        preferences = context.getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        billingClient = new w2.b_2(context);
        billingClient.startConnection();
        // The ad-free item's details; the id "ads_free" is a placeholder, as the code does not name it.
        billingClient.querySkuDetailsAsync("inapp", java.util.Collections.singletonList("ads_free"), new AdCallbackHandler(this));
    }

    public boolean isPremium() {
        return preferences.getBoolean("isadsfree", false);
    }
}
