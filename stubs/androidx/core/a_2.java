// Stands in for the feedback SDK's dp-to-pixel helper, merged under this name.
package androidx.core;

import android.content.Context;

public final class a_2 {
    public static int h(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
