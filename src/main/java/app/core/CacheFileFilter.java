/*
 * Filters file names: accept sends its arguments through dispatchAccept, and the name check passes
 * only names exactly 39 characters long that end with a decoded suffix. The File argument is never
 * read.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

@KeepMarker4
public class CacheFileFilter implements FilenameFilter {
    /**
     * j + j2 counts shared bits twice, so subtracting j & j2 gives j | j2. For example, 6 and 3: 9
     * - 2 = 7, which is 6 | 3.
     */
    public static long bitwiseOr(long j, long j2) {
        return j + j2 - (j & j2);
    }

    private Object dispatchAccept(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1349:
                File file = (File) objArr[0];
                String str = (String) objArr[1];
                return Boolean.valueOf(str.length() == 39 && str.endsWith(RetryOnError.decodeString("", (short) ForwardingCollection.xor(KeyState.key(), 12067))));
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAccept(i, objArr);
    }

    @Override // java.io.FilenameFilter
    public boolean accept(File file, String str) {
        // The result is unboxed, so a selector that missed the name-check case would return null
        // and throw NullPointerException here.
        return ((Boolean) dispatchAccept(20534, file, str)).booleanValue();
    }
}
