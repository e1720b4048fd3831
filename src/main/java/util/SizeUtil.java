package util;

import android.content.res.Resources;

public final class SizeUtil {

    private SizeUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
