/*
 * Converts between Number values and a token stream for the TextCodec base, routing every
 * operation through one integer-keyed switch. invoke forwards to handle, which picks a case from
 * the id's remainder modulo a value derived from KeyState.key(). Ids matching no case go to the
 * superclass. dispatchStatic uses the same remainder scheme for a static list operation.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import java.util.List;

@KeepMarker4
public class NumberAdapter4 extends TextCodec<Number> {

    public NumberAdapter4() {
    }

    /**
     * The casts in each case are preconditions on what callers put in args for that case.
     */
    private Object handle(int id, Object... args) {
        // The modulus is recomputed on every call from KeyState.key(), so the case an id reaches
        // depends on that value at call time.
        int key = id % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1:
                {
                    Reader2 reader = (Reader2) args[0];
                    // A JSON null is consumed and returned as a Java null instead of being read as
                    // a number, which leaves the reader positioned after the token.
                    if ((JsonToken) reader.invoke(111290) == JsonToken.NULL) {
                        reader.invoke(356856);
                        return null;
                    }
                    try {
                        // Narrowing to short makes values outside -32768..32767 wrap, e.g. 70000
                        // becomes 4464.
                        return (short) ((Integer) reader.invoke(23034)).intValue();
                    } catch (NumberFormatException e) {
                        throw new WrappedException2(e);
                    }
                }
            case 6:
                return (Number) invoke(103600, (Reader2) args[0]);
            case 8:
                {
                    // The converter's result is discarded, so this case always returns null.
                    Converter converted = (Converter) ((Converter) args[0]).dispatch(126633, (Number) args[1]);
                    return null;
                }
            default:
                // The base class receives the reduced key, not the original id.
                return super.invoke(key, args);
        }
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                // Unboxing to int selects List.remove(int), which removes by position and returns
                // the removed element; an out-of-range index throws IndexOutOfBoundsException, and
                // a boxed Integer would instead select remove(Object).
                return ((List) args[0]).remove(((Integer) args[1]).intValue());
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return handle(id, args);
    }
}
