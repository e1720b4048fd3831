/*
 * Empty check for any collection, delegating to utilcode's CollectionUtils.
 */
package util;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Collection;

public final class ListUtil {

    private ListUtil() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return CollectionUtils.isEmpty(c);
    }
}
