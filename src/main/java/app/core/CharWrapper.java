/*
 * Wraps one public, mutable char and runs its behavior through integer selectors. Each selector is
 * reduced modulo a value mixed from KeyState.key(), and a switch picks the case. toString and the
 * instance dispatch share dispatchToString. The static dispatchRemove removes a key from a map
 * passed in args; with a null map it throws CastFailureException carrying a message built by
 * shifting code points.
 */
package app.core;

import java.io.Serializable;
import java.util.Map;

/**
 * Holds a single char value.
 */
@KeepMarker4()
public final class CharWrapper implements Serializable {

    public char value;

    private Object dispatchToString(int x, Object... args) {
        // The modulus is 0x4f9f5f50 XOR KeyState.key(), so which case a selector reaches depends
        // on that key; a selector that matches no case returns null.
        final int index = x % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 3460:
                return String.valueOf(value);
        }
        return null;
    }

    public Object dispatch(int x, Object... args) {
        return dispatchToString(x, args);
    }

    @java.lang.Override
    public String toString() {
        return (String) dispatchToString(168451);
    }

    public static Object dispatchRemove(int x, Object... args) {
        final int index = x % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 2:
                Map map2 = (Map) args[0];
                Object key2 = args[1];
                // A non-null map is cast through NotificationStyles6.castToMap before remove, and
                // the call returns whatever remove returns for key2.
                if (map2 != null) return ((Map) NotificationStyles6.castToMap(230222, map2)).remove(key2);
                short key = (short) ForwardingCollection.xor(KeyState.key(), 32676);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Each code point is shifted down by the key plus its position, so position 0
                    // moves by key, position 1 by key + 1, and so on.
                    codes[length] = codec.fromCode(codec.toCode(c) - NumberOps.plus(key, length));
                    length = MathOps.sum(length, 1);
                }
                throw new CastFailureException(new String(codes, 0, length));
        }
        return null;
    }
}
