/*
 * Abstract value type with a tag string computed once when the class loads, and a static factory
 * for ContextConfig objects. The factory reduces op by a modulus from KeyState.key(). One case
 * builds the fourth constructor argument locally, and the other takes it from args[3]. Both pass
 * the context and the two Dispatcher66 arguments through unchanged, and any other op returns null.
 */
package app.core;

import android.content.Context;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class SessionFactory4 {
    private static final String LOG_TAG;

    static {
        short key = (short) KeyMixer.mix(KeyState.key(), 14647);
        int state = KeyState.key();
        // Runs once, in the static initializer, and the result is kept for the life of the class.
        LOG_TAG = Dispatch17.decode("", key, (short) ((state | 0x61a4) & (~state | ~24996)));
    }

    public static Object createConnection(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                Context arg0 = (Context) args[0];
                Dispatcher66 arg1 = (Dispatcher66) args[1];
                Dispatcher66 arg2 = (Dispatcher66) args[2];
                short key = (short) KeyBlender.blend(KeyState.key(), 27288);
                int key2 = KeyState.key();
                short key3 = (short) ((key2 | 0x6bff) & (~key2 | ~27647));
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointCategory utils = CodePointCategory.of(nextChar);
                    int byteLength = utils.byteLength(nextChar);
                    iArr[i] = utils.toCodePoint(GroupViewPool35.add(GroupViewPool35.add(key, i) + byteLength, key3));
                    i = IntAdder.add(i, 1);
                }
                // The context and both dispatchers go into the constructor in the same order they
                // arrived.
                return new ContextConfig(arg0, arg1, arg2, new String(iArr, 0, i));
            case 8:
                Context arg02 = (Context) args[0];
                Dispatcher66 arg12 = (Dispatcher66) args[1];
                Dispatcher66 arg22 = (Dispatcher66) args[2];
                // args[3] must be a String, or the cast throws ClassCastException.
                String str = (String) args[3];
                return new ContextConfig(arg02, arg12, arg22, str);
            default:
                return null;
        }
    }

    public abstract Object dispatch(int op, Object... args);
}
