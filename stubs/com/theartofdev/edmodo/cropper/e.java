package com.theartofdev.edmodo.cropper;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Small working replacement for the image cropper's entry point (obfuscated names): a(Uri) gives
 * the builder that starts CropImageActivity for result 203, a(Intent) reads that result.
 */
public class e {

    static final String EXTRA_ASPECT_X = "aspect_x";
    static final String EXTRA_ASPECT_Y = "aspect_y";
    static final String EXTRA_FIX_ASPECT_RATIO = "fix_aspect_ratio";

    public static a_2 a(Uri source) {
        return new a_2(source);
    }

    public static Result a(Intent data) {
        return new Result(data.getData());
    }

    public static class a_2 {

        private final Intent intent = new Intent();

        a_2(Uri source) {
            intent.setData(source);
        }

        public void a(CropImageView.c guidelines) {
        }

        public void a(int aspectX, int aspectY) {
            intent.putExtra(EXTRA_ASPECT_X, aspectX).putExtra(EXTRA_ASPECT_Y, aspectY);
        }

        public void a(boolean fixAspectRatio) {
            intent.putExtra(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
        }

        public void b(boolean enabled) {
        }

        public void a(Context context, Fragment fragment) {
            fragment.startActivityForResult(intent.setClass(context, CropImageActivity.class), 203);
        }
    }

    public static class Result {

        private final Uri uri;

        Result(Uri uri) {
            this.uri = uri;
        }

        public Uri g() {
            return uri;
        }
    }
}
