/*
 * An exception that carries a BitMatrix2 status and builds its message from that status. The
 * constructor hands the status to buildMessage before storing it, so the message is fixed when the
 * exception is created. dispatch forwards each selector to resolveMessage, which returns the
 * status's code or message field for matching cases.
 */
package app.core;

import androidx.annotation.NonNull;

public class ApiErrorException extends Exception {
    public final BitMatrix2 status;

    public ApiErrorException(@KeepMarker4 @NonNull BitMatrix2 status) {
        super(buildMessage(status));
        this.status = status;
    }

    private static String buildMessage(BitMatrix2 status) {
        String str;
        // The numeric code comes from the status's own dispatch with a fixed selector and is
        // appended first.
        int statusCode = ((Integer) status.dispatch(249406)).intValue();
        // A null message becomes an empty string, so both the length used for capacity and the
        // appended text are never computed from null.
        if (status.message != null) {
            str = status.message;
        } else {
            str = "";
        }
        // The capacity comes from the message length and 13 through CacheLoadTask.add; it only
        // sizes the builder and does not limit what is appended.
        int capacity = CacheLoadTask.add(String.valueOf(str).length(), 13);
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(statusCode);
        short key = (short) (RandomSeeds.nextSeed() ^ 0x395d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            codes[index] = category.toCodePoint(code - (key + key + index));
            index = CacheLoadTask.add(index, 1);
        }
        // The result is the status code, then the characters collected in the loop, then the
        // message or its empty fallback.
        return sb.append(new String(codes, 0, index)).append(str).toString();
    }

    private Object resolveMessage(int selector, Object... args) {
        // The selector is reduced modulo a value derived from KeyState.key(); only remainders 3
        // and 4 return a field, and any other remainder gives null.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return this.status.code;
            case 4:
                return this.status.message;
            default:
                return null;
        }
    }

    public static Object exponentialValue(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 8:
                // Expects args[0] to be a Double and returns e raised to that power as a boxed
                // Double; further arguments are ignored.
                return Double.valueOf(Math.exp(((Double) args[0]).doubleValue()));
            default:
                return null;
        }
    }


    public Object dispatch(int selector, Object... args) {
        return resolveMessage(selector, args);
    }
}
