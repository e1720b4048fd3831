package util;

import java.io.File;

public final class FileUtil2 {

    private FileUtil2() {
    }

    /** Deletes the file at path; true only if it existed and was deleted. */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
