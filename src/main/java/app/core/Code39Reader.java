/*
 * Reads a Code 39 barcode from one row of pixels. decodeRow walks the row and keeps a sliding
 * window of nine run widths in counters until computeNarrowThreshold turns that window into the
 * start pattern. It then decodes characters one at a time until a '*' stop character. After that
 * it checks the trailing whitespace, optionally verifies and strips a mod-43 check character, and
 * optionally expands extended-mode escape pairs. It returns a DecodeResult with two end points on
 * the row. counters and decoded are instance buffers reset at the start of each decodeRow, so
 * overlapping calls on one reader would share them.
 */
package app.core;

import java.util.Arrays;
import java.util.Map;

/**
 * Only case 1 of decodeRow is handled here; any other remainder is passed to the OneDReader
 * superclass through super.invoke.
 */
public final class Code39Reader extends OneDReader {

    private static final String encodedKey;

    /**
     * Built once at class load from an embedded string, with each code point offset by a key and a
     * shift taken from RandomSeeds.
     */
    public static final String charset;
    /**
     * Holds one nine-bit wide/narrow pattern per character. In decodeRow, the index of the entry
     * equal to a computed pattern selects the character at that same index of a decoded alphabet
     * string.
     */
    public static final int[] codeTable;
    /**
     * Taken from index 39 of codeTable; a nine-counter window whose pattern equals it marks the
     * start of a barcode in decodeRow.
     */
    public static final int starCode;

    /**
     * When true, decodeRow treats the last character before the stop character as a mod-43 check
     * character, rejects the row if it disagrees, and drops it.
     */
    public final boolean checksumEnabled;
    /**
     * When true, decodeRow maps two-character sequences led by '+', '$', '%' or '/' onto single
     * characters.
     */
    public final boolean extendedMode;
    /**
     * Reused output buffer, cleared at the start of each decodeRow.
     */
    public final StringBuilder decoded;
    /**
     * Nine run widths, one per element of a Code 39 character (five bars and four spaces), reused
     * and zeroed by each decodeRow.
     */
    public final int[] counters;

    static {
        encodedKey = KeyedText.decode("", (short) Code128Consts.seedFromConstructor2(RandomSource.nextInt(), 8147));
        int seed = RandomSeeds.nextSeed();
        // (s | k) & (~s | ~k) is s ^ k, and 0x5fb7 equals 24503, so key is seed XOR 0x5fb7
        // truncated to 16 bits.
        short key = (short) ((seed | 0x5fb7) & (~seed | ~24503));
        short shift = (short) (RandomSeeds.nextSeed() ^ 0xb6);
        // Decodes an embedded string code point by code point
        int[] chars = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Each output code point is key + n + value - shift, written back through the same
            // codec that read it.
            chars[n] = codec.encode(SumOps.add(key, n) + value - shift);
            // Adds one by carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = n ^ carry;
                carry = (n & carry) << 1;
                n = sum;
            }
        }
        // chars was sized by UTF-16 length while n counts code points, so only the first n slots
        // are used.
        charset = new String(chars, 0, n);
        codeTable = new int[]{};
        starCode = codeTable[39];
    }

    /**
     * Defaults to no check character and no extended mode.
     */
    public Code39Reader() {
        this(false);
    }

    public Code39Reader(boolean checksumEnabled) {
        this(checksumEnabled, false);
    }

    /**
     * decoded starts with room for 20 characters; counters always has nine slots, the element
     * count of one character.
     */
    public Code39Reader(boolean checksumEnabled, boolean extendedMode) {
        this.checksumEnabled = checksumEnabled;
        this.extendedMode = extendedMode;
        this.decoded = new StringBuilder(20);
        this.counters = new int[9];
    }

    /**
     * For case 6, reads args[0] as run widths and returns a bit pattern marking the wide ones, or
     * -1. It raises a threshold step by step: every width above the smallest width still above the
     * threshold counts as wide. Exactly three wide widths gives a pattern; fewer gives -1; more
     * raises the threshold to that width and retries. Example: {1,1,3,1,3,1,1,3,1} has minimum 1,
     * and the wide runs at indexes 2, 4 and 7 give bits 64 + 16 + 2 = 82. Their total is 9, and
     * each 3 doubled is under 9, so 82 is returned.
     */
    public static Object computeNarrowThreshold(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                {
                    int[] counters = (int[]) args[0];
                    int numCounters = counters.length;
                    int index = 0;
                    int maxNarrowCounter = 0;
                    int result;
                    while (true) {
                        // Smallest width strictly above the threshold. If none exists it stays
                        // Integer.MAX_VALUE, nothing counts as wide, and the result is -1.
                        int minCounter = Integer.MAX_VALUE;
                        for (int counter : counters) {
                            if (counter < minCounter && counter > maxNarrowCounter) {
                                minCounter = counter;
                            }
                        }
                        int j = 0;
                        int wideCounters = 0;
                        int pattern = 0;
                        int totalWideWidth = 0;
                        while (j < numCounters) {
                            int counter = counters[j];
                            if (counter > minCounter) {
                                // The first counter maps to the highest bit, so index j sets bit
                                // numCounters - 1 - j.
                                pattern = OrOps.or(pattern, 1 << numCounters - 1 - j);
                                // (a & 1) + (a | 1) is a + 1, and the next line is totalWideWidth
                                // + counter by the same identity.
                                wideCounters = (wideCounters & 1) + (wideCounters | 1);
                                totalWideWidth = (totalWideWidth & counter) + (totalWideWidth | counter);
                            }
                            int carry = 1;
                            while (carry != 0) {
                                int sum = j ^ carry;
                                carry = (j & carry) << 1;
                                j = sum;
                            }
                        }
                        result = -1;
                        if (wideCounters == 3) {
                            // Rejects the pattern if any single wide run is at least half of all
                            // wide width together; the loop stops once each wide run has been
                            // checked.
                            for (; index < numCounters && wideCounters > 0; index = PlusOps.add(index, 1)) {
                                int counter = counters[index];
                                if (counter > minCounter) {
                                    wideCounters = SumOps.add(wideCounters, -1);
                                    if (counter << 1 >= totalWideWidth) {
                                        return result;
                                    }
                                }
                            }
                            result = pattern;
                            break;
                        }
                        // Fewer than three wide runs cannot improve by raising the threshold
                        // further, so -1 is returned.
                        if (wideCounters <= 3) {
                            break;
                        }
                        // More than three wide runs: treat this width as narrow too and search
                        // again.
                        maxNarrowCounter = minCounter;
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    /**
     * Case 1 takes a row number, a BitBuffer and a hints map, scans the row for a start pattern
     * and returns a DecodeResult. It throws NoStackException when no complete barcode is found,
     * DecodeException on a check-character mismatch and SentinelException on a bad extended-mode
     * pair.
     */
    private Object decodeRow(int op, Object... args) throws DecodeException, NoStackException, SentinelException {
        int kk = op % (0x4f9f5f50 ^ KeyState.key());
        switch (kk) {
            case 1:
                {
                    int i;
                    int rowNumber = (Integer) args[0];
                    BitBuffer row = (BitBuffer) args[1];
                    Map hints = (Map) args[2];

                    int[] counters = this.counters;
                    // Both buffers are shared fields, so both are reset before scanning.
                    Arrays.fill(counters, 0);
                    StringBuilder decoded = this.decoded;
                    decoded.setLength(0);
                    int end = row.size;
                    // Scanning starts at the position row.dispatch returns for 0 rather than at
                    // the row's first pixel.
                    int rowOffset = (Integer) row.dispatch(245575, 0);
                    int length = counters.length;
                    // recordingMode selects which pixel colour the current run counts and flips at
                    // each transition; nextStart is where the current nine-run window begins.
                    int recordingMode = 0;
                    int counterPosition = 0;
                    int nextStart = rowOffset;

                    for (i = rowOffset; i < end; i = SumOps.add(i, 1)) {
                        // A nonzero XOR means the pixel belongs to the run being counted (set
                        // pixels while recordingMode is 0, unset while 1); zero means that run has
                        // just ended.
                        int xor = XorOps.xor(((Boolean) row.dispatch(318477, i)).booleanValue() ? 1 : 0, recordingMode);
                        int carry = 1;
                        if (xor != 0) {
                            // Increments the current counter by carry propagation
                            int counter = counters[counterPosition];
                            while (carry != 0) {
                                int sum = counter ^ carry;
                                carry = (counter & carry) << 1;
                                counter = sum;
                            }
                            counters[counterPosition] = counter;
                        } else {
                            // 0xffffffff | length is -1, so this is length - 1, the index of the
                            // ninth counter.
                            int lastPosition = (length & ~0) + (0xffffffff | length);
                            if (counterPosition == lastPosition) {
                                // A full window is accepted as the start only if its pattern
                                // equals starCode and the row.dispatch check passes. That check
                                // covers the span ending at nextStart that reaches back half the
                                // window's width, clamped at 0; for nextStart 100 and i 160 the
                                // span is 70 to 100.
                                if (((Integer) computeNarrowThreshold(237900, new Object[]{counters})).intValue() == starCode
                                        && (Boolean) row.dispatch(3847, Math.max(0, nextStart - (i - nextStart) / 2), nextStart, false)) {
                                    // start keeps the left and right pixel of the start pattern
                                    // for the result's first point.
                                    int[] start = {nextStart, i};
                                    // Character reading begins at the position row.dispatch
                                    // returns for the end of the start pattern.
                                    int nextStartPos = (Integer) row.dispatch(299293, start[1]);
                                    int rowEnd = row.size;
                                    while (true) {
                                        // Each pass refills counters with the nine runs beginning
                                        // at nextStartPos and converts them to a pattern; a
                                        // negative pattern ends the decode.
                                        TransitionWriter.dispatch(272430, row, nextStartPos, counters);
                                        int patternInt = (Integer) computeNarrowThreshold(237900, new Object[]{counters});
                                        if (patternInt < 0) {
                                            throw (NoStackException) NoStackException.dispatch(3840);
                                        }
                                        int idx = 0;
                                        while (true) {
                                            int[] table = codeTable;
                                            // A pattern missing from codeTable also ends the
                                            // decode with NoStackException.
                                            if (idx >= table.length) {
                                                throw (NoStackException) NoStackException.dispatch(3840);
                                            }
                                            if (table[idx] == patternInt) {
                                                int seed = RandomSource.nextInt();
                                                char decodedChar = StringDecoder.decode("",
                                                        (short) (~1388 & seed | ~seed & 0x56c)).charAt(idx);
                                                decoded.append(decodedChar);
                                                int counterCount = counters.length;
                                                int followingPos = nextStartPos;
                                                // followingPos ends one pixel past the character
                                                // just read; row.dispatch then gives the start of
                                                // the next character.
                                                for (int j = 0; j < counterCount; j = PlusOps.add(j, 1)) {
                                                    followingPos += counters[j];
                                                }
                                                int followingStart = (Integer) row.dispatch(329989, followingPos);
                                                if (decodedChar == '*') {
                                                    // The stop character itself is not part of the
                                                    // returned text.
                                                    decoded.setLength(decoded.length() - 1);
                                                    int counterCount2 = counters.length;
                                                    int patternWidth = 0;
                                                    // patternWidth is the sum of the stop character's
                                                    // nine widths.
                                                    for (int k = 0; k < counterCount2; k = AddOps.add(k, 1)) {
                                                        int width = counters[k];
                                                        while (width != 0) {
                                                            int total = patternWidth ^ width;
                                                            width = (patternWidth & width) << 1;
                                                            patternWidth = total;
                                                        }
                                                    }
                                                    // Shift binds looser than minus, so the gap after
                                                    // the stop character, doubled, must reach
                                                    // patternWidth unless the row ends there. With
                                                    // patternWidth 40, a gap of 15 gives 30 < 40 and
                                                    // throws.
                                                    if (followingStart != rowEnd && followingStart - nextStartPos - patternWidth << 1 < patternWidth) {
                                                        throw (NoStackException) NoStackException.dispatch(3840);
                                                    }
                                                    if (this.checksumEnabled) {
                                                        // charNum indexes the check character, the last one
                                                        // left after the stop character is removed.
                                                        int charNum = decoded.length() - 1;
                                                        int charIndex = 0;
                                                        int sum = 0;
                                                        String lookup;
                                                        while (true) {
                                                            short key = (short) (RandomSource.nextInt() ^ 0x3e86);
                                                            // lookup is rebuilt from the embedded string on
                                                            // every pass, each code point offset by twice the
                                                            // key plus its index.
                                                            int[] chars = new int[""
                                                                    .length()];
                                                            CodePointReader reader = new CodePointReader("");
                                                            int n = 0;
                                                            while (reader.hasNext()) {
                                                                int codePoint = reader.next();
                                                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                                                int value = codec.decode(codePoint);
                                                                chars[n] = codec.encode(PlusOps.add(key + key, n) + value);
                                                                int step = 1;
                                                                while (step != 0) {
                                                                    int next = n ^ step;
                                                                    step = (n & step) << 1;
                                                                    n = next;
                                                                }
                                                            }
                                                            lookup = new String(chars, 0, n);
                                                            // Stops after summing the positions of every
                                                            // character before the check character; the lookup
                                                            // from this last pass is used below.
                                                            if (charIndex >= charNum) {
                                                                break;
                                                            }
                                                            sum = PlusOps.add(sum, lookup.indexOf(this.decoded.charAt(charIndex)));
                                                            charIndex = AddOps.add(charIndex, 1);
                                                        }
                                                        // The check character must be the lookup entry at
                                                        // sum mod 43; for a sum of 50 that is index 7.
                                                        if (decoded.charAt(charNum) != lookup.charAt(sum % 43)) {
                                                            throw (DecodeException) DecodeException.create(149647);
                                                        }
                                                        // Drops the verified check character from the text.
                                                        decoded.setLength(charNum);
                                                    }
                                                    // A barcode with no characters between start and
                                                    // stop is rejected.
                                                    if (decoded.length() == 0) {
                                                        throw (NoStackException) NoStackException.dispatch(3840);
                                                    }
                                                    String text;
                                                    if (extendedMode) {
                                                        int length_2 = decoded.length();
                                                        StringBuilder result = new StringBuilder(length_2);
                                                        for (int pos = 0; pos < length_2; pos = SumOps.add(pos, 1)) {
                                                            char c = decoded.charAt(pos);
                                                            // These four characters escape the following
                                                            // character; pos is advanced past it so each pair
                                                            // yields one output character.
                                                            if (c == '+' || c == '$' || c == '%'
                                                                    || c == '/') {
                                                                pos = PlusOps.add(pos, 1);
                                                                int nextChar = decoded.charAt(pos);
                                                                if (c != '$') {
                                                                    if (c != '%') {
                                                                        if (c != '+') {
                                                                            if (c != '/') {
                                                                                c = '\0';
                                                                            } else if (nextChar < 65 || nextChar > 79) {
                                                                                if (nextChar != 90) {
                                                                                    throw (SentinelException) SentinelException.createOp(364519);
                                                                                }
                                                                                c = ':';
                                                                            } else {
                                                                                // Subtracts 32 by carry propagation
                                                                                int delta = -32;
                                                                                while (delta != 0) {
                                                                                    int total = nextChar ^ delta;
                                                                                    delta = (nextChar & delta) << 1;
                                                                                    nextChar = total;
                                                                                }
                                                                                c = (char) nextChar;
                                                                            }
                                                                        } else {
                                                                            if (nextChar < 65 || nextChar > 90) {
                                                                                throw (SentinelException) SentinelException.createOp(364519);
                                                                            }
                                                                            // (x & 0x20) + (x | 0x20) is x + 32, so '+A' becomes
                                                                            // 'a'.
                                                                            nextChar = (nextChar & 0x20) + (nextChar | 0x20);
                                                                            c = (char) nextChar;
                                                                        }
                                                                    } else {
                                                                        // After '%', A to E subtract 38 (A becomes 27) and F
                                                                        // to W subtract 11 (F, 70, becomes 59, ';'); others
                                                                        // throw.
                                                                        if (nextChar >= 65 && nextChar <= 69) {
                                                                            nextChar = AddOps.add(nextChar, -38);
                                                                        } else {
                                                                            if (nextChar < 70 || nextChar > 87) {
                                                                                throw (SentinelException) SentinelException.createOp(364519);
                                                                            }
                                                                            nextChar -= 11;
                                                                        }
                                                                        c = (char) nextChar;
                                                                    }
                                                                } else {
                                                                    // After '$', A to Z map to 1 to 26 by subtracting
                                                                    // 64; others throw.
                                                                    if (nextChar < 65 || nextChar > 90) {
                                                                        throw (SentinelException) SentinelException.createOp(364519);
                                                                    }
                                                                    // Subtracts 64 by carry propagation
                                                                    int delta = -64;
                                                                    while (delta != 0) {
                                                                        int total = nextChar ^ delta;
                                                                        delta = (nextChar & delta) << 1;
                                                                        nextChar = total;
                                                                    }
                                                                    c = (char) nextChar;
                                                                }
                                                            }
                                                            // Characters outside an escape pair are copied
                                                            // unchanged.
                                                            result.append(c);
                                                        }
                                                        text = result.toString();
                                                    } else {
                                                        text = decoded.toString();
                                                    }
                                                    int right = start[1];
                                                    int left = start[0];
                                                    FloatPoint[] points = new FloatPoint[2];
                                                    float y = rowNumber;
                                                    // (a & b) + (a | b) is a + b, so the first point is
                                                    // the start pattern's midpoint; start {10, 30} gives
                                                    // x = 20.0.
                                                    points[0] = new FloatPoint(((right & left) + (right | left)) / 2.0F, y);
                                                    // The second point is the middle of the stop
                                                    // character.
                                                    points[1] = new FloatPoint(nextStartPos + patternWidth / 2.0F, y);
                                                    CodeType type = CodeType.CODE_39;
                                                    return new DecodeResult(text, null, points, type);
                                                }
                                                // Not the stop character: move to the next character
                                                // and read again.
                                                nextStartPos = followingStart;
                                                break;
                                            }
                                            idx = (idx & 1) + (idx | 1);
                                        }
                                    }
                                }
                                // The window is not a start: slide it forward by one bar and one
                                // space so it still begins on a bar, moving nextStart past their
                                // widths.
                                nextStart = SumOps.add(nextStart, AddOps.add(counters[0], counters[1]));
                                // Subtracts two by carry propagation
                                int delta = -2;
                                int copyLength = length;
                                while (delta != 0) {
                                    int total = copyLength ^ delta;
                                    delta = (copyLength & delta) << 1;
                                    copyLength = total;
                                }
                                // copyLength is length - 2, so counters 2 to 8 move to 0 to 6 and
                                // the last two are zeroed.
                                System.arraycopy(counters, 2, counters, 0, copyLength);
                                counters[copyLength] = 0;
                                counters[lastPosition] = 0;
                                // (p & ~0) + (p | 0xffffffff) is p - 1; position 8 becomes 7 after
                                // the shift.
                                counterPosition = (counterPosition & ~0) + (counterPosition | 0xffffffff);
                            } else {
                                counterPosition = SumOps.add(counterPosition, 1);
                            }
                            // The pixel that ended the previous run is the first pixel of the new
                            // one.
                            counters[counterPosition] = 1;
                            // Flips the colour being counted.
                            recordingMode = XorOps.xor(recordingMode, 1);
                        }
                    }
                    // Reached the end of the row without completing a barcode.
                    throw (NoStackException) NoStackException.dispatch(3840);
                }
            default:
                return super.invoke(kk, args);
        }
    }

    @Override
    public Object invoke(int op, Object... args) throws DecodeException, NoStackException, SentinelException {
        // All external calls go through decodeRow's op switch.
        return decodeRow(op, args);
    }
}
