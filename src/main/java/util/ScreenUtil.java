package util;

import com.blankj.utilcode.util.Utils;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
