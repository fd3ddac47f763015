/*
 * An immutable wrapper around a non-null String whose equals, hashCode and toString all go through
 * one dispatcher, keyed by a code reduced modulo a value from KeyState.key(). Equality compares
 * the wrapped strings. The hash mixes the string's hash with 1000003 through
 * PrefixFilteredLines.xor. toString joins a decoded prefix, the value and a decoded suffix.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextValue2 {
    public final String value;

    public TextValue2(@KeepMarker4
    @NonNull String value) {
        // A null argument throws NullPointerException with a decoded message, so value is never
        // null once construction succeeds.
        String str = value;
        if (str == null) {
            int i = KeyState.key();
            throw new NullPointerException(StringDecoder7.decodeString("", (short) (~15867 & i | ~i & 0x3dfb)));
        }
        this.value = str;
    }

    private Object dispatch(int code, Object... objects) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            // The same instance is equal at once; any non-TextValue2, including null, is unequal;
            // otherwise the wrapped strings decide.
            case 1749: {
                Object obj = objects[0];
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TextValue2)) {
                    return false;
                }
                return this.value.equals(((TextValue2) obj).value);

            }
            case 2175: {
                // Equal wrapped strings have equal String hashes, so this result stays consistent
                // with the equality case.
                return PrefixFilteredLines.xor(this.value.hashCode(), 1000003);
            }
            case 3460: {
                StringBuilder sb = new StringBuilder();
                int i2 = KeyState.key();
                // The shift s is mixed from KeyState.key() and feeds every prefix code point
                // decoded below.
                short s = (short) (~24478 & i2 | ~i2 & 0x5f9e);
                int[] iArr = new int["".length()];
                CharCursor decode = new CharCursor("");
                int i3 = 0;
                while (decode.hasNext()) {
                    int nextChar = decode.nextChar();
                    CodePointCategory of = CodePointCategory.of(nextChar);
                    // Each code point is offset by IntMath2.combine(s, s) plus the current index,
                    // so the offset grows with position.
                    iArr[i3] = of.toCodePoint(CacheLoadTask.add(IntMath2.combine(s, s), i3) + of.byteLength(nextChar));
                    i3 = IntMath2.combine(i3, 1);
                }
                return sb.append(new String(iArr, 0, i3)).append(this.value).append(ContinuationState2.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 25155))).toString();
            }

        }
        return null;
    }

    public Object invoke(int code, Object... params) {
        return dispatch(code, params);
    }

    @Override
    public boolean equals(@KeepMarker4
    @Nullable Object obj) {
        return (boolean) dispatch(101511, obj);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(293787);
    }

    @Override
    @KeepMarker4
    @NonNull
    public String toString() {
        return (String) dispatch(379486);
    }
}
