package androidx.core.graphics.drawable;

import java.io.File;

/**
 * The app's own file check, which R8 merged under this library name.
 */
public final class a {

    private a() {
    }

    /** Whether a file is at the path. */
    public static boolean 〇80o(String path) {
        return path != null && new File(path).exists();
    }
}
