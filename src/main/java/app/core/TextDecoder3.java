/*
 * Guesses which character encoding a byte array uses and returns a charset name. decode passes the
 * bytes and an option map to detectAndDecode. If the map gives DecodeOptionKey.CHARSET, that value
 * is returned directly. Otherwise detectAndDecode scans the bytes once and keeps separate flags
 * and counters for a UTF-8 model, a single-byte model named latin1 and a double-byte lead/trail
 * model. A fixed priority then picks a name built in place, one of two candidate names, or the
 * platform default. The static initializer runs first and sets defaultCharsetName and
 * usesDefaultCharset, which the double-byte choice reads.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Map;

public final class TextDecoder3 {
    /**
     * True when the platform default charset name equals, ignoring case, one of two names built in
     * the static initializer. It lets the double-byte candidate win without any run evidence.
     */
    public static final boolean usesDefaultCharset;
    /**
     * Name from Charset.defaultCharset(), captured once at class load and returned when no model
     * survives the scan.
     */
    public static final String defaultCharsetName;
    public static final String emptyText;
    private static final String primaryLabel;
    public static final String secondaryLabel;
    private static final String separatorText;
    private static final String aliasText;

    private TextDecoder3() {
    }

    @KeepMarker4
    public static String decode(byte[] bytes, Map<DecodeOptionKey, ?> map) {
        return (String) detectAndDecode(122787, bytes, map);
    }

    public static Object detectAndDecode(int i, Object... args) {
        // The selector is reduced modulo a value mixed from KeyState.key(). Only remainder 3 runs
        // detection, and any other remainder, including a negative one, returns null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                byte[] bytes = (byte[]) args[0];
                Map map = (Map) args[1];
                // A charset given in the options wins over guessing.
                if (map != null && map.containsKey(DecodeOptionKey.CHARSET)) {
                    // The option value's toString is returned without a scan, so the bytes array
                    // is not read at all.
                    return map.get(DecodeOptionKey.CHARSET).toString();
                }
                String charset;
                // Each flag starts at 1 and drops to 0 once a byte rules its model out. The
                // ...BytesLeft counters hold how many trailing bytes the open multi-byte sequence
                // still needs.
                int length = bytes.length;
                int latin1Possible = 1;
                int maxDoubleByteRun = 0;
                int hasUtf8Bom;
                int doubleBytePossible = 1;
                int utf8Possible = 1;
                int midRangeCount = 0;
                int utf8BytesLeft = 0;
                int doubleByteBytesLeft = 0;
                int utf8TwoByteChars = 0;
                int utf8ThreeByteChars = 0;
                int utf8FourByteChars = 0;
                int maxMidRangeRun = 0;
                int latin1OddChars = 0;
                int doubleByteRun = 0;
                int midRangeRun = 0;
                // The mark EF BB BF counts only when the array is longer than three bytes, so an
                // input holding just those three bytes is scanned as if it had no mark.
                if (bytes.length <= 3 || bytes[0] != (byte) -17
                        || bytes[1] != (byte) -69 || bytes[2] != (byte) -65) {
                    hasUtf8Bom = 0;
                } else {
                    hasUtf8Bom = 1;
                }
                // The scan stops early once all three models are ruled out, because the final
                // choice then falls to the platform default whatever the counters hold.
                for (int pos = 0; pos < length && (latin1Possible != 0 || doubleBytePossible != 0 || utf8Possible != 0); pos = IntMath2.add(pos, 1)) {
                    // Java bytes are signed, so b | 0xff is -1 for a negative b and 255 otherwise:
                    // -17 gives -17 + 255 + 1 = 239, and 65 stays 65.
                    byte b = bytes[pos];
                    // unsigned value of the byte
                    int value = b + 255 - (b | 0xff);
                    if (utf8Possible != 0) {
                        int highBit = Dispatcher108.shlInt(value, 128);
                        // While a sequence is open, the next byte must pass the highBit test to
                        // use up one pending continuation byte; any other byte ends the UTF-8
                        // model.
                        if (utf8BytesLeft > 0) {
                            if (highBit != 0) {
                                utf8BytesLeft = IntMath2.add(utf8BytesLeft, -1);
                            } else {
                                utf8Possible = 0;
                            }
                        } else if (highBit != 0) {
                            // For a lead byte, the nested tests set one, two or three pending
                            // continuation bytes and bump the matching length counter. A lead byte
                            // that fails them rules UTF-8 out.
                            if (MaskOps.mask(value, 64) != 0) {
                                utf8BytesLeft++;
                                if (BitMask.apply(value, 32) == 0) {
                                    utf8TwoByteChars = IntMath2.add(utf8TwoByteChars, 1);
                                } else {
                                    utf8BytesLeft = ArithmeticKt.add(utf8BytesLeft, 1);
                                    if ((0x10 & value) == 0) {
                                        utf8ThreeByteChars = ArithmeticKt.add(utf8ThreeByteChars, 1);
                                    } else {
                                        utf8BytesLeft++;
                                        if (Dispatcher108.shlInt(value, 8) == 0) {
                                            // (x & 1) + (x | 1) equals x + 1, because a & b plus a
                                            // | b is always a + b. The same form advances other
                                            // counters below.
                                            utf8FourByteChars = (utf8FourByteChars & 1) + (utf8FourByteChars | 1);
                                        } else {
                                            utf8Possible = 0;
                                        }
                                    }
                                }
                            } else {
                                utf8Possible = 0;
                            }
                        }
                    }
                    if (latin1Possible != 0) {
                        // Values 128 to 159 end the latin1 model. Values 160 to 191, 215 and 247
                        // are only counted as odd characters, which later push the choice toward
                        // firstCandidate.
                        if (value > 127 && value < 160) {
                            latin1Possible = 0;
                        } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                            latin1OddChars = IntMath2.add(latin1OddChars, 1);
                        }
                    }
                    if (doubleBytePossible != 0) {
                        if (doubleByteBytesLeft > 0) {
                            // Inside an open pair, the trail byte must lie in 64..252 and not be
                            // 127, and the carry loop then lowers the pending count by one. Any
                            // other trail byte falls through and rules the model out.
                            if (value >= 64 && value != 127 && value <= 252) {
                                // carry-propagating addition of -1
                                int addend = -1;
                                while (addend != 0) {
                                    int sum = doubleByteBytesLeft ^ addend;
                                    addend = (doubleByteBytesLeft & addend) << 1;
                                    doubleByteBytesLeft = sum;
                                }
                                continue;
                            }
                        } else if (value != 128 && value != 160 && value <= 239) {
                            // Values 161..223 stand alone and form a run: midRangeRun grows,
                            // maxMidRangeRun keeps its peak, and the lead-byte run breaks. Bytes
                            // 177, 178, 179 leave maxMidRangeRun at 3.
                            if (value > 160 && value < 224) {
                                midRangeCount = CacheLoadTask.add(midRangeCount, 1);
                                // carry-propagating addition of 1
                                int addend = 1;
                                while (addend != 0) {
                                    int sum = midRangeRun ^ addend;
                                    addend = (midRangeRun & addend) << 1;
                                    midRangeRun = sum;
                                }
                                if (midRangeRun > maxMidRangeRun) {
                                    maxMidRangeRun = midRangeRun;
                                    midRangeRun = maxMidRangeRun;
                                }
                                doubleByteRun = 0;
                                continue;
                            }
                            // Other values above 127 (129..159 and 224..239) open a pair that owes
                            // one trail byte and extend the lead-byte run, while ASCII bytes break
                            // that run.
                            if (value > 127) {
                                doubleByteBytesLeft = (doubleByteBytesLeft & 1) + (doubleByteBytesLeft | 1);
                                doubleByteRun = (doubleByteRun & 1) + (doubleByteRun | 1);
                                if (doubleByteRun > maxDoubleByteRun) {
                                    maxDoubleByteRun = doubleByteRun;
                                    doubleByteRun = maxDoubleByteRun;
                                }
                            } else {
                                doubleByteRun = 0;
                            }
                            // Any byte that keeps the model alive but lies outside 161..223 breaks
                            // the mid-range run.
                            midRangeRun = 0;
                            continue;
                        }
                        // Reached for 128, 160 or anything above 239 when no pair is open, and for
                        // a bad trail byte.
                        doubleBytePossible = 0;
                    }
                }
                // A sequence still open at the end means the input stops mid-character, so that
                // model cannot hold; the same check follows for the double-byte model.
                if (utf8Possible != 0 && utf8BytesLeft > 0) {
                    utf8Possible = 0;
                }
                if (doubleBytePossible != 0 && doubleByteBytesLeft > 0) {
                    doubleBytePossible = 0;
                }
                int key = KeyState.key();
                // (k | c) & (~k | ~c) is k XOR c, so the seed is the key XOR 15751. The same
                // identity shapes the candidate seeds below.
                short seed = (short) ((key | 15751) & (~key | ~15751));
                int[] codePoints = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int count = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int byteLength = category.byteLength(nextChar);
                    // The carry loop adds addend into doubled until no carry is left, giving seed
                    // + seed. Each code point then combines that sum, the seed again, its position
                    // and the category byte length.
                    int doubled = seed;
                    int addend = seed;
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    codePoints[count] = category.toCodePoint(IntMath2.add(IntMath2.add(doubled, seed) + count, byteLength));
                    count = IntMath2.add(count, 1);
                }
                charset = new String(codePoints, 0, count);
                // When UTF-8 survives, the name just built is returned if a byte order mark was
                // seen or any multi-byte sequence occurred. Plain ASCII input skips this return.
                if (utf8Possible != 0) {
                    if (hasUtf8Bom != 0) {
                        return charset;
                    }
                    // XOR keeps the sum without carries and the shifted AND holds the carries, so
                    // this adds the three-byte count into the two-byte count. For 3 and 1 the pair
                    // goes 2/2, 0/4, 4/0, ending at 4.
                    while (utf8ThreeByteChars != 0) {
                        int sum = utf8TwoByteChars ^ utf8ThreeByteChars;
                        utf8ThreeByteChars = (utf8TwoByteChars & utf8ThreeByteChars) << 1;
                        utf8TwoByteChars = sum;
                    }
                    if (IntMath2.add(utf8TwoByteChars, utf8FourByteChars) > 0) {
                        return charset;
                    }
                }
                int nextSeed = RandomSeeds.nextSeed();
                String firstCandidate = StringDecoder6.decodeString("",
                        (short) ((nextSeed | 3861) & (~nextSeed | ~3861)));
                // firstCandidate wins outright while the double-byte model lives, if the platform
                // default matched or three or more mid-range or lead bytes came in a row.
                if (doubleBytePossible != 0 && (usesDefaultCharset || maxMidRangeRun >= 3 || maxDoubleByteRun >= 3)) {
                    charset = firstCandidate;
                } else {
                    int nextSeed2 = RandomSeeds.nextSeed();
                    String secondCandidate = ContinuationState2.decodeString("",
                            (short) (~18863 & nextSeed2 | ~nextSeed2 & 18863));
                    // With both single-byte and double-byte models alive, firstCandidate is taken
                    // for one run of exactly two mid-range bytes and no others, or when odd
                    // characters make up at least a tenth of the input. Empty input gives 0 >= 0
                    // here, so it gets firstCandidate.
                    if (latin1Possible != 0 && doubleBytePossible != 0) {
                        if (maxMidRangeRun == 2 && midRangeCount == 2) {
                            charset = firstCandidate;
                        } else if (latin1OddChars * 10 >= length) {
                            charset = firstCandidate;
                        } else {
                            // Ten ASCII bytes with usesDefaultCharset false leave no runs and no
                            // odd characters, and 0 >= 10 fails, so secondCandidate is used.
                            charset = secondCandidate;
                        }
                    } else if (latin1Possible != 0) {
                        charset = secondCandidate;
                    } else if (doubleBytePossible != 0) {
                        charset = firstCandidate;
                    } else if (utf8Possible == 0) {
                        // When no model is left, the platform default name is used.
                        charset = defaultCharsetName;
                    }
                }
                // charset still holds the name built after the scan only when UTF-8 alone survived
                // without any multi-byte sequence.
                return charset;
            default:
                return null;
        }
    }

    static {
        // Each label below follows one pattern: a short seed is mixed from a generator call and a
        // constant, then each character is shifted using its category length, the seed and its
        // position.
        short seed = (short) ShortMath2.xor(RandomSource.nextInt(), 24057);
        int[] codePoints = new int[""
                .length()];
        CharCursor charCursor = new CharCursor("");
        int count = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            codePoints[count] = category.toCodePoint(category.byteLength(nextChar) - IntMath2.add(seed, count));
            count = IntMath2.add(count, 1);
        }
        primaryLabel = new String(codePoints, 0, count);
        short seed2 = (short) SeedMixer.combine(RandomSource3.nextInt(), -3330);
        int[] codePoints2 = new int[""
                .length()];
        CharCursor charCursor2 = new CharCursor("");
        int count2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CodePointCategory category2 = CodePointCategory.of(nextChar2);
            int byteLength = category2.byteLength(nextChar2);
            // (a & b) + (a | b) is a + b, so each code point gets seed2 + position + byte length.
            codePoints2[count2] = category2.toCodePoint((seed2 + count2 & byteLength) + (seed2 + count2 | byteLength));
            count2 = IntMath2.add(count2, 1);
        }
        secondaryLabel = new String(codePoints2, 0, count2);
        int nextSeed = RandomSeeds.nextSeed();
        short seed3 = (short) ((nextSeed | 19315) & (~nextSeed | ~19315));
        int nextSeed2 = RandomSeeds.nextSeed();
        short offset3 = (short) ((nextSeed2 | 20601) & (~nextSeed2 | ~20601));
        int[] codePoints3 = new int[""
                .length()];
        CharCursor charCursor3 = new CharCursor("");
        int count3 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            CodePointCategory category3 = CodePointCategory.of(nextChar3);
            // seed3 + position + offset3 is subtracted from the byte length, and the count
            // advances by (c & 1) + (c | 1), which is c + 1.
            codePoints3[count3] = category3.toCodePoint(category3.byteLength(nextChar3) - ((seed3 & count3) + (seed3 | count3))
                    - offset3);
            count3 = (count3 & 1) + (count3 | 1);
        }
        aliasText = new String(codePoints3, 0, count3);
        emptyText = ClearFieldTask.decodeString("", (short) ShortMath2.xor(RandomSeeds.nextSeed(), 18664),
                (short) (RandomSeeds.nextSeed() ^ 0x3457));
        short seed4 = (short) (RandomSource3.nextInt() ^ 0xfffff835);
        short offset4 = (short) ShortMath2.xor(RandomSource3.nextInt(), -23383);
        int[] codePoints4 = new int[""
                .length()];
        CharCursor charCursor4 = new CharCursor("");
        int count4 = 0;
        while (charCursor4.hasNext()) {
            int nextChar4 = charCursor4.nextChar();
            CodePointCategory category4 = CodePointCategory.of(nextChar4);
            codePoints4[count4] = category4.toCodePoint(IntMath2.add(category4.byteLength(nextChar4) - CacheLoadTask.add(seed4, count4), offset4));
            count4++;
        }
        separatorText = new String(codePoints4, 0, count4);
        // This must be assigned before the comparisons below, which read it.
        defaultCharsetName = Charset.defaultCharset().name();
        short seed5 = (short) ViewStyle.mix(KeyState.key(), 4225);
        int[] codePoints5 = new int[""
                .length()];
        CharCursor charCursor5 = new CharCursor("");
        int count5 = 0;
        while (charCursor5.hasNext()) {
            int nextChar5 = charCursor5.nextChar();
            CodePointCategory category5 = CodePointCategory.of(nextChar5);
            int byteLength5 = category5.byteLength(nextChar5);
            int shift = ArithmeticKt.add(seed5, seed5) + seed5;
            int addend = count5;
            // carry-propagating addition of the position
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            codePoints5[count5] = category5.toCodePoint(byteLength5 - shift);
            count5 = IntMath2.add(count5, 1);
        }
        boolean matches;
        // The default name is compared, ignoring case, with the first built name, and only on a
        // mismatch with the second one. A match with either sets the flag.
        if (!new String(codePoints5, 0, count5).equalsIgnoreCase(defaultCharsetName)) {
            String platformName = defaultCharsetName;
            short seed6 = (short) SeedMixer.combine(RandomSource.nextInt(), 13109);
            short offset6 = (short) SeedMixer.combine(RandomSource.nextInt(), 7146);
            int[] codePoints6 = new int[""
                    .length()];
            CharCursor charCursor6 = new CharCursor("");
            int count6 = 0;
            while (charCursor6.hasNext()) {
                int nextChar6 = charCursor6.nextChar();
                CodePointCategory category6 = CodePointCategory.of(nextChar6);
                int byteLength6 = category6.byteLength(nextChar6);
                codePoints6[count6] = category6.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(seed6, count6), byteLength6) - offset6);
                count6 = CacheLoadTask.add(count6, 1);
            }
            if (!new String(codePoints6, 0, count6).equalsIgnoreCase(platformName)) {
                matches = false;
            } else {
                matches = true;
            }
        } else {
            matches = true;
        }
        // The flag is static final and set once here, so it stays fixed for the life of the class
        // and is read by every later detection call.
        usesDefaultCharset = matches;
    }
}
