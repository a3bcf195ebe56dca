// Stand-in for Google Play services measurement's AppMeasurementDynamiteService, which doesn't
// resolve here: play-services-measurement 24.0.0 is served, but not its
// androidx.privacysandbox.ads:ads-adservices; a type only.
package com.google.android.gms.measurement.internal;

public final class AppMeasurementDynamiteService {}
