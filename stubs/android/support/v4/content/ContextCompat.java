// Stand-in for the support library's ContextCompat, written because the real one is served only
// as an AAR.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
