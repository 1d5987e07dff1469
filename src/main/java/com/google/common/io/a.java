/*
 * PermissionSupplier with no stored state that returns a FileAttribute from one of three static
 * TempFileCreator.JavaNioCreator helpers, chosen by the selector. This class keeps no result
 * between get calls.
 */
package com.google.common.io;

import java.nio.file.attribute.FileAttribute;

public final class a implements TempFileCreator.JavaNioCreator.PermissionSupplier {
    // Chooses which attribute get returns.
    public final int selector;

    public a(final int selector) {
        this.selector = selector;
    }

    @Override
    public final FileAttribute get() {
        switch (selector) {
            case 0: {
                return TempFileCreator.JavaNioCreator.〇oO();
            }
            case 1: {
                return TempFileCreator.JavaNioCreator.〇O8();
            }
            default: {
                // Every selector except 0 and 1 returns this helper's attribute.
                return TempFileCreator.JavaNioCreator.〇Ooo();
            }
        }
    }
}
