// Stand-in for Google Play services measurement's AppMeasurementDynamiteService; a type only.
package com.google.android.gms.measurement.internal;

public final class AppMeasurementDynamiteService {}
