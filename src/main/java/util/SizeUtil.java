/*
 * Converts dp to whole pixels using utilcode's SizeUtils.
 */
package util;

import com.blankj.utilcode.util.SizeUtils;

public final class SizeUtil {

    private SizeUtil() {
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
