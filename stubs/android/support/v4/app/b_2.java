package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's ActivityCompat under its obfuscated name: the permission
 * request goes to the framework, whose answer reaches the activity.
 */
public class b_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
