// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms:play-services-ads), which no
// registry here serves. No ad shows in the stand-in, so no reward is ever earned.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
