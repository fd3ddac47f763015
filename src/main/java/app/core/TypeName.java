/*
 * Wraps an internal type name and derives dotted forms from it, with equals, hashCode and toString
 * routed through dispatch_ by fixed selectors. reportNull is the shared failure path: given a
 * problem code it assembles a format string and two or three arguments from text decoded at run
 * time, then throws. Codes 3, 6, 7 and 8, as used for the null results in dispatch_, give
 * IllegalStateException; the constructor's code 5 and any other code give
 * IllegalArgumentException. The key-derived modulus applied to every selector decides which branch
 * each fixed number reaches.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public class TypeName {

    public ScopedName scopedName;
    public final String internalName;

    public TypeName(@KeepMarker4 @NotNull("") String internalName) {
        if (internalName == null) {
            // Code 5 selects the three-argument IllegalArgumentException path; when it throws,
            // internalName is never assigned.
            reportNull(234061, 5);
        }
        this.internalName = internalName;
    }

    // Builds the message for a null argument or null result and throws it
    public static Object reportNull(int selector, Object... args) {
        // Only the branch for reduced selector 4 builds and throws; any other selector returns
        // null without throwing.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                {
                    int code = (Integer) args[0];
                    String format;
                    // Codes 3, 6, 7 and 8 take a different format from every other code; the same
                    // four-code test recurs below for the argument count and the exception type,
                    // so all three must change together.
                    if (code != 3 && code != 6 && code != 7 && code != 8) {
                        int key = KeyState.key();
                        format = StringDecoder.decode("",
                                (short) (~5058 & key | ~key & 0x13c2));
                    } else {
                        short shift = (short) MixMath.mix(KeyState.key(), 10180);
                        short offset = (short) XorMath.xor(KeyState.key(), 2035);
                        int[] codes = new int[""
                                .length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            int sum = shift + index;
                            // (sum & value) + (sum | value) equals sum + value; with sum 5 and
                            // value 3 it gives 1 + 7 = 8, so each code point becomes value + shift
                            // + index - offset.
                            codes[index] = codec.fromValue((sum & value) + (sum | value) - offset);
                            int carry = 1;
                            // Adds 1 to index without the plus operator: for index 4, partial is 5
                            // and the carry (4 & 1) << 1 is 0, so the loop ends at 5.
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        // index counts the decoded code points, so it is also the length passed to
                        // new String.
                        format = new String(codes, 0, index);
                    }
                    // Two slots for codes 3, 6, 7 and 8, three for all others; String.format
                    // ignores extra arguments but throws MissingFormatArgumentException if the
                    // format asks for more than it is given.
                    Object[] formatArgs = new Object[code != 3 && code != 6 && code != 7 && code != 8 ? 3 : 2];
                    // sharedText is built once and reused: as the first argument for codes 3, 6, 7
                    // and 8, and as the second argument for every code outside those four.
                    short sharedKey = (short) XorMath.xor(RandomSource3.nextInt(), -25531);
                    int[] sharedCodes = new int[""
                            .length()];
                    StringCursor sharedCursor = new StringCursor("");
                    int sharedLength = 0;
                    while (sharedCursor.hasNext()) {
                        int ch = sharedCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        // Each code point is shifted by the key term plus its position, so equal
                        // source characters at different positions decode differently.
                        sharedCodes[sharedLength] = codec.fromValue(IntMath2.add(sharedKey, sharedKey) + sharedKey + sharedLength + value);
                        sharedLength++;
                    }
                    String sharedText = new String(sharedCodes, 0, sharedLength);
                    switch (code) {
                        case 1:
                            {
                                int key = SeedSource.get();
                                // The key expression is key XOR 523, since 0x20b is 523.
                                formatArgs[0] = KeyedStringDecoder.decode("", (short) (~523 & key | ~key & 0x20b));
                                break;
                            }
                        case 2:
                        case 4:
                            {
                                int key = RandomSource3.nextInt();
                                // 0xffffbcdf is -17185 as an int, so the masked form is key XOR
                                // -17185 before the cast keeps the low 16 bits.
                                short mask = (short) ((key | 0xffffbcdf) & (~key | ~-17185));
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int value = codec.toValue(ch);
                                    int sum = mask + mask;
                                    int carry = length;
                                    // Adds length to sum by carries: with sum 6 and length 2,
                                    // partial 4 and carry 4, then partial 0 and carry 8, then
                                    // partial 8 and carry 0, giving 8.
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codes[length] = codec.fromValue(value - sum);
                                    // (length & 1) + (length | 1) is length + 1: for 2 it is 0 + 3
                                    // = 3, for 3 it is 1 + 3 = 4.
                                    length = (length & 1) + (length | 1);
                                }
                                formatArgs[0] = new String(codes, 0, length);
                                break;
                            }
                        case 3:
                        case 6:
                        case 7:
                        case 8:
                            formatArgs[0] = sharedText;
                            break;
                        default:
                            {
                                // Reached by code 5 from the constructor and by any code not
                                // listed in the cases above.
                                short mask = (short) MixMath.mix(KeyState.key(), 28097);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int value = codec.toValue(ch);
                                    int doubled = IntMath2.add(mask, mask);
                                    // This is doubled + length by the same and-plus-or identity,
                                    // and the loop below then adds value by carries.
                                    int sum = (doubled & length) + (doubled | length);
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    codes[length] = codec.fromValue(sum);
                                    length = IntMath2.add(length, 1);
                                }
                                formatArgs[0] = new String(codes, 0, length);
                                break;
                            }
                    }
                    // Decoded for every code but used only by code 3 as the second argument and by
                    // codes 2 and 4 as the third.
                    String tailText = ShortKeyDecoder.decode("",
                            (short) MixMath.mix(KeyState.key(), 6524));
                    // Code 3 takes tailText, codes 6 and 8 use their own shift loops, code 7 uses
                    // DualKeyDecoder, and every other code takes sharedText.
                    if (code != 3) {
                        if (code != 6) {
                            if (code != 7) {
                                if (code != 8) {
                                    formatArgs[1] = sharedText;
                                } else {
                                    short start = (short) FlipMath.flip(KeyState.key(), 23697);
                                    short offset = (short) MixMath.mix(KeyState.key(), 3621);
                                    int[] codes = new int[""
                                            .length()];
                                    StringCursor cursor = new StringCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int value = codec.toValue(ch);
                                        int sum = start;
                                        int carry = length;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        // Each code point loses start + length + offset; the inner
                                        // loop builds start + length by carries.
                                        codes[length] = codec.fromValue(value - sum - offset);
                                        length++;
                                    }
                                    formatArgs[1] = new String(codes, 0, length);
                                }
                            } else {
                                short first = (short) FlipMath.flip(KeyState.key(), 12557);
                                int key = KeyState.key();
                                // 0x3aef is 15087, so the second key is key XOR 15087.
                                formatArgs[1] = DualKeyDecoder.decode("", first, (short) ((key | 0x3aef) & (~key | ~15087)));
                            }
                        } else {
                            short start = (short) MixMath.mix(KeyState.key(), 8302);
                            short offset = (short) XorMath.xor(KeyState.key(), 26018);
                            int[] codes = new int[""
                                    .length()];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int shifted = codec.toValue(ch) - IntMath2.add(start, length);
                                // (shifted & offset) + (shifted | offset) is shifted + offset, so
                                // each code point becomes its value minus IntMath2.add(start,
                                // length), plus offset.
                                codes[length] = codec.fromValue((shifted & offset) + (shifted | offset));
                                length = IntMath2.add(length, 1);
                            }
                            formatArgs[1] = new String(codes, 0, length);
                        }
                    } else {
                        formatArgs[1] = tailText;
                    }
                    // The third argument exists only for codes outside 3, 6, 7 and 8; those four
                    // cases break without writing, since their array has two slots.
                    switch (code) {
                        case 1:
                            {
                                int key = SaltSource.get();
                                // 0x5541 is 21825, so the mask is key XOR 21825 cut to a short.
                                short mask = (short) (~21825 & key | ~key & 0x5541);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int value = codec.toValue(ch);
                                    // (mask & mask) + (mask | mask) is twice mask, for example 7 +
                                    // 7 = 14 when mask is 7.
                                    codes[length] = codec.fromValue(SumMath.sum(IntMath2.add(IntMath2.add((mask & mask) + (mask | mask), mask), length), value));
                                    length = SumMath.sum(length, 1);
                                }
                                formatArgs[2] = new String(codes, 0, length);
                                break;
                            }
                        case 2:
                        case 4:
                            formatArgs[2] = tailText;
                            break;
                        case 3:
                        case 6:
                        case 7:
                        case 8:
                            break;
                        case 5:
                            {
                                short start = (short) FlipMath.flip(SeedSource.get(), 22826);
                                short offset = (short) XorMath.xor(SeedSource.get(), 20201);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int value = codec.toValue(ch);
                                    int sum = start;
                                    int carry = length;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // The carry loop gives start + length, so each code point
                                    // becomes start + length + value - offset.
                                    codes[length] = codec.fromValue(sum + value - offset);
                                    length++;
                                }
                                formatArgs[2] = new String(codes, 0, length);
                                break;
                            }
                        default:
                            // Codes outside 1 to 8, such as 0 or 9, reach this branch.
                            formatArgs[2] = StringDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0xffffec24));
                            break;
                    }
                    String message = String.format(format, formatArgs);
                    // The exception type follows the same four-code test as the format and
                    // argument count, so code 5 yields IllegalArgumentException and code 8
                    // IllegalStateException.
                    throw code != 3 && code != 6 && code != 7 && code != 8
                            ? new IllegalArgumentException(message) : new IllegalStateException(message);
                }
            default:
                return null;
        }
    }

    private Object dispatch_(int selector, Object... args) {
        Object result;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Slashes become dots over the whole name, for example a/b/C becomes a.b.C.
                result = new ScopedName(internalName.replace('/', '.'));
                break;
            case 2:
                result = internalName;
                // Code 8 reports a null result here as IllegalStateException.
                if (result == null) {
                    reportNull(234061, 8);
                }
                break;
            case 3:
                {
                    // The separator is decoded at run time; lastIndexOf returns -1 when it is
                    // absent.
                    int index = internalName.lastIndexOf(CharShiftDecoder.decode("", (short) MixMath.mix(RandomSource3.nextInt(), -12882)));
                    if (index == -1) {
                        // Names with no separator get the shared EMPTY scope; code 7 covers it
                        // being null.
                        result = ScopedName.EMPTY;
                        if (result == null) {
                            reportNull(234061, 7);
                        }
                        break;
                    }
                    // Everything before the last separator, in dotted form
                    result = new ScopedName(internalName.substring(0, index).replace('/', '.'));
                    break;
                }
            case 1749:
                {
                    Object object = (Object) args[0];
                    boolean same;
                    if (this == object) {
                        same = true;
                    } else if (object != null) {
                        Class type = object.getClass();
                        // Exact class match, so an instance of a subclass never equals a TypeName
                        // even with the same internalName.
                        if (TypeName.class == type) {
                            same = internalName.equals(((TypeName) object).internalName);
                        } else {
                            same = false;
                        }
                    } else {
                        same = false;
                    }
                    result = same;
                    break;
                }
            case 2175:
                // Hashes only internalName, matching equals, which compares only that field.
                result = internalName.hashCode();
                break;
            case 3460:
                result = internalName;
                // toString gives the raw internal name, not the dotted form.
                break;
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int selector, Object... args) {
        return dispatch_(selector, args);
    }

    @Override
    public boolean equals(Object object) {
        // If the reduced selector misses the equality branch, dispatch_ returns null and unboxing
        // throws NullPointerException.
        return (Boolean) dispatch_(20934, object);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch_(163329);
    }

    @Override
    public String toString() {
        return (String) dispatch_(306583);
    }
}
