/*
 * Treats a null collection the same as an empty one, so callers test both with one call.
 */
package com.drarovik.main.chaosw.util;

import java.util.Collection;

/** Null and emptiness checks. */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
