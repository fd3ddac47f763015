/*
 * Validates a tax code string taken from a DecodeResult and splits it into a GlucoseRecord.
 * parseRecord first checks the result type, removes unwanted characters with stripPattern and
 * requires a full match of validPattern. It then asks computeCode to verify the check character at
 * index 8 before cutting the string into fixed fields. computeCode is a static set of helpers
 * chosen by a reduced integer code: check-character conversion, a weighted checksum, a lookup
 * keyed by the first two characters, and three mappings from characters or positions to numbers.
 * Both patterns are compiled once in the static initializer, which must complete before any parse.
 */
package app.core;

import java.util.regex.Pattern;

public final class TaxCodeValidator extends UriParser2 {
    /**
     * After stripping, the whole input string must match this pattern.
     */
    public static final Pattern validPattern;
    /**
     * Every match of this pattern is removed from the raw name before validation.
     */
    public static final Pattern stripPattern;

    public static Object computeCode(int n, Object ... objectArray) {
        // Each case is chosen by the code reduced with the KeyState-based modulus; a code that
        // matches no case returns null.
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 20: {
                // Turns a checksum remainder into its check character. Values 0 to 9 become '0' to
                // '9' (7 gives 48 + 7, which is '7'), 10 becomes 'X', and values above 10 throw
                // IllegalArgumentException.
                int n2 = (Integer)objectArray[0];
                if (n2 < 10) {
                    return (char)(n2 + 48);
                }
                if (n2 == 10) {
                    return Character.valueOf('X');
                }
                throw new IllegalArgumentException();
            }
            case 21: {
                // The input needs at least nine characters, because index 8 is read after the
                // loop; a shorter sequence throws IndexOutOfBoundsException.
                CharSequence charSequence = (CharSequence)objectArray[0];
                // Weighted sum over all positions; the character at index 8 must match the resulting check value.
                int n3 = 0;
                int position;
                for (int i = 0; i < charSequence.length(); i = position) {
                    // position is the one-based index of character i and also advances the loop,
                    // so i runs from 0 to length minus 1.
                    position = ArithmeticKt.add(i, 1);
                    // Each term multiplies the number computeCode returns for the position by the
                    // number it returns for the character; for example, 6 times 4 adds 24 to n3.
                    n3 = ArithmeticKt.add(n3,
                            ((Integer) TaxCodeValidator.computeCode(80602, position)).intValue()
                            * ((Integer) TaxCodeValidator.computeCode(230244, charSequence.charAt(i))).intValue());
                }
                // A non-negative sum leaves a remainder from 0 to 10, which is converted to a
                // character and compared with index 8. For example, a sum of 100 leaves 1.
                return charSequence.charAt(8) == ((Character)TaxCodeValidator.computeCode(153500, n3 % 11)).charValue();
            }
            case 22: {
                CharSequence charSequence = (CharSequence)objectArray[0];
                // Only the first two characters decide the result, so the input needs at least
                // two; null means the pair is not recognised.
                char c = charSequence.charAt(0);
                char c2 = charSequence.charAt(1);
                // A leading '9' is handled before the shared string below is built; it accepts
                // second characters 'A' to 'E' or '3' to '9'.
                if (c == '9') {
                    if (c2 >= 'A' && c2 <= 'E' || c2 >= '3' && c2 <= '9') {
                        int n16 = RandomSeeds.nextSeed();
                        short s19 = (short) (n16 ^ 0xa2c);
                        short s20 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 8737);
                        return ContentChangeObserver.decode("", s19, s20);
                    }
                    return null;
                }
                // Built for every first character other than '9', because the 'S' branch with 'N'
                // to 'T' and the 'W' branch both return this same value.
                String string = ClearFieldTask.decodeString("\r\r", (short) ViewStyle.mix(RandomSource.nextInt(), 1448), (short) ForwardingCollection.xor(RandomSource.nextInt(), 31646));
                // Most branches accept only a range of second characters and return null outside
                // it. '1', '4', '5', '2', 'L' and 'W' accept any second character.
                switch (c) {
                    case 'S': {
                        // Second characters 'A' to 'M' and 'N' to 'T' give two different results;
                        // any other gives null.
                        if (c2 >= 'A' && c2 <= 'M') {
                            int n5 = RandomSeeds.nextSeed();
                            return RetryOnError.decodeString("", (short) (n5 ^ 0x9c3));
                        }
                        if (c2 >= 'N' && c2 <= 'T') {
                            return string;
                        }
                        return null;
                    }
                    case 'Z': {
                        if (c2 < 'A' || c2 > 'R') {
                            return null;
                        }
                        short s4 = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -16877);
                        short s5 = (short) (RandomSource3.nextInt() ^ 0xFFFFC0D8);
                        int[] nArray = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int index = 0;
                        while (charCursor.hasNext()) {
                            int ch = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(ch);
                            nArray[index] = codePointCategory.toCodePoint(codePointCategory.byteLength(ch) - (s4 + index) + s5);
                            index++;
                        }
                        return new String(nArray, 0, index);
                    }
                    case '1': 
                    // These three first characters share one result.
                    case '4': 
                    case '5': {
                        int n7 = RandomSource.nextInt();
                        int n8 = RandomSource.nextInt();
                        return ClearFieldTask.decodeString("", (short) (n7 ^ 0x54c7), (short) (n8 ^ 0x70));
                    }
                    case '2': {
                        short s14 = (short) PrefixFilteredLines.xor(KeyState.key(), 2390);
                        short s15 = (short) PrefixFilteredLines.xor(KeyState.key(), 20992);
                        int[] nArray = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int index = 0;
                        while (charCursor.hasNext()) {
                            int ch = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(ch);
                            nArray[index] = codePointCategory.toCodePoint(codePointCategory.byteLength(ch) - CacheLoadTask.add(s14, index) - s15);
                            index++;
                        }
                        return new String(nArray, 0, index);
                    }
                    case '3': {
                        if (c2 < 'A' || c2 > 'W') {
                            return null;
                        }
                        short s16 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 27342);
                        int[] nArray = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int index = 0;
                        while (charCursor.hasNext()) {
                            int ch = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(ch);
                            nArray[index] = codePointCategory.toCodePoint(IntMath2.add(s16 + index, codePointCategory.byteLength(ch)));
                            index = IntMath2.add(index, 1);
                        }
                        return new String(nArray, 0, index);
                    }
                    case 'J': {
                        if (c2 < 'A' || c2 > 'T') {
                            return null;
                        }
                        short s6 = (short) (RandomSource3.nextInt() ^ 0xFFFFEC33);
                        return TextDecoder2.decode("", s6);
                    }
                    case 'K': {
                        if (c2 < 'L' || c2 > 'R') {
                            return null;
                        }
                        short s7 = (short) ViewStyle.mix(RandomSource3.nextInt(), -6621);
                        return ContinuationState2.decodeString("", s7);
                    }
                    case 'L': {
                        short s3 = (short) (RandomSource3.nextInt() ^ 0xFFFFA56B);
                        int[] nArray = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int index = 0;
                        while (charCursor.hasNext()) {
                            int ch = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(ch);
                            int value = codePointCategory.byteLength(ch);
                            nArray[index] = codePointCategory.toCodePoint(IntMath2.add(CacheLoadTask.add(s3 + s3, index), value));
                            index = CacheLoadTask.add(index, 1);
                        }
                        return new String(nArray, 0, index);
                    }
                    case 'M': {
                        if (c2 < 'A' || c2 > 'E') {
                            return null;
                        }
                        short s2 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 31525);
                        return StringDecoder7.decodeString("", s2);
                    }
                    case 'V': {
                        // 'V' has two accepted ranges, 'F' to 'R' and 'S' to 'W', and each range
                        // returns a different result.
                        if (c2 >= 'F' && c2 <= 'R') {
                            short s9 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 12778);
                            return RetryOnError.decodeString("", s9);
                        }
                        if (c2 < 'S' || c2 > 'W') {
                            return null;
                        }
                        short s10 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -31330);
                        int n6 = RandomSource3.nextInt();
                        short s11 = (short) (~-32634 & n6 | ~n6 & ~0x7f79);
                        return ContentChangeObserver.decode("", s10, s11);
                    }
                    case 'W': {
                        return string;
                    }
                    case 'X': {
                        // Accepts '0' or '3' to '9' as the second character, so '1' and '2' give
                        // null.
                        if (c2 != '0' && (c2 < '3' || c2 > '9')) {
                            return null;
                        }
                        short s17 = (short) ForwardingCollection.xor(KeyState.key(), 21500);
                        short s18 = (short) PrefixFilteredLines.xor(KeyState.key(), 17729);
                        int[] nArray = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int index = 0;
                        while (charCursor.hasNext()) {
                            int ch = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(ch);
                            nArray[index] = codePointCategory.toCodePoint(ArithmeticKt.add(codePointCategory.byteLength(ch) - IntMath2.add(s17, index), s18));
                            index = ArithmeticKt.add(index, 1);
                        }
                        return new String(nArray, 0, index);
                    }
                    // Any first character without a branch, such as 'A', gives null.
                    default: {
                        return null;
                    }
                }
            }
            case 23: {
                // Maps a character to a number by ranges. 'E' to 'H' give 1984 to 1987, 'J' to 'N'
                // give 1988 to 1992, and 'P' gives 1993. 'R' to 'T' give 1994 to 1996, 'V' to 'Y'
                // give 1997 to 2000, '1' to '9' give 2001 to 2009, and 'A' to 'D' give 2010 to
                // 2013. For example, 'K' is 75 - 74 + 1988 = 1989.
                char c = ((Character)objectArray[0]).charValue();
                int value;
                if (c >= 'E' && c <= 'H') {
                    value = ArithmeticKt.add(c - 69, 1984);
                } else if (c >= 'J' && c <= 'N') {
                    value = c - 74 + 1988;
                } else if (c == 'P') {
                    value = 1993;
                } else if (c >= 'R' && c <= 'T') {
                    value = CacheLoadTask.add(c - 82, 1994);
                } else if (c >= 'V' && c <= 'Y') {
                    value = c - 86 + 1997;
                } else if (c >= '1' && c <= '9') {
                    value = CacheLoadTask.add(c - 49, 2001);
                } else if (c >= 'A' && c <= 'D') {
                    value = c - 65 + 2010;
                } else {
                    // Any other character, such as 'I', 'O', 'Q', 'U', 'Z' or '0', ends here.
                    throw new IllegalArgumentException();
                }
                return value;
            }
            case 24: {
                // Maps letters and digits to a value. 'A' to 'I' give 1 to 9, 'J' to 'R' give 1 to
                // 9 again, 'S' to 'Z' give 2 to 9, and '0' to '9' give 0 to 9. For example, 'S' is
                // 83 - 83 + 2 = 2 and 'M' is 77 - 74 + 1 = 4. Lower-case letters and any other
                // character throw IllegalArgumentException.
                char c = ((Character)objectArray[0]).charValue();
                int value;
                if (c >= 'A' && c <= 'I') {
                    value = c - 65 + 1;
                } else if (c >= 'J' && c <= 'R') {
                    value = c - 74 + 1;
                } else if (c >= 'S' && c <= 'Z') {
                    value = c - 83 + 2;
                } else if (c >= '0' && c <= '9') {
                    value = c - 48;
                } else {
                    throw new IllegalArgumentException();
                }
                return value;
            }
            case 25: {
                // Maps an integer from 1 to 17 to a value. 1 to 7 give 8 down to 2, 8 gives 10, 9
                // gives 0, and 10 to 17 give 9 down to 2. For example, 3 gives 9 - 3 = 6 and 12
                // gives 19 - 12 = 7. Zero, negative numbers and values above 17 throw
                // IllegalArgumentException.
                int n18 = (Integer)objectArray[0];
                int value;
                if (n18 > 0 && n18 <= 7) {
                    value = 9 - n18;
                } else if (n18 == 8) {
                    value = 10;
                } else if (n18 == 9) {
                    value = 0;
                } else if (n18 >= 10 && n18 <= 17) {
                    value = 19 - n18;
                } else {
                    throw new IllegalArgumentException();
                }
                return value;
            }
        }
        return null;
    }

    private Object parseRecord(int n, Object ... objectArray) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 1: {
                DecodeResult result = (DecodeResult)objectArray[0];
                // Only results whose options equal CodeType.TAX_CODE are parsed; any other result
                // yields null at once.
                if (result.options != CodeType.TAX_CODE) {
                    return null;
                }
                // Removes every stripPattern match from the name, then trims whitespace at both
                // ends, so validation sees the cleaned string.
                String string = TaxCodeValidator.stripPattern.matcher(result.name).replaceAll("").trim();
                // matches requires the whole cleaned string to fit validPattern, not just a part
                // of it.
                if (!TaxCodeValidator.validPattern.matcher(string).matches()) {
                    return null;
                }
                try {
                    // Fields are cut only after the checksum helper accepts the string; a false
                    // result falls through to the final null.
                    if ((Boolean)TaxCodeValidator.computeCode(107457, string)) {
                        // The layout is fixed: characters 0 to 2, 3 to 8 and 9 to 16, a second cut
                        // of 3 to 7, the value of character 9, character 10 alone, and everything
                        // from index 11 on. These substring calls need at least 17 characters, and
                        // only IllegalArgumentException is caught below.
                        String string2 = string.substring(0, 3);
                        String string3 = string.substring(3, 9);
                        String string4 = string.substring(9, 17);
                        // The first three characters are passed to computeCode, and its String
                        // answer is stored in the record next to them.
                        String string5 = (String)TaxCodeValidator.computeCode(61414, string2);
                        String string6 = string.substring(3, 8);
                        int n2 = (Integer)TaxCodeValidator.computeCode(141992, Character.valueOf(string.charAt(9)));
                        char c = string.charAt(10);
                        String string7 = string.substring(11);
                        return new GlucoseRecord(string, string2, string3, string4, string5, string6, n2, c, string7);
                    }
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    return null;
                }
                return null;
            }
            case 2: {
                // Re-enters invoke with another code and casts the answer, so that code must
                // reduce to a path that returns a GlucoseRecord or null.
                return (GlucoseRecord)this.invoke(283939, (DecodeResult)objectArray[0]);
            }
        }
        return null;
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        // invoke routes only to parseRecord; the static computeCode is called directly by name.
        return this.parseRecord(n, objectArray);
    }

    static {
        // Builds the strip pattern's text one code point at a time with key-derived offsets, then
        // compiles it. A pattern that fails to compile would abort class initialization.
        short s21 = (short) ForwardingCollection.xor(RandomSource.nextInt(), 18654);
        int[] nArray = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int n = 0;
        while (charCursor.hasNext()) {
            int n2 = charCursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(n2);
            nArray[n] = codePointCategory.toCodePoint(CacheLoadTask.add(s21 + n, codePointCategory.byteLength(n2)));
            n++;
        }
        stripPattern = Pattern.compile(new String(nArray, 0, n));
        // The valid pattern is built the same way, using two other key-derived offsets.
        int n4 = KeyState.key();
        short s1 = (short) (n4 ^ 0x43a4);
        int n5 = KeyState.key();
        short s22 = (short) (n5 ^ 0x5c59);
        int[] nArray2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int n6 = 0;
        while (charCursor2.hasNext()) {
            int n7 = charCursor2.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(n7);
            nArray2[n6] = codePointCategory.toCodePoint(codePointCategory.byteLength(n7) - (s1 + n6) - s22);
            n6 = CacheLoadTask.add(n6, 1);
        }
        validPattern = Pattern.compile(new String(nArray2, 0, n6));
    }
}
