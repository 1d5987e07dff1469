/*
 * PermissionSupplier holding one value whose type depends on the selector. Selector 0 means a
 * FileAttribute and any other selector an IOException; either is passed to a static JavaNioCreator
 * helper that produces the returned attribute.
 */
package com.google.common.io;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

public final class b implements TempFileCreator.JavaNioCreator.PermissionSupplier {
    // Chooses which attribute get returns.
    public final int selector;

    public final Object value;

    public b(Object value, final int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final FileAttribute get() {
        switch (selector) {
            case 0: {
                return TempFileCreator.JavaNioCreator.〇o0〇o0((FileAttribute)this.value);
            }
            default: {
                // Only selector 0 may carry a FileAttribute. For any other selector the value must
                // be an IOException, or this cast throws ClassCastException when get runs, not at
                // construction.
                return TempFileCreator.JavaNioCreator.O8〇oO8〇88((IOException)this.value);
            }
        }
    }
}
