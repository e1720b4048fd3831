/*
 * Reads the screen width in pixels through DensityUtil, taking the application from utilcode so
 * callers pass no Context.
 */
package util;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.utils.DensityUtil;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return DensityUtil.getWith(Utils.getApp());
    }
}
