/*
 * Unsupported-operation exception whose message is built on demand from a VersionedKey. getMessage
 * reaches dispatchMessage with a fixed code; the message case builds a prefix character by
 * character from a cursor, using a key derived from RandomScale.key(), then appends the key's
 * string form. A separate static dispatcher creates ErrorWrapper objects from a ThrowableSource.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Unsupported-operation error that reports a {@link VersionedKey} in its message.
 */
public final class ErrorWrapperException
        extends UnsupportedOperationException {

    /**
     * This field is separate from Throwable's own cause, so getCause() does not return it.
     */
    public final VersionedKey cause;

    /**
     * Constructs a new ErrorWrapperException for the specified key.
     *
     * @param cause the key reported in the message
     */
    @KeepMarker4
    @KeepForSdk
    public ErrorWrapperException(VersionedKey cause) {
        // No message is passed to the superclass, so the text comes only from the overridden
        // getMessage.
        super();
        this.cause = cause;
    }

    public static Object dispatchNewWrapper(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ RandomScale.key())) {
            case 2: {
                ThrowableSource throwableSource = (ThrowableSource) args[0];
                return new ErrorWrapper(throwableSource);
            }
            default:
                return null;
        }
    }

    private Object dispatchMessage(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ RandomScale.key())) {
            case 3: {
                // String.valueOf turns a null key into the text null, so the message never throws
                // on a missing key.
                String valueOf = String.valueOf(cause);
                // Capacity is the key text length plus 8; it only sizes the builder, which grows
                // if the prefix is longer.
                int capacity = CacheLoadTask.add(String.valueOf(valueOf).length(), 8);
                StringBuilder sb = new StringBuilder(capacity);
                // A fresh key is derived on every call by combining RandomScale.key() with a
                // constant.
                short key = (short) ForwardingCollection.xor(RandomScale.key(), 31370);
                int[] chars = new int["".length()];
                CharCursor it = new CharCursor("");
                int index = 0;
                while (it.hasNext()) {
                    int nextChar = it.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int codePoint = category.byteLength(nextChar);
                    int offset = ArithmeticKt.add(key, index);
                    // The expression (a & b) + (a | b) equals a + b, so each code point is key +
                    // index + the category value; for example, with 3 and 5 it gives 1 + 7 = 8.
                    chars[index] = category.toCodePoint((offset & codePoint) + (offset | codePoint));
                    index = CacheLoadTask.add(index, 1);
                }
                return sb.append(new String(chars, 0, index)).append(valueOf).toString();
            }
            default:
                return null;
        }

    }

    public Object dispatch(int i, Object... args) {
        return dispatchMessage(i, args);
    }

    @Override
    public final String getMessage() {
        // Every message request goes through the same fixed code, and the method is final so
        // subclasses cannot change it.
        return (String) dispatchMessage(379866);
    }
}
