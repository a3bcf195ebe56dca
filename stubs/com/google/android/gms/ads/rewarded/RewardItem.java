// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms:play-services-ads), which
// doesn't resolve here: play-services-ads 25.5.0 is served, but not its play-services-ads-lite and
// -api. No ad shows in the stand-in, so no reward is ever earned.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
