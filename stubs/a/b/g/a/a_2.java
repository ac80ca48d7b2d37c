package a.b.g.a;

import android.content.Context;

/**
 * Stand-in for the support library's ContextCompat under its obfuscated name: the permission
 * check goes to the framework.
 */
public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
