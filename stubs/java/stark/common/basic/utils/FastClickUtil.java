// Stand-in for the maker's base library stark.common.basic (not served by any registry): rejects taps that
// come less than 500 ms after the previous accepted one.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClick = -1;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock behind the last accepted tap (e.g. reset between tests) counts as a fresh tap.
        if (lastClick >= 0 && now >= lastClick && now - lastClick < MIN_INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
