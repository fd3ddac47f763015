/*
 * A checked exception with no-arg, message and cause constructors. A static helper, on one
 * selector case, reports whether a collection is null or empty; any other case returns null.
 */
package app.core;

import java.util.Collection;

public final class ValidationException extends Exception {
    public ValidationException() {
    }

    public ValidationException(String str) {
        super(str);
    }

    public ValidationException(Throwable th) {
        super(th);
    }

    public static Object isEmptyCollection(int i2, Object... objArr) {
        if (i2 % (KeyState.key() ^ 1335844688) != 4) {
            return null;
        }
        Collection collection = (Collection) objArr[0];
        // A null collection counts as empty, so callers need no separate null check.
        return Boolean.valueOf(collection == null || collection.isEmpty());
    }
}
