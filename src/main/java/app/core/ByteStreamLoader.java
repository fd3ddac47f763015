/*
 * Selector-keyed helper. The instance path builds a string from a char cursor and sends it to a
 * Label2 obtained through Label2's static dispatch. The static path wraps part of a byte array as
 * an input stream.
 */
package app.core;

import java.io.ByteArrayInputStream;

public class ByteStreamLoader implements Dispatcher80 {
    private Object execute(int selector, Object... args) {
        // The selector is reduced modulo a value mixed with KeyState.key(), so which case runs
        // depends on that key as well as on the number passed.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 229: {
                Dispatcher165 child = (Dispatcher165) args[0];
                Label2 sender = (Label2) Label2.dispatchStatic(134307);
                short k = (short) (KeyState.key() ^ 0x7478);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i6 = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    // (k & i6) + (k | i6) always equals k + i6, so each code point is shifted back
                    // by the key plus its position. For k = 3 and i6 = 2 that is 2 + 3 = 5.
                    codes[i6] = category.toCodePoint(category.byteLength(codePoint) - ((k & i6) + (k | i6)));
                    i6 = CacheLoadTask.add(i6, 1);
                }
                sender.dispatch(230221, new String(codes, 0, i6));
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                byte[] buf = (byte[]) args[0];
                int pos = (Integer) args[1];
                int count = (Integer) args[2];
                // Reading starts at pos and stops after count bytes or at the end of the array,
                // whichever comes first; the stream reads buf directly rather than a copy.
                return new ByteArrayInputStream(buf, pos, count);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }

}
