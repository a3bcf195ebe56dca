// Stand-in for a Play services measurement internal (the name as in the code, which no published release holds): the
// measurement service: o reads a flag, o() gives the stored settings (D: a boolean setting).
package com.google.android.gms.measurement.internal;

public final class d_2 {
    public final Config o = new Config();
    private final Settings settings = new Settings();
    public Settings o() { return settings; }
    public static final class Config {
        // No flag values are served, so a flag reads as its default.
        public boolean s(String appId, Object flag) { return (Boolean) flag; }
    }
    public static final class Settings {
        public final Setting D = new Setting();
    }
    public static final class Setting {
        public boolean value;
        public void b(boolean value) { this.value = value; }
    }
}
