// Stand-in for the legacy AdMob CustomEventAdapter (mediation of custom events), from Google Mobile
// Ads, which doesn't resolve here: play-services-ads 25.5.0 is served, but not its
// play-services-ads-lite and -api; a type only.
package com.google.ads.mediation.customevent;

public final class CustomEventAdapter {}
