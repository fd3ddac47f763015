/*
 * Keeps a two-way mapping between ListenerKey values and integer codes, filled once in a static
 * block. codeByType is the source and byCode is derived from it, so the two stay consistent only
 * if both are changed together. dispatchLookup resolves either direction by case and throws on a
 * value with no mapping. fromCode passes a code through dispatchLookup and casts the result to
 * ListenerKey.
 */
package app.core;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.EnumMap;

/**
 * Maps {@link ListenerKey} values to their integer codes and back.
 */
public final class TypeCodes {
    @KeepMarker4
    public static EnumMap<ListenerKey, Integer> codeByType = new EnumMap<>(ListenerKey.class);
    @KeepMarker4
    public static SparseArray<ListenerKey> byCode = new SparseArray<>();

    static {
        // Codes 0, 1 and 2 go to FIRST, SECOND and THIRD. A constant without an entry here makes
        // both lookups throw for it.
        codeByType.put(ListenerKey.FIRST, 0);
        codeByType.put(ListenerKey.SECOND, 1);
        codeByType.put(ListenerKey.THIRD, 2);

        // EnumMap iterates in ordinal order. SparseArray.append still stores correctly if keys
        // arrive out of order, only more slowly.
        for (ListenerKey type : codeByType.keySet()) {
            byCode.append(codeByType.get(type), type);
        }
    }

    @KeepMarker4
    @NonNull
    public static ListenerKey fromCode(int code) {
        return (ListenerKey) dispatchLookup(318475, code);
    }

    public static Object dispatchLookup(int code, Object... args) {
        // The switch value is reduced by a modulus from KeyState.key(), and unmatched codes return
        // null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                ListenerKey type = (ListenerKey) args[0];
                // Key-to-code direction. An unmapped key reaches the IllegalStateException below,
                // whose message ends with that key.
                Integer value = codeByType.get(type);
                if (value != null) {
                    return Integer.valueOf(value.intValue());
                }

                StringBuilder sb = new StringBuilder();
                int rc3 = RandomSeeds.nextSeed();
                short rc2 = (short) ViewStyle.mix(rc3, 1492);
                int value2 = rc2;
                int[] data1 = new int["".length()];
                CharCursor cs1 = new CharCursor("");
                int i = 0;
                while (cs1.hasNext()) {
                    int c = cs1.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data1[i] = category.toCodePoint(category.byteLength(c) - (CacheLoadTask.add(value2, value2) + i));
                    i++;
                }
                sb.append(new String(data1, 0, i)).append(type);
                throw new IllegalStateException(sb.toString());
            case 4:
                int i2 = ((Integer) args[0]).intValue();
                // Code-to-key direction. For example, code 1 returns SECOND, while code 7 throws
                // IllegalArgumentException with 7 appended to the message.
                ListenerKey result = byCode.get(i2);
                if (result != null) {
                    return result;
                }

                StringBuilder sb2 = new StringBuilder();
                short rc4 = (short) (KeyState.key() ^ 0x283f);

                int value3 = rc4;

                int[] data2 = new int[""
                        .length()];
                CharCursor cs2 = new CharCursor("");
                int i3 = 0;
                while (cs2.hasNext()) {
                    int c2 = cs2.nextChar();
                    CodePointCategory category2 = CodePointCategory.of(c2);
                    data2[i3] = category2.toCodePoint(category2.byteLength(c2) - (ArithmeticKt.add(value3, i3)));
                    i3 = CacheLoadTask.add(i3, 1);
                }
                sb2.append(new String(data2, 0, i3)).append(i2);
                throw new IllegalArgumentException(sb2.toString());
            default:
                return null;
        }
    }
}
