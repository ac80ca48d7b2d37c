package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the ads SDK's media view: the frame that a video ad plays in. */
public class MediaView extends FrameLayout {

    /**
     * Here it never shows media.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
