/*
 * Resource wrapper that forwards one call, taking a DataBuffer and a long byte count, to the
 * superclass. An IOException from that call is recorded in the shared WrappingStream's error field
 * and then rethrown, so the stream's owner can inspect the failure afterwards. Every other code
 * passes straight through to the superclass.
 */
package app.core;

import java.io.IOException;

@KeepMarker4
public class LongReader extends WrappedResource {
    public final WrappingStream error;

    private Object handle(int i, Object... args) {
        try {
            int code = i % (0x4f9f5f50 ^ KeyState.key());
            switch (code) {
                case 1767:
                    {
                        DataBuffer buffer = (DataBuffer) args[0];
                        long byteCount = (Long) args[1];
                        long result;
                        try {
                            // Lets the compiler accept the IOException catch below.
                            if (false) {
                                throw (IOException) null;
                            }
                            result = (Long) super.dispatch(109203, buffer, byteCount);
                        } catch (IOException e) {
                            // Recorded before rethrowing, and each failure overwrites the previous
                            // one, so the field holds the most recent IOException.
                            this.error.error = e;
                            throw e;
                        }
                        return result;
                    }
                default:
                    return super.dispatch(code, args);
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged and unwrapped, which lets a checked IOException
            // leave dispatch even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    public LongReader(WrappingStream wrappingStream, Dispatchable123 dispatchable123) {
        super(dispatchable123);
        this.error = wrappingStream;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * The cast to the erased type parameter T is unchecked, so the compiler requires no throws
     * clause while the original exception object is thrown.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
