/*
 * Shows the purchase screen: onCreate inflates it, logs a screen-shown event, attaches click
 * listeners built on this activity to the close icon and the purchase layout, and sets AdManager's
 * listener to an AdCallbackHandler for this activity.
 */
package com.belririo.talrenix.Activities;

import app.callbacks.ActionClickListener;
import app.callbacks.AdCallbackHandler;
import app.callbacks.ScreenClickListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belririo.talrenix.R;

import preferences.AdManager;

import analytics.AnalyticsTracker;

import app.activeview.q9_2;

public class InAppActivity extends AppCompatActivity {

    public LinearLayout purchaseBtn;
    public TextView tvPrice;
    public ImageView ic_cross;
    public AdManager premiumManager;

    public AnalyticsTracker firebaselogger;
    public static final int NO_FLAGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app);

        premiumManager = new AdManager(this);
        purchaseBtn = findViewById(R.id.btn_purchase);
        ic_cross = findViewById(R.id.iv_cross);
        tvPrice = findViewById(R.id.tv_price);
        firebaselogger = new AnalyticsTracker(this, 23);
        new q9_2(1);
        firebaselogger.logEvent("In App screen : screen shown");
        // The pairing is the reverse of DataActivity: here the close icon gets ActionClickListener
        // and the purchase layout ScreenClickListener.
        ic_cross.setOnClickListener(new ActionClickListener(this));
        purchaseBtn.setOnClickListener(new ScreenClickListener(this));
        premiumManager.listener = new AdCallbackHandler(this);
    }



}
