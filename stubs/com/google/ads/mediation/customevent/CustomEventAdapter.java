// Stand-in for the legacy AdMob CustomEventAdapter (mediation of custom events); a type only.
package com.google.ads.mediation.customevent;

public final class CustomEventAdapter {}
