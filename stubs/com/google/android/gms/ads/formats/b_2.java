package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Stand-in for the ads SDK's native ad base (obfuscated name), with its image asset b_3. */
public abstract class b_2 {

    public static class b_3 {

        private final Drawable drawable;

        public b_3(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }
}
