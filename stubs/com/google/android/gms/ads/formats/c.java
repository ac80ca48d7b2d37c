package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.i;

/** Stand-in for the ads SDK's native ad options (obfuscated name). */
public class c {

    public static class a_2 {

        public void a(i videoOptions) {
        }

        public c a() {
            return new c();
        }
    }
}
