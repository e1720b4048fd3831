// Stand-in for the maker's base library stark.common.basic (not served by any registry): builds a new,
// unique file path under the app's files folder (external first).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    private static long lastStamp;

    /** Returns base + dir + "/" + unique name + ext, creating base + dir when missing. */
    public static synchronized String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return folder.getPath() + "/" + lastStamp + ext;
    }
}
