package androidx.core.graphics.drawable;

import java.io.File;

/**
 * The app's own file check.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** Whether a file is at the path. */
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
