/*
 * Collects argument checks in one static switch. Each check tests its arguments, returns the
 * checked value unchanged when it passes, and throws IllegalArgumentException or
 * NullPointerException otherwise. The public wrappers pass their arguments to dispatchCheck with a
 * fixed id and cast the result back, so a wrapper's return type must match what its branch
 * returns. Messages either append decoded text to the caller's name or use a decoded format string
 * filled by String.format with Locale.US.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Collection;
import java.util.Locale;

@KeepMarker4
public class Preconditions2 {
    /**
     * Private, so the class is only used through its static methods.
     */
    private Preconditions2() {
    }

    /**
     * Runs the argument check selected by {@code id} and returns the checked value, or throws if
     * the check fails.
     */
    public static Object dispatchCheck(int id, Object... args) {
        // The remainder of id modulo a value derived from KeyState.key() picks the branch, not the
        // raw id. An unmatched remainder returns null without checking anything.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // Case 2 is a plain boolean check. Its message may be any object, and
                // String.valueOf turns a null message into the text null.
                boolean condition = (Boolean) args[0];
                Object message = args[1];

                if (!condition){
                    throw new IllegalArgumentException(String.valueOf(message));
                }
                // Returns null rather than the condition, so this branch gives its caller nothing
                // back.
                return null;

            } case 3: {
                float value = (Float) args[0];
                String name = (String) args[1];
                // Case 3 rejects NaN and both infinities but accepts every finite float, including
                // zero and negative values.
                if (Float.isNaN(value)) {
                    throw new IllegalArgumentException(
                            name
                                    + TextDecoder2.decode("", (short) (RandomSeeds.nextSeed() ^ 0x737c),
                                    (short) ShortMath.mix(RandomSeeds.nextSeed(), 12170)));
                } else if (Float.isInfinite(value)) {
                    StringBuilder builder = new StringBuilder().append(name);
                    short key = (short) ArithmeticKt.xor(RandomSource3.nextInt(), -30395);
                    // The suffix is built one code point at a time. Each code point is lowered by
                    // a value formed from key and the running index, re-encoded, and stored at
                    // index count.
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        codes[count] = codec.encode(codec.decode(codePoint) - IntAdder.add(IntSum.add((key & key) + (key | key), key), count));
                        count = IntAdder.add(count, 1);
                    }
                    // Only the first count entries are used, because a string with surrogate pairs
                    // yields fewer code points than chars.
                    throw new IllegalArgumentException(builder.append(new String(codes, 0, count)).toString());
                }
                return value;

            } case 4: {
                float value = (Float) args[0];
                float lower = (Float) args[1];
                float upper = (Float) args[2];
                String name = (String) args[3];

                // Case 4 checks lower <= value <= upper with both bounds inclusive. NaN is
                // rejected first because every comparison with NaN is false, so NaN would
                // otherwise pass both bound tests.
                if (Float.isNaN(value)) {
                    throw new IllegalArgumentException(
                            name
                                    + ContinuationState2.decodeString("", (short) ArithmeticKt.xor(RandomSource3.nextInt(), -26107)));
                } else if (value < lower) {
                    // The key is cut to a short, so only the low 16 bits of the mixed value are
                    // kept.
                    short key = (short) ShortMath.mix(RandomSource3.nextInt(), -7246);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        int sum = key;
                        int carry = key;
                        // Adds carry into sum, using XOR for the bit sum and AND shifted left for
                        // the carry, until no carry is left. With key 5: sum 5, carry 5 gives sum
                        // 0, carry 10, then sum 10, carry 0, so sum becomes twice the key.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int indexCarry = count;
                        // The same carry addition adds the index, so each code point is shifted by
                        // 2*key + count. With key 5 and count 3 the shift is 13.
                        while (indexCarry != 0) {
                            int partial = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.encode(sum + decoded);
                        count = IntSum.add(count, 1);
                    }
                    // The built text serves as a format string and receives name, lower and upper
                    // in that order.
                    throw new IllegalArgumentException(
                            String.format(
                                    Locale.US,
                                    new String(codes, 0, count),
                                    name,
                                    lower,
                                    upper));
                } else if (value > upper) {
                    int seed = RandomSeeds.nextSeed();
                    // The expression keeps seed bits where 26442 (0x674a) has zeros and inverted
                    // seed bits where it has ones, which equals seed XOR 0x674a.
                    short key = (short) (~26442 & seed | ~seed & 0x674a);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // The shift combines key three times with count before the decoded code
                        // point is added.
                        codes[count] = codec.encode(IntSum.add(IntPlus.add(IntAdder.add(IntAdder.add(key, key), key), count), decoded));
                        // Adds 1 to count with XOR and carry. For count 3 (011): carry 1 gives
                        // count 2, carry 2; then count 0, carry 4; then count 4, carry 0, so the
                        // result is 4.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count ^ carry;
                            carry = (count & carry) << 1;
                            count = partial;
                        }
                    }
                    throw new IllegalArgumentException(
                            String.format(
                                    Locale.US,
                                    new String(codes, 0, count),
                                    name,
                                    lower,
                                    upper));
                }
                return value;

            } case 5: {
                int value = (Integer) args[0];
                int lower = (Integer) args[1];
                int upper = (Integer) args[2];
                String name = (String) args[3];

                // Case 5 is the int form of the inclusive range check. Ints have no NaN, so only
                // the two bounds are tested; for example, value 11 with range 0..10 fails the
                // upper test.
                if (value < lower) {
                    // The key below takes seed bits where 0x631e has ones and inverted bits
                    // elsewhere, which equals the complement of seed XOR 0x631e.
                    int seed = RandomSource3.nextInt();
                    throw new IllegalArgumentException(
                            String.format(
                                    Locale.US,
                                    StringDecoder3.decode("", (short) (~-25375 & seed | ~seed & ~0x631e)),
                                    name,
                                    lower,
                                    upper));
                } else if (value > upper) {
                    throw new IllegalArgumentException(
                            String.format(
                                    Locale.US,
                                    MessageDecoder.decode("", (short) ArithmeticKt.xor(KeyState.key(), 28146)),
                                    name,
                                    lower,
                                    upper));
                }
                return value;

            } case 6: {
                long value = (Long) args[0];
                long lower = (Long) args[1];
                long upper = (Long) args[2];
                String name = (String) args[3];

                // Case 6 is the long form. Its bounds go to String.format as Long, in the same
                // order as in the other range cases.
                if (value < lower) {
                    short key = (short) ArithmeticKt.xor(RandomSource3.nextInt(), -6246);
                    short offset = (short) BitMath.combine(RandomSource3.nextInt(), -21262);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // Each code point is shifted by key, its index and the separate offset
                        // together.
                        codes[count] = codec.encode(IntAdder.add(IntSum.add(IntAdder.add(key, count), decoded), offset));
                        count = IntAdder.add(count, 1);
                    }
                    throw new IllegalArgumentException(
                            String.format(
                                    Locale.US,
                                    new String(codes, 0, count),
                                    name,
                                    lower,
                                    upper));
                } else if (value > upper) {
                    // The first key below has the form (~k & seed | ~seed & k) with k = 5761 =
                    // 0x1681, which equals seed XOR 5761.
                    int seed = RandomSource.nextInt();
                    throw new IllegalArgumentException(
                            String.format(
                                    Locale.US,
                                    NumberAdapter2.decodeString("",
                                            (short) (~5761 & seed | ~seed & 0x1681), (short) BitMath.combine(RandomSource.nextInt(), 30483)),
                                    name,
                                    lower,
                                    upper));
                }
                return value;

            } case 7: {
                int value = (Integer) args[0];
                // Cases 7 and 9 throw without a message, while cases 8 and 10 use the caller's
                // message. Zero passes all four, because only values below zero fail.
                if (value < 0) {
                    throw new IllegalArgumentException();
                }
                return value;

            } case 8: {
                int value = (Integer) args[0];
                String message = (String) args[1];

                if (value < 0) {
                    throw new IllegalArgumentException(message);
                }
                return value;

            } case 9: {
                long value = (Long) args[0];
                if (value < 0L) {
                    throw new IllegalArgumentException();
                }
                return value;

            } case 10: {
                long value = (Long) args[0];
                String message = (String) args[1];

                if (value < 0L) {
                    throw new IllegalArgumentException(message);
                }
                return value;

            } case 11: {
                int value = (Integer) args[0];
                String message = (String) args[1];

                // Case 11 is stricter: zero fails as well, so only values of 1 and above pass.
                if (value <= 0) {
                    throw new IllegalArgumentException(message);
                }
                return value;

            } case 12: {
                float[] values = (float[]) args[0];
                float lower = (Float) args[1];
                float upper = (Float) args[2];
                String name = (String) args[3];

                short key = (short) ShortMath.mix(RandomSeeds.nextSeed(), 7289);
                int seed = RandomSeeds.nextSeed();
                // The array reference is checked through checkNonNullMessage before the loop reads
                // values.length. The key pattern here, with 10033 = 0x2731, equals seed XOR
                // 0x2731.
                checkNonNullMessage(values, name + StringOps.decodeString("", key, (short) (~10033 & seed | ~seed & 0x2731)));

                // Elements are checked in order, and the first failing index ends the scan with an
                // exception. NaN is tested before the bounds, so a NaN never reaches the range
                // checks.
                for (int i = 0; i < values.length; i++) {
                    float value = values[i];

                    if (Float.isNaN(value)) {
                        StringBuilder builder = new StringBuilder().append(name);
                        int nanSeed = RandomSeeds.nextSeed();
                        // (a | b) & (~a | ~b) is a XOR b, and 17291 is 0x438b, so nanKey is
                        // nanSeed XOR 0x438b cut to 16 bits.
                        short nanKey = (short) ((nanSeed | 0x438b) & (~nanSeed | ~17291));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            codes[count] = codec.encode(IntPlus.add(IntAdder.add(IntAdder.add(nanKey, nanKey), nanKey), count) + decoded);
                            count = IntAdder.add(count, 1);
                        }
                        // The message joins the name, a decoded piece, the failing index and a
                        // decoded suffix.
                        StringBuilder withIndex = builder.append(new String(codes, 0, count)).append(i);
                        int suffixSeed = RandomSeeds.nextSeed();
                        throw new IllegalArgumentException(withIndex.append(NameResolver.decode("",
                                (short) (~24286 & suffixSeed | ~suffixSeed & 0x5ede))).toString());
                    }
                    if (value < lower) {
                        // XOR with 0xffff987e followed by the short cast keeps only the low 16
                        // bits, so first is the low half of the random value XOR 0x987e.
                        short first = (short) (RandomSource3.nextInt() ^ 0xffff987e);
                        int rangeSeed = RandomSource3.nextInt();
                        // This format string receives four arguments: name, the failing index i,
                        // lower and upper.
                        throw new IllegalArgumentException(
                                String.format(
                                        Locale.US,
                                        TextDecoder2.decode("",
                                                first, (short) ((rangeSeed | 0xffffe804) & (~rangeSeed | ~-6140))),
                                        name,
                                        i,
                                        lower,
                                        upper));
                    }
                    if (value > upper) {
                        throw new IllegalArgumentException(
                                String.format(
                                        Locale.US,
                                        RetryOnError.decode("", (short) ArithmeticKt.xor(KeyState.key(), 24275)),
                                        name,
                                        i,
                                        lower,
                                        upper));
                    }
                }
                return values;

            } case 13: {
                Object[] values = (Object[]) args[0];
                String name = (String) args[1];

                // Case 13 checks the array reference first, then each element, throwing
                // NullPointerException in both cases. An empty array passes and is returned as is.
                if (values == null) {
                    StringBuilder builder = new StringBuilder().append(name);
                    short key = (short) BitMath.combine(RandomSource3.nextInt(), -17442);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Each code point is lowered by key plus its index before re-encoding.
                        codes[count] = codec.encode(codec.decode(codePoint) - IntAdder.add(key, count));
                        count = IntSum.add(count, 1);
                    }
                    throw new NullPointerException(builder.append(new String(codes, 0, count)).toString());
                }

                for (int i = 0; i < values.length; i = IntPlus.add(i, 1)) {
                    if (values[i] == null) {
                        // The format receives the name and the index of the first null element.
                        throw new NullPointerException(String.format(Locale.US,
                                ContinuationState2.decodeString("", (short) BitMath.combine(RandomSource.nextInt(), 28975)), name, i));
                    }
                }
                return values;

            } case 14: {
                Collection<?> collection = (Collection<?>) args[0];
                String name = (String) args[1];

                if (collection == null) {
                    int seed = RandomSource.nextInt();
                    throw new NullPointerException(
                            name
                            + NumberAdapter2.decodeString("", (short) (~21539 & seed | ~seed & 0x5423),
                                    (short) ArithmeticKt.xor(RandomSource.nextInt(), 21114)));
                }

                // i counts elements as the iterator advances, so the message reports the position
                // of the first null in the collection's iteration order.
                long i = 0L;

                for (Object element : collection) {
                    if (element == null) {
                        int seed = RandomSeeds.nextSeed();
                        // With 3973 = 0xf85, this pattern equals seed XOR 0xf85.
                        short key = (short) (~3973 & seed | ~seed & 0xf85);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            int sum = key;
                            int carry = count;
                            // Carry addition of count into key, so each code point is shifted by
                            // key + count.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[count] = codec.encode(sum + decoded);
                            count++;
                        }
                        throw new NullPointerException(
                                String.format(Locale.US, new String(codes, 0, count), name, i));
                    }
                    i = LongSum.add(i, 1L);
                }
                return collection;

            } case 15: {
                Collection<?> collection = (Collection<?>) args[0];
                String name = (String) args[1];

                if (collection == null) {
                    short key = (short) BitMath.combine(RandomSeeds.nextSeed(), 20292);
                    int seed = RandomSeeds.nextSeed();
                    throw new NullPointerException(
                            name + StringOps.decodeString("", key, (short) ((seed | 0x5ee9) & (~seed | ~24297))));
                }
                // Case 15 tests for null before calling isEmpty, so isEmpty is never called on
                // null. A null collection raises NullPointerException and an empty one raises
                // IllegalArgumentException.
                if (collection.isEmpty()) {
                    short key = (short) (RandomSource3.nextInt() ^ 0xffffebe4);
                    int seed = RandomSource3.nextInt();
                    throw new IllegalArgumentException(
                            name + CharDecoder.decode("", key, (short) ((seed | 0xfffff5ca) & (~seed | ~-2614))));
                }
                return collection;

            } case 16: {
                int start = (Integer) args[0];
                int size = (Integer) args[1];

                // The first value may only use bits that are also set in the second one.
                if (-1 - (-1 - start | -1 - size) != start) {
                    // -1 - x equals ~x, so the test computes ~(~start | ~size), which by De Morgan
                    // is start & size. For example, start 0x5 and size 0x4 give 0x4, which differs
                    // from 0x5, so the check throws.
                    String prefix = RetryOnError.decode("", (short) ShortMath.mix(KeyState.key(), 10843));
                    String startHex = Integer.toHexString(start);
                    String middle = TextDecoder2.decode("", (short) ArithmeticKt.xor(RandomSource3.nextInt(), -27091),
                            (short) ArithmeticKt.xor(RandomSource3.nextInt(), -25050));
                    String sizeHex = Integer.toHexString(size);
                    int seed = RandomSource3.nextInt();
                    // The message shows both values in hexadecimal between decoded text pieces.
                    throw new IllegalArgumentException(
                            prefix
                            + startHex
                            + middle
                            + sizeHex
                            + TextCodec2.decodeString("", (short) (~-29298 & seed | ~seed & ~0x7271)));
                }
                return start;

            } case 17: {
                Object value = args[0];

                // Cases 17 and 18 test only the reference. Case 18 passes its message through
                // String.valueOf, so a null message becomes the text null.
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;

            } case 18: {
                Object value = args[0];
                Object message = args[1];

                if (value == null) {
                    throw new NullPointerException(String.valueOf(message));
                }
                return value;

            } case 19: {
                CharSequence value = (CharSequence) args[0];

                // TextUtils.isEmpty counts both null and a zero-length sequence as empty, so both
                // raise IllegalArgumentException here rather than NullPointerException. A single
                // space passes.
                if (TextUtils.isEmpty(value)) {
                    throw new IllegalArgumentException();
                }
                return value;

            } case 20: {
                CharSequence value = (CharSequence) args[0];
                Object message = args[1];

                if (TextUtils.isEmpty(value)) {
                    throw new IllegalArgumentException(String.valueOf(message));
                }
                return value;

            } default:
                return null;

        }
    }

    /**
     * Ensures that a collection is not null and is not empty.
     *
     * @param collection The collection to check.
     * @param errorMessage The name used in the exception message if the check fails.
     */
    @KeepMarker4
    public static <T> Collection<T> checkCollection(Collection<T> collection, String errorMessage) {
        // Returns whatever dispatchCheck yields for this id, with an unchecked cast to the
        // collection type.
        return (Collection<T>) dispatchCheck(291627, collection, errorMessage);
    }

    /**
     * Ensures that a collection is not null and does not contain null values.
     *
     * @param collection The collection to check for null values.
     * @param errorMessage The name used in the exception message if the check fails.
     */
    @KeepMarker4
    @NonNull
    public static <C extends Collection<T>, T> C checkNonEmptyCollection(
            C collection, String errorMessage) {
        return (C) dispatchCheck(115124, collection, errorMessage);
    }

    /**
     * Ensures the truth of an argument, or throws {@link IllegalArgumentException}. This method
     * checks whether an integer is non-negative
     *
     * @param value The integer value.
     * @return The integer value.
     */
    @KeepMarker4
    @IntRange(from = 0L)
    public static int checkArgumentNonnegative(int value) {
        // The result is unboxed from Integer, so a branch that returns null for this id would
        // throw NullPointerException at the unboxing.
        return (Integer) dispatchCheck(195694, value);
    }

    /**
     * Ensures the truth of an argument, or throws {@link IllegalArgumentException}. This method
     * checks whether an integer is non-negative
     *
     * @param value The integer value.
     * @param errorMessage The exception message to use if the check fails.
     * @return The integer value.
     */
    @KeepMarker4
    @IntRange(from = 0L)
    public static int checkArgumentNonnegative(int value, String errorMessage) {
        return (Integer) dispatchCheck(126629, value, errorMessage);
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    @KeepMarker4
    @NonNull
    public static <T> T checkNonNull(T reference) {
        return (T) dispatchCheck(107453, reference);
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @param errorMessage the exception message to use if the check fails
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    @KeepMarker4
    @NonNull
    public static <T> T checkNonNullMessage(T reference, Object errorMessage) {
        return (T) dispatchCheck(356859, reference, errorMessage);
    }

    /**
     * Ensures that an array is not null and does not contain any null values.
     *
     * @param array the array of reference types to check.
     * @param errorMessage the name used in the exception message if the check fails.
     * @throws NullPointerException if {@code array} is null or contains a null value
     */
    @KeepMarker4
    public static <T> T[] checkArrayMessage(T[] array, String errorMessage) {
        return (T[]) dispatchCheck(299299, array, errorMessage);
    }

    /**
     * Ensures that a string reference passed as a parameter to the calling method is not empty.
     *
     * @param string a string reference
     * @param errorMessage the exception message to use if the check fails
     * @return the non-empty string reference that was validated
     * @throws IllegalArgumentException if {@code string} is empty
     */
    @KeepMarker4
    @NonNull
    public static <T extends CharSequence> T checkNotEmpty(T string, Object errorMessage) {
        return (T) dispatchCheck(345350, string, errorMessage);
    }

    /**
     * Ensures that a string reference passed as a parameter to the calling method is not empty.
     *
     * @param string a string reference
     * @return the non-empty string reference that was validated
     * @throws IllegalArgumentException if {@code string} is empty
     */
    @KeepMarker4
    @NonNull
    public static <T extends CharSequence> T checkNotEmpty(T string) {
        return (T) dispatchCheck(211054, string);
    }
}
