package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.h;

import java.util.List;

/** Stand-in for the ads SDK's app-install native ad (obfuscated name), holding its assets. */
public class f extends b_2 {

    private final CharSequence headline, body, callToAction, price, store;
    private final b_3 icon;
    private final List<b_3> images;
    private final Double rating;
    private final h videoController;

    public f(CharSequence headline, CharSequence body, CharSequence callToAction, b_3 icon,
             List<b_3> images, CharSequence price, CharSequence store, Double rating,
             h videoController) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.images = images;
        this.price = price;
        this.store = store;
        this.rating = rating;
        this.videoController = videoController;
    }

    public CharSequence d() {
        return headline;
    }

    public CharSequence b() {
        return body;
    }

    public CharSequence c() {
        return callToAction;
    }

    public b_3 e() {
        return icon;
    }

    public List<b_3> f() {
        return images;
    }

    public CharSequence g() {
        return price;
    }

    public CharSequence i() {
        return store;
    }

    public Double h() {
        return rating;
    }

    public h j() {
        return videoController;
    }

    public interface a_2 {
        void a(f ad);
    }
}
