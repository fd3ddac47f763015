package app.core;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * An immutable string of bytes, as the protobuf-lite messages keep their unknown fields and
 * bytes fields: ByteSlice2 holds its bytes in one array, Rope joins two strings. Each subclass
 * answers its callers under one name, dispatch or invoke; a call under the other name reaches it
 * all the same, and what the subclass leaves to its base is answered here.
 */
@KeepMarker4
public abstract class ByteString3 implements Iterable<Byte> {
    public static final ByteString3 EMPTY = new ByteSlice2(new byte[0]);

    // Codes the subclasses answer: size, copying a range into an array without checks, and decoding.
    private static final int SIZE = 249417;
    private static final int COPY_UNCHECKED = 199527;
    private static final int TO_STRING = 38384;

    private Boolean answersByInvoke;

    // Whether the subclass answers under the name invoke (else under dispatch).
    private boolean answersByInvoke() {
        if (answersByInvoke == null) {
            try {
                Method method = getClass().getMethod("invoke", int.class, Object[].class);
                answersByInvoke = method.getDeclaringClass() != ByteString3.class;
            } catch (NoSuchMethodException e) {
                answersByInvoke = false;
            }
        }
        return answersByInvoke;
    }

    public Object dispatch(int op, Object... args) {
        return answersByInvoke() ? invoke(op, args) : handle(op, args);
    }

    public Object invoke(int op, Object... args) {
        return answersByInvoke() ? handle(op, args) : dispatch(op, args);
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // copies a range into the target array, after checking that it lies inside both
                byte[] target = (byte[]) args[0];
                int sourceOffset = (Integer) args[1];
                int targetOffset = (Integer) args[2];
                int length = (Integer) args[3];
                int size = (Integer) dispatch(SIZE);
                if (sourceOffset < 0 || targetOffset < 0 || length < 0
                        || sourceOffset + length > size || targetOffset + length > target.length) {
                    throw new IndexOutOfBoundsException();
                }
                if (length > 0) {
                    dispatch(COPY_UNCHECKED, target, sourceOffset, targetOffset, length);
                }
                return null;
            }
            case 15:
                return dispatch(TO_STRING, StandardCharsets.UTF_8.name());
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 24: {
                byte[] bytes = (byte[]) args[0];
                int offset = (Integer) args[1];
                int size = (Integer) args[2];
                byte[] copy = new byte[size];
                System.arraycopy(bytes, offset, copy, 0, size);
                return new ByteSlice2(copy);
            }
            case 25:
                return new ByteSlice2(((String) args[0]).getBytes(StandardCharsets.UTF_8));
            case 26:
                return new ChunkedByteStream(128);
            default:
                return null;
        }
    }

    public static Object invokeStatic(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    /** The strings one after another, as one string. */
    public static ByteString3 copyOf(Iterable<ByteString3> strings) {
        int total = 0;
        for (ByteString3 string : strings) {
            total += (Integer) string.dispatch(SIZE);
        }
        byte[] bytes = new byte[total];
        int offset = 0;
        for (ByteString3 string : strings) {
            int size = (Integer) string.dispatch(SIZE);
            string.dispatch(COPY_UNCHECKED, bytes, 0, offset, size);
            offset += size;
        }
        return new ByteSlice2(bytes);
    }
}
