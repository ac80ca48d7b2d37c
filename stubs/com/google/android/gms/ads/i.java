package com.google.android.gms.ads;

/** Stand-in for the ads SDK's video options (obfuscated name). */
public class i {

    public static class a_2 {

        public void a(boolean startMuted) {
        }

        public i a() {
            return new i();
        }
    }
}
