// Stand-in for the Google Mobile Ads SDK's CustomEventAdapter (mediation of custom events); a type only.
package com.google.android.gms.ads.mediation.customevent;

public final class CustomEventAdapter {}
