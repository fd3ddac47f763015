/*
 * Passes a named message and a Bundle of extras to a Dispatcher159 callback, placing in front of
 * them a string that is rebuilt on each call from fresh RandomSource3 values. A static label is
 * built once when the class loads. invoke forwards to dispatch, which acts only when the remainder
 * of the code modulo a value derived from KeyState.key() is 1344, and returns null in every case.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class MessageRelay implements Operation {
    public static final String label;
    @KeepMarker4
    @NonNull
    public final Dispatcher159 callback;

    static {
        // decodes the label from its masked form
        int key = KeyState.key();
        // The mask is derived from KeyState.key() once, at class load, so label stays fixed for
        // the life of the class.
        short mask = (short) (~8946 & key | ~key & 0x22f2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            int value = category.toValue(c);
            codes[index] = category.toCodePoint(IntMath2.add(IntMath2.add(mask, index), value));
            index++;
        }
        label = new String(codes, 0, index);
    }

    public MessageRelay(@KeepMarker4 @NonNull Dispatcher159 callback) {
        this.callback = callback;
    }

    private Object dispatch(int code, Object... args) {
        if (code % (0x4f9f5f50 ^ KeyState.key()) != 1344) {
            return null;
        }
        // args[0] must be a String and args[1] a Bundle, or these casts throw ClassCastException
        // before the callback is reached.
        String name = (String) args[0];
        Bundle extras = (Bundle) args[1];
        int seed = RandomSource3.nextInt();
        short first = (short) (~-23134 & seed | ~seed & ~0x5a5d);
        short second = (short) (RandomSource3.nextInt() ^ 0xffff9d5e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            codes[index] = category.toCodePoint(category.toValue(c) - MapCenter.mix(first, index) - second);
            index = IntMath2.add(index, 1);
        }
        // The callback receives the built string first, followed by the name and extras exactly as
        // given.
        this.callback.dispatch(260101, new String(codes, 0, index), name, extras);
        return null;
    }

    @Override // app.core.Operation
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
