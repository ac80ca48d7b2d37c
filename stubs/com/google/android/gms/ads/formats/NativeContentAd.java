package com.google.android.gms.ads.formats;

import java.util.List;

/** Stand-in for the ads SDK's content native ad, holding its assets. */
public class NativeContentAd extends NativeAd {

    private final CharSequence headline, body, callToAction, advertiser;
    private final List<Image> images;
    private final Image logo;

    /**
     * In the SDK this class is abstract and server-filled; here tests pass each asset in, with
     * null for one that is absent.
     */
    public NativeContentAd(CharSequence headline, CharSequence body, CharSequence callToAction,
                           CharSequence advertiser, List<Image> images, Image logo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.images = images;
        this.logo = logo;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getBody() {
        return body;
    }

    public CharSequence getCallToAction() {
        return callToAction;
    }

    public CharSequence getAdvertiser() {
        return advertiser;
    }

    public List<Image> getImages() {
        return images;
    }

    public Image getLogo() {
        return logo;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
