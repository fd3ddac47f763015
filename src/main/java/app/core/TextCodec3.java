package app.core;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Decodes codeword streams made of text, byte and numeric segments into a payload.
 */
@KeepMarker4
public final class TextCodec3 {

    private static final int HEADER_LENGTH = 2;
    private static final int TWO_BYTE_LATCH = 902;
    private static final int RAW_BYTE_MODE = 913;
    private static final int NUMERIC_LATCH_924 = 924;
    private static final int NUMERIC_LATCH = 900;
    private static final int BYTE_MODE = 901;
    private static final int FLAG_MODE = 922;
    private static final int NUMERIC_SHIFT_928 = 928;
    private static final int NUMERIC_END_923 = 923;
    private static final int SKIP_ONE_925 = 925;
    private static final int SKIP_TWO_926 = 926;
    private static final int CHARSET_SWITCH = 927;
    public static final char[] punctChars = NameDecoder.decode("",
            (short) KeyMix.mix(RandomSource.nextInt(), 25757)).toCharArray();
    public static final char[] lowerChars;
    public static final Charset charset;
    private static final int BLOCK_SIZE = 15;
    public static final BigInteger[] powers;

    private TextCodec3() {
    }

    static {
        int key = KeyState.value();
        short shift = (short) ((key | 0x2a8c) & (~key | ~10892));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.of(code);
            codes[count] = codec.fromValue(codec.toValue(code) - CacheLoadTask.add(shift + shift, count));
            count++;
        }
        lowerChars = new String(codes, 0, count).toCharArray();

        short nameShift = (short) KeyMix.mix(RandomSource.nextInt(), 13065);
        int[] charsetName = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int code = nameReader.next();
            CharCodec codec = CharCodec.of(code);
            charsetName[nameLength] = codec.fromValue(codec.toValue(code) - (nameShift + nameLength));
            nameLength = StepMath.add(nameLength, 1);
        }
        charset = Charset.forName(new String(charsetName, 0, nameLength));

        powers = new BigInteger[16];
        powers[0] = BigInteger.ONE;
        BigInteger numericBase = BigInteger.valueOf(NUMERIC_LATCH);
        powers[1] = numericBase;
        for (int power = 2; power < powers.length; power++) {
            powers[power] = powers[OffsetMath.add(power, -1)].multiply(numericBase);
        }
    }

    public static Object dispatchStatic(int id, Object... args) throws SentinelException {
        switch (id % (0x4f9f5f50 ^ KeyState.value())) {
            case 3:
                return decode(args);
            case 4:
                return decodeText(args);
            case 5:
                return appendPunctuationRuns(args);
            default:
                return null;
        }
    }

    private static Object appendPunctuationRuns(Object... args) {
        int[] symbols = (int[]) args[0];
        int textMode = (int) args[1];
        StringBuilder builder = (StringBuilder) args[2];

        int[] rawBytes = new int[symbols[0] - textMode << 1];
        int[] byteModeValues = new int[symbols[0] - textMode << 1];
        int rawByteContinuation = 0;
        int rawByteCount = 0;

        int index = textMode;
        while (index < symbols[0] && rawByteContinuation == 0) {
            int nextIndex = index + 1;
            int symbol = symbols[index];
            if (symbol >= NUMERIC_LATCH) {
                switch (symbol) {
                    case NUMERIC_LATCH:
                        rawBytes[rawByteCount] = NUMERIC_LATCH;
                        rawByteCount = StepMath.add(rawByteCount, 1);
                        index = nextIndex;
                        break;
                    case RAW_BYTE_MODE:
                        // The following codeword is kept as a single character.
                        rawBytes[rawByteCount] = RAW_BYTE_MODE;
                        index = StepMath.add(nextIndex, 1);
                        byteModeValues[rawByteCount] = symbols[nextIndex];
                        rawByteCount = StepMath.add(rawByteCount, 1);
                        break;
                    case BYTE_MODE:
                    case TWO_BYTE_LATCH:
                    case FLAG_MODE:
                    case NUMERIC_END_923:
                    case NUMERIC_LATCH_924:
                    case NUMERIC_SHIFT_928:
                        index = OffsetMath.add(nextIndex, -1);
                        rawByteContinuation = 1;
                        break;
                    default:
                        index = nextIndex;
                        break;
                }
            } else {
                // Each codeword carries two base-30 values.
                rawBytes[rawByteCount] = symbol / 30;
                rawBytes[rawByteCount + 1] = symbol % 30;
                rawByteCount = rawByteCount + 2;
                index = nextIndex;
            }
        }

        Alphabet mode = Alphabet.ALPHA;
        Alphabet priorMode = mode;

        for (int cursor = 0; cursor < rawByteCount; cursor++) {
            int symbol = rawBytes[cursor];
            final int NO_CHAR = '\u0000';
            char ch = ' ';
            switch (mode) {
                case ALPHA:
                    if (symbol < 26) {
                        ch = (char) OffsetMath.add(symbol, 65);
                    } else if (symbol == 26) {
                        ch = ' ';
                    } else if (symbol == 27) {
                        mode = Alphabet.LOWER;
                        ch = NO_CHAR;
                    } else if (symbol == 28) {
                        mode = Alphabet.MIXED;
                        ch = NO_CHAR;
                    } else if (symbol == 29) {
                        priorMode = mode;
                        mode = Alphabet.PUNCT_SHIFT;
                        ch = NO_CHAR;
                    } else if (symbol == RAW_BYTE_MODE) {
                        builder.append((char) byteModeValues[cursor]);
                        ch = NO_CHAR;
                    } else if (symbol == NUMERIC_LATCH) {
                        mode = Alphabet.ALPHA;
                        ch = NO_CHAR;
                    } else {
                        ch = NO_CHAR;
                    }
                    break;
                case LOWER:
                    if (symbol < 26) {
                        ch = (char) OffsetMath.add(symbol, 97);
                    } else if (symbol == 26) {
                        ch = ' ';
                    } else if (symbol == 27) {
                        priorMode = mode;
                        mode = Alphabet.ALPHA_SHIFT;
                        ch = NO_CHAR;
                    } else if (symbol == 28) {
                        mode = Alphabet.MIXED;
                        ch = NO_CHAR;
                    } else if (symbol == 29) {
                        priorMode = mode;
                        mode = Alphabet.PUNCT_SHIFT;
                        ch = NO_CHAR;
                    } else if (symbol == RAW_BYTE_MODE) {
                        builder.append((char) byteModeValues[cursor]);
                        ch = NO_CHAR;
                    } else if (symbol == NUMERIC_LATCH) {
                        mode = Alphabet.ALPHA;
                        ch = NO_CHAR;
                    } else {
                        ch = NO_CHAR;
                    }
                    break;
                case MIXED:
                    if (symbol < 25) {
                        ch = lowerChars[symbol];
                    } else if (symbol == 25) {
                        mode = Alphabet.PUNCT;
                        ch = NO_CHAR;
                    } else if (symbol == 26) {
                        ch = ' ';
                    } else if (symbol == 27) {
                        mode = Alphabet.LOWER;
                        ch = NO_CHAR;
                    } else if (symbol == 28) {
                        mode = Alphabet.ALPHA;
                        ch = NO_CHAR;
                    } else if (symbol == 29) {
                        priorMode = mode;
                        mode = Alphabet.PUNCT_SHIFT;
                        ch = NO_CHAR;
                    } else if (symbol == RAW_BYTE_MODE) {
                        builder.append((char) byteModeValues[cursor]);
                        ch = NO_CHAR;
                    } else if (symbol == NUMERIC_LATCH) {
                        mode = Alphabet.ALPHA;
                        ch = NO_CHAR;
                    } else {
                        ch = NO_CHAR;
                    }
                    break;
                case PUNCT:
                    if (symbol < 29) {
                        ch = punctChars[symbol];
                    } else if (symbol == 29) {
                        mode = Alphabet.ALPHA;
                        ch = NO_CHAR;
                    } else if (symbol == RAW_BYTE_MODE) {
                        builder.append((char) byteModeValues[cursor]);
                        ch = NO_CHAR;
                    } else if (symbol == NUMERIC_LATCH) {
                        mode = Alphabet.ALPHA;
                        ch = NO_CHAR;
                    } else {
                        ch = NO_CHAR;
                    }
                    break;
                case ALPHA_SHIFT:
                    // One character, then back to the mode before the shift.
                    if (symbol < 26) {
                        ch = (char) (symbol + 65);
                        mode = priorMode;
                    } else if (symbol == 26) {
                        mode = priorMode;
                    } else if (symbol == NUMERIC_LATCH) {
                        mode = Alphabet.ALPHA;
                        ch = NO_CHAR;
                    } else {
                        ch = NO_CHAR;
                        mode = priorMode;
                    }
                    break;
                case PUNCT_SHIFT:
                    if (symbol < 29) {
                        ch = punctChars[symbol];
                        mode = priorMode;
                    } else if (symbol == 29) {
                        mode = Alphabet.ALPHA;
                        ch = NO_CHAR;
                    } else if (symbol == RAW_BYTE_MODE) {
                        builder.append((char) byteModeValues[cursor]);
                        ch = NO_CHAR;
                        mode = priorMode;
                    } else if (symbol == NUMERIC_LATCH) {
                        mode = Alphabet.ALPHA;
                        ch = NO_CHAR;
                    } else {
                        ch = NO_CHAR;
                        mode = priorMode;
                    }
                    break;
                default:
                    ch = NO_CHAR;
                    break;
            }
            if (ch != NO_CHAR) {
                builder.append(ch);
            }
        }
        return index;
    }

    private static Object decodeText(Object... args) throws SentinelException {
        int[] symbols = (int[]) args[0];
        int codewordCount = (int) args[1];
        BigInteger value = BigInteger.ZERO;
        int i = 0;
        while (i < codewordCount) {
            int p = codewordCount;
            int q = i;
            BigInteger power = powers[p - q - 1];
            value = value.add(power.multiply(BigInteger.valueOf(symbols[q])));
            i = StepMath.add(i, 1);
        }
        String raw = value.toString();
        if (raw.charAt(0) != '1') {
            throw (SentinelException) SentinelException.createOp(364519);
        }

        return raw.substring(1);
    }

    private static Object decode(Object... args) throws SentinelException {
        int[] symbols = (int[]) args[0];
        String charsetName = (String) args[1];
        StringBuilder result = new StringBuilder(symbols.length << 1);
        Charset charset = TextCodec3.charset;
        int codeword = symbols[1];
        int index = 2;
        ByteCounter summary = new ByteCounter();
        while (index < symbols[0]) {
            int next;
            switch (codeword) {
                case RAW_BYTE_MODE:
                    next = OffsetMath.add(index, 1);
                    result.append((char) symbols[index]);
                    break;
                case NUMERIC_LATCH:
                    next = (Integer) dispatchStatic(268595, symbols, index, result);
                    break;
                case BYTE_MODE:
                case NUMERIC_LATCH_924: {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    int byteCodewordIndex = 0;
                    if (codeword == BYTE_MODE) {
                        int[] byteCodewords = new int[6];
                        next = CacheLoadTask.add(index, 1);
                        int codewordAhead = symbols[index];
                        long encodedValue = 0L;
                        boolean terminatorSeen = false;
                        int codewordCount = 0;
                        while (next < symbols[0] && !terminatorSeen) {
                            int nextCodewordCount = OffsetMath.add(codewordCount, 1);
                            byteCodewords[codewordCount] = codewordAhead;
                            encodedValue *= 900L;
                            encodedValue += codewordAhead;
                            int nextIndex = next + 1;
                            codewordAhead = symbols[next];
                            if (codewordAhead != NUMERIC_LATCH && codewordAhead != BYTE_MODE
                                    && codewordAhead != TWO_BYTE_LATCH && codewordAhead != NUMERIC_LATCH_924
                                    && codewordAhead != NUMERIC_SHIFT_928 && codewordAhead != NUMERIC_END_923
                                    && codewordAhead != FLAG_MODE) {
                                if (nextCodewordCount % 5 == 0 && nextCodewordCount > 0) {
                                    // Five base-900 codewords make six bytes.
                                    for (int byteIndex = 0; byteIndex < 6; byteIndex = StepMath.add(byteIndex, 1)) {
                                        bytes.write((byte) (int) (encodedValue >> (5 - byteIndex) * 8));
                                    }
                                    next = nextIndex;
                                    codewordCount = 0;
                                    encodedValue = 0L;
                                    continue;
                                }
                                next = nextIndex;
                                codewordCount = nextCodewordCount;
                                continue;
                            }
                            next = nextIndex - 1;
                            codewordCount = nextCodewordCount;
                            terminatorSeen = true;
                        }
                        int byteCount;
                        if (next == symbols[0] && codewordAhead < NUMERIC_LATCH) {
                            byteCount = codewordCount + 1;
                            byteCodewords[codewordCount] = codewordAhead;
                        } else {
                            byteCount = codewordCount;
                        }
                        for (; byteCodewordIndex < byteCount; byteCodewordIndex = OffsetMath.add(byteCodewordIndex, 1)) {
                            bytes.write((byte) byteCodewords[byteCodewordIndex]);
                        }
                    } else if (codeword == NUMERIC_LATCH_924) {
                        boolean terminatorSeen = false;
                        int codewordCount = 0;
                        long encodedValue = 0L;
                        while (index < symbols[0] && !terminatorSeen) {
                            int nextIndex = CacheLoadTask.add(index, 1);
                            int codewordAhead = symbols[index];
                            if (codewordAhead < NUMERIC_LATCH) {
                                codewordCount++;
                                encodedValue = WideMath.add(encodedValue * 900L, codewordAhead);
                                index = nextIndex;
                            } else if (codewordAhead != NUMERIC_LATCH && codewordAhead != BYTE_MODE
                                    && codewordAhead != TWO_BYTE_LATCH && codewordAhead != NUMERIC_LATCH_924
                                    && codewordAhead != NUMERIC_SHIFT_928
                                    && (codewordAhead != NUMERIC_END_923 && codewordAhead != FLAG_MODE)) {
                                index = nextIndex;
                            } else {
                                index = StepMath.add(nextIndex, -1);
                                terminatorSeen = true;
                            }
                            if (codewordCount % 5 == 0 && codewordCount > 0) {
                                for (int byteIndex = 0; byteIndex < 6; byteIndex = StepMath.add(byteIndex, 1)) {
                                    bytes.write((byte) (int) (encodedValue >> (5 - byteIndex) * 8));
                                }
                                codewordCount = 0;
                                encodedValue = 0L;
                            }
                        }
                        next = index;
                    } else {
                        next = index;
                    }
                    result.append(new String(bytes.toByteArray(), charset));
                    break;
                }
                case TWO_BYTE_LATCH: {
                    int[] numericCodewords = new int[BLOCK_SIZE];
                    boolean end = false;
                    int count = 0;
                    while (index < symbols[0] && !end) {
                        int nextIndex = CacheLoadTask.add(index, 1);
                        int value = symbols[index];
                        if (nextIndex == symbols[0]) {
                            end = true;
                        }
                        if (value < NUMERIC_LATCH) {
                            numericCodewords[count] = value;
                            count++;
                        } else if (value == NUMERIC_LATCH || value == BYTE_MODE || value == NUMERIC_LATCH_924
                                || value == NUMERIC_SHIFT_928 || value == NUMERIC_END_923 || value == FLAG_MODE) {
                            nextIndex = StepMath.add(nextIndex, -1);
                            end = true;
                        }
                        if ((count % BLOCK_SIZE == 0 || value == TWO_BYTE_LATCH || end) && count > 0) {
                            result.append((String) dispatchStatic(42211, numericCodewords, Integer.valueOf(count)));
                            count = 0;
                        }
                        index = nextIndex;
                    }
                    next = index;
                    break;
                }
                case FLAG_MODE:
                case NUMERIC_END_923:
                    throw (SentinelException) SentinelException.createOp(364519);
                case SKIP_ONE_925:
                    next = index + 1;
                    break;
                case SKIP_TWO_926:
                    next = OffsetMath.add(index, 2);
                    break;
                case CHARSET_SWITCH:
                    // Switches the charset used for later byte segments.
                    next = index + 1;
                    charset = Charset.forName(((CharsetEntry) CharsetEntry.dispatchStatic(141976, symbols[index])).name());
                    break;
                case NUMERIC_SHIFT_928: {
                    // Reads a two-codeword number, a text label and optional values into the summary.
                    if (CacheLoadTask.add(index, 2) > symbols[0]) {
                        throw (SentinelException) SentinelException.createOp(364519);
                    }
                    int[] numericMarker = new int[HEADER_LENGTH];
                    int markerIndex = 0;
                    while (markerIndex < HEADER_LENGTH) {
                        numericMarker[markerIndex] = symbols[index];
                        markerIndex = OffsetMath.add(markerIndex, 1);
                        index = OffsetMath.add(index, 1);
                    }
                    summary.count = Integer.parseInt((String) dispatchStatic(42211, numericMarker,
                            Integer.valueOf(2)));
                    StringBuilder byteIdentifier = new StringBuilder();
                    next = (Integer) dispatchStatic(268595, symbols, index, byteIdentifier);
                    summary.label = byteIdentifier.toString();
                    if (symbols[next] == NUMERIC_END_923) {
                        next = OffsetMath.add(next, 1);
                        int[] encodedByteData = new int[symbols[0] - next];
                        boolean terminatorSeen = false;
                        int encodedByteCount = 0;
                        while (next < symbols[0] && !terminatorSeen) {
                            int nextIndex = next + 1;
                            int codewordAhead = symbols[next];
                            if (codewordAhead < NUMERIC_LATCH) {
                                encodedByteData[encodedByteCount] = codewordAhead;
                                next = nextIndex;
                                encodedByteCount = 1 + encodedByteCount;
                                continue;
                            }
                            if (codewordAhead != FLAG_MODE) {
                                throw (SentinelException) SentinelException.createOp(364519);
                            }
                            summary.flag = true;
                            next = OffsetMath.add(nextIndex, 1);
                            terminatorSeen = true;
                        }
                        summary.values = Arrays.copyOf(encodedByteData, encodedByteCount);
                        break;
                    }
                    if (symbols[next] == FLAG_MODE) {
                        summary.flag = true;
                        next = StepMath.add(next, 1);
                    }
                    break;
                }
                default:
                    index = index - 1;
                    next = (Integer) dispatchStatic(268595, symbols, index, result);
                    break;
            }
            if (next >= symbols.length) {
                throw (SentinelException) SentinelException.createOp(364519);
            }
            index = OffsetMath.add(next, 1);
            codeword = symbols[next];
        }
        if (result.length() == 0) {
            throw (SentinelException) SentinelException.createOp(364519);
        }
        EncodedPayload2 encodedPayload = new EncodedPayload2(null, result.toString(), null, charsetName);
        encodedPayload.tag = summary;
        return encodedPayload;
    }
}
