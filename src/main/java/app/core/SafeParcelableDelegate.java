/*
 * Implements the SafeParcelable.Field annotation interface by delegating to a wrapped Field,
 * routing every accessor through dispatch with a fixed id. The case reached is that id modulo a
 * value derived from KeyState.key(). annotationType and id pass values straight through.
 * defaultValue, defaultValueUnchecked, getter and type each read the wrapped string and rebuild it
 * code point by code point, shifting each one by a short key combined with the position index. The
 * keys come from RandomSeeds, RandomSource3 or KeyState mixed with constants, so the returned
 * strings depend on those sources.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class SafeParcelableDelegate implements SafeParcelable.Field {

    /**
     * This field is public and mutable, and each accessor reads it at call time, so reassigning it
     * changes later results.
     */
    public SafeParcelable.Field wrapped;

    public SafeParcelableDelegate(SafeParcelable.Field field) {
        this.wrapped = field;
    }

    @Override
    public Class annotationType() {
        return (Class) dispatch(350561, new Object[0]);
    }

    @Override
    public String defaultValue() {
        return (String) dispatch(112918, new Object[0]);
    }

    @Override
    public String defaultValueUnchecked() {
        return (String) dispatch(1646, new Object[0]);
    }

    @Override
    public String getter() {
        return (String) dispatch(101880, new Object[0]);
    }

    @Override
    public int id() {
        return ((Integer) dispatch(351399, new Object[0])).intValue();
    }

    @Override
    public String type() {
        return (String) dispatch(249056, new Object[0]);
    }

    // String values of the wrapped annotation are decoded code point by code point
    public Object dispatch(int id, Object... args) {
        Object result;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1394:
                // Reports the Field interface itself, which is what Annotation.annotationType is
                // expected to return.
                result = SafeParcelable.Field.class;
                break;
            case 1645: {
                String encoded = this.wrapped.defaultValue();
                // The cast to short keeps only the low 16 bits of the mixed seed.
                short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 20003);
                int[] codePoints = new int[encoded.length()];
                int count = 0;
                CharCursor cursor = new CharCursor(encoded);
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    // key + key computed with xor and carry
                    int sum = key;
                    int carry = sum;
                    // Worked example for key 3: partial 0 and carry 6, then partial 6 and carry 0,
                    // leaving sum at 6.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The offset is twice the key plus the index, so key 3 at index 2 gives 8
                    // before the category value is combined via ArithmeticKt.add.
                    int offset = sum + count;
                    codePoints[count] = category.toCodePoint(ArithmeticKt.add(offset, value));
                    count = IntMath2.add(count, 1);
                }
                // Only the first count entries become the result, so unused array slots are
                // ignored.
                result = new String(codePoints, 0, count);
                break;
            }
            case 1646: {
                String encoded = this.wrapped.defaultValueUnchecked();
                short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 27876);
                int[] codePoints = new int[encoded.length()];
                int count = 0;
                CharCursor cursor = new CharCursor(encoded);
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    // Here the doubled key and the index are subtracted from the category value
                    // rather than added, as in case 1645.
                    int doubledKey = IntMath2.add(key, key);
                    codePoints[count] = category.toCodePoint(value - (count + doubledKey));
                    count = CacheLoadTask.add(count, 1);
                }
                result = new String(codePoints, 0, count);
                break;
            }
            case 2118: {
                String encoded = this.wrapped.getter();
                int state = KeyState.key();
                // Because -19477 equals ~19476, (s | c) & (~s | ~c) is s xor c; for s = 1 this
                // gives 19477, which is then cut to a short.
                short key = (short) ((state | 19476) & (~state | -19477));
                int[] codePoints = new int[encoded.length()];
                int count = 0;
                CharCursor cursor = new CharCursor(encoded);
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    // Subtracts key plus index without doubling the key, unlike case 1646.
                    codePoints[count] = category.toCodePoint(value - ArithmeticKt.add(key, count));
                    count = IntMath2.add(count, 1);
                }
                result = new String(codePoints, 0, count);
                break;
            }
            case 2232:
                result = Integer.valueOf(this.wrapped.id());
                break;
            case 3488: {
                String encoded = this.wrapped.type();
                int seed = RandomSource3.nextInt();
                // The key is the RandomSource3 value combined with -405 by PrefixFilteredLines.xor
                // and then truncated to a short.
                int mixed = PrefixFilteredLines.xor(seed, -405);
                short key = ((short) mixed);
                int length = encoded.length();
                int[] codePoints = new int[length];
                int count = 0;
                CharCursor cursor = new CharCursor(encoded);
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    // Adds key plus index to the category value, the opposite direction to the
                    // subtraction in case 2118.
                    int offset = CacheLoadTask.add(key, count);
                    codePoints[count] = category.toCodePoint(ArithmeticKt.add(offset, value));
                    count += 1;
                }
                result = new String(codePoints, 0, count);
                break;
            }
            default:
                // id() unboxes the result, so a null returned from here raises
                // NullPointerException there, and the string accessors return null.
                return null;
        }
        return result;
    }
}
