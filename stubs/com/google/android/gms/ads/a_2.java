package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad listener (obfuscated name); a(int) reports a failed load. */
public class a_2 {

    public void a(int errorCode) {
    }
}
