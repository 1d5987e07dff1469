// Stand-in for the drama SDK's IOUtil (not served): closes a stream and ignores failures.
package com.bytedance.sdk.djx.utils;

import java.io.Closeable;

public final class IOUtil {

    public static void closeIOQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // quiet by design
        }
    }
}
