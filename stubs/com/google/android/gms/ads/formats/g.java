package com.google.android.gms.ads.formats;

import java.util.List;

/** Stand-in for the ads SDK's content native ad (obfuscated name), holding its assets. */
public class g extends b_2 {

    private final CharSequence headline, body, callToAction, advertiser;
    private final List<b_3> images;
    private final b_3 logo;

    public g(CharSequence headline, CharSequence body, CharSequence callToAction,
             CharSequence advertiser, List<b_3> images, b_3 logo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.images = images;
        this.logo = logo;
    }

    public CharSequence e() {
        return headline;
    }

    public CharSequence c() {
        return body;
    }

    public CharSequence d() {
        return callToAction;
    }

    public CharSequence b() {
        return advertiser;
    }

    public List<b_3> f() {
        return images;
    }

    public b_3 g() {
        return logo;
    }

    public interface a_2 {
        void a(g ad);
    }
}
