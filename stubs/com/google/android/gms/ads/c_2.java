package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad request (obfuscated name). */
public class c_2 {

    public static class a_2 {

        public c_2 a() {
            return new c_2();
        }
    }
}
