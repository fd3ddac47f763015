/*
 * Immutable key/value pair whose equals, hashCode and toString all run through one switch keyed by
 * a reduced code. Codes 1 and 2 return the value and the key, and 1749, 2175 and 3460 implement
 * equality, hashing and text. The public Object overrides forward fixed codes through dispatch. A
 * separate static case converts a double to an exact BigDecimal and passes it with a mode and the
 * double's ulp to DecimalMath.
 */
package app.core;

import java.math.BigDecimal;

@Keep2
public final class ReadingKey extends OpaqueDispatch {
    public final Identifier key;
    public final Payload value;

    /**
     * The marker argument is accepted but not stored.
     */
    public ReadingKey(Identifier key, Payload value, AccessMarker marker) {
        super();
        this.key = key;
        this.value = value;
    }

    private Object dispatchValue(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ StateController.keyInt())) {
            case 1:
                return this.value;
            case 2:
                return this.key;
            case 1749:
                {
                    Object other = objArr[0];
                    boolean result = true;
                    // The same reference counts as equal without any field checks.
                    if (other != this) {
                        if (other instanceof OpaqueDispatch) {
                            Identifier key = this.key;
                            // The key comparison is null-safe, so two null keys count as equal.
                            if (key == null ? ((ReadingKey) other).key == null : key.equals(((ReadingKey) other).key)) {
                                Payload value = this.value;
                                Payload otherValue = ((ReadingKey) other).value;
                                // Values are compared the same null-safe way, and a mismatch
                                // clears the result.
                                if (value == null ? otherValue != null : !value.equals(otherValue)) {
                                    result = false;
                                }
                            } else {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
            case 2175:
                {
                    // A null field hashes as 0. For example, with both fields null the result is
                    // (0^1000003)*1000003, which is 1000006000009 and wraps in int arithmetic to
                    // -721379959.
                    int keyHash = this.key == null ? 0 : this.key.hashCode();
                    int valueHash = this.value == null ? 0 : this.value.hashCode();
                    return ((keyHash ^ 1000003) * 1000003) ^ valueHash;
                }
            case 3460:
                {
                    StringBuilder stringBuilder = new StringBuilder();
                    short shift = (short) KeyMixer.mix(RandomSource3.nextInt(), -15510);
                    short offset = (short) (RandomSource3.nextInt() ^ -4390);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int byteLength = category.byteLength(ch);
                        codePoints[index] = category.toCodePoint(shift + index + byteLength - offset);
                        index = CacheLoadTask.add(index, 1);
                    }
                    // StringBuilder.append(Object) prints a null key as "null". The value below is
                    // handled the same way.
                    stringBuilder.append(new String(codePoints, 0, index)).append(this.key);

                    short offset2 = (short) (StateController.keyInt() ^ 10757);
                    int[] codePoints2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int byteLength = category.byteLength(ch);
                        int mixed = StandardSentinel.orXorAssignInt(
                                StandardSentinel.orXorAssignInt(offset2, offset2) + offset2, index2) + byteLength;
                        codePoints2[index2] = category.toCodePoint(mixed);
                        index2++;
                    }
                    stringBuilder.append(new String(codePoints2, 0, index2)).append(this.value);

                    short offset3 = (short) (RandomSource3.nextInt() ^ -1643);
                    int[] codePoints3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int byteLength = category.byteLength(ch);
                        codePoints3[index3] = category.toCodePoint(ArithmeticKt.add(
                                StandardSentinel.orXorAssignInt(CacheLoadTask.add(offset3, offset3), index3), byteLength));
                        index3 = StandardSentinel.orXorAssignInt(index3, 1);
                    }
                    return stringBuilder.append(new String(codePoints3, 0, index3)).toString();
                }
        }
        return null;
    }

    /**
     * Reduced code 5 expects a Double and a PrecisionMode. Any other code returns null.
     */
    public static Object invokeStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ StateController.keyInt())) {
            case 5:
                {
                    // Unboxing throws NullPointerException if objArr[0] is null.
                    double doubleValue = (Double) objArr[0];
                    PrecisionMode mode = (PrecisionMode) objArr[1];
                    Boolean result = null;
                    try {
                        // new BigDecimal(double) keeps the exact binary value. Math.ulp gives the
                        // gap to the next double, for example 2.220446049250313E-16 for 1.0.
                        result = (Boolean) DecimalMath.invoke(172667, new BigDecimal(doubleValue), mode,
                                Math.ulp(doubleValue));
                    } catch (NumberFormatException e) {
                        // NaN and infinite values have no BigDecimal form
                    }
                    // Stays null when the conversion threw.
                    return result;
                }
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchValue(i, args);
    }

    /**
     * equals, hashCode and toString forward fixed codes through dispatch, and their results are
     * unboxed or cast.
     */
    public boolean equals(Object obj) {
        return (boolean) dispatch(251154, obj);
    }

    public int hashCode() {
        return (int) dispatch(40545);
    }

    public String toString() {
        return (String) dispatch(72526);
    }
}
