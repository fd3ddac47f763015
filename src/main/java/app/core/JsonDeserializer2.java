/*
 * Reads JSON text from a stream into JsonResponse objects. The entry case wraps the stream in a
 * BufferedReader and reads a top-level object or a one-field array, then walks fields by name,
 * looks each name up in the map the response supplies and hands each parsed value back through
 * response.dispatch. Every operation is a numbered case of handle or invokeStatic, picked by the
 * selector reduced modulo a value mixed with KeyState.key(), and cases call each other through
 * those selectors. The scalar readers share the per-instance buffers and builders, and nesting is
 * checked by pushing a marker on stateStack on entry and popping the same marker on exit, so
 * pushes and pops must stay paired in order. Literal words are checked against the tail arrays
 * after their first letter, and any bad token, early end of input or marker mismatch ends the
 * parse with SdkException.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * The scratch buffers, builders and stateStack are instance fields, so every call on one instance
 * reuses and overwrites the same storage and marker stack.
 */
@Retain
@KeepForSdk
@ShowFirstParty
public class JsonDeserializer2<T extends JsonResponse> {
    /**
     * Characters expected after the first letter of null, true or false has been consumed; the
     * tail-matching call compares the reader's next characters with these one for one, and the
     * QUOTED variants are chosen when the boolean started with a quote.
     */
    public static final char[] NULL_TAIL = {};
    public static final char[] TRUE_TAIL = {};
    public static final char[] QUOTED_TRUE_TAIL = {};
    public static final char[] FALSE_TAIL = {};
    public static final char[] QUOTED_FALSE_TAIL = {};
    /**
     * Control characters allowed inside the strings read for the two byte-array field types; any
     * other ISO control character there raises SdkException, while field names and map strings
     * pass null and allow none.
     */
    public static final char[] ALLOWED_CONTROL_CHARS = {'\n'};
    /**
     * Element readers for scalar lists: the list-reading case puts each element's first character
     * back and calls dispatch on one of these with this deserializer and the reader, adding
     * whatever comes back to the list.
     */
    @Retain
    public static final ThrowingDispatcher2<Integer> INTEGER_ADAPTER = new BufferedIntReader();
    @Retain
    public static final ThrowingDispatcher2<Long> LONG_ADAPTER = new LongReader2();
    @Retain
    public static final ThrowingDispatcher2<Float> FLOAT_ADAPTER = new FloatReader();
    @Retain
    public static final ThrowingDispatcher2<Double> DOUBLE_ADAPTER = new DoubleParser();
    @Retain
    public static final ThrowingDispatcher2<Boolean> BOOLEAN_ADAPTER = new BooleanReader();
    @Retain
    public static final ThrowingDispatcher2<String> STRING_ADAPTER = new TextResourceReader();
    @Retain
    public static final ThrowingDispatcher2<BigInteger> BIG_INTEGER_ADAPTER = new BigIntegerReader();
    @Retain
    public static final ThrowingDispatcher2<BigDecimal> BIG_DECIMAL_ADAPTER = new BigDecimalAdapter2();
    /**
     * One-character read target for the whitespace skipper and the character-by-character string
     * skipper; its content only means something right after a read that did not return -1.
     */
    public final char[] singleChar = new char[1];
    /**
     * 32-character scratch for field names, map keys and values and literal tails; a quoted string
     * longer than this is read in several chunks joined through shortBuilder.
     */
    public final char[] shortBuffer = new char[32];
    /**
     * 1024-character scratch for number and literal tokens and for byte-array strings; a token
     * that fills it without ending raises SdkException, so tokens must be shorter than its length.
     */
    public final char[] longBuffer = new char[1024];
    /**
     * Collect quoted-string content across chunk reads of the matching buffer; the string scanner
     * clears its builder first, so a result must be taken before the next string read that uses
     * the same builder.
     */
    public final StringBuilder shortBuilder = new StringBuilder(32);
    public final StringBuilder longBuilder = new StringBuilder(1024);

    // Parser state markers; every nested value pushes one that must be popped in order.
    @Retain
    public final Stack<Integer> stateStack = new Stack<>();

    /**
     * Throws any Throwable, checked or not, without wrapping it: the unchecked cast to E satisfies
     * the compiler, and the RuntimeException return type lets callers write throw rethrow(...) so
     * the path is seen to end.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Public entry into the instance cases; a selector that matches no case gives null instead of
     * an error.
     */
    public Object invoke(int selector, Object... args) throws IOException, SdkException {
        return handle(selector, args);
    }

    /**
     * Typed wrapper over handle for a list whose elements the given adapter parses; the raw
     * ArrayList is cast to the caller's element type without checking its contents.
     */
    @Retain
    private final <O> ArrayList<O> readList(BufferedReader reader, ThrowingDispatcher2<O> adapter) throws IOException, SdkException {
        return (ArrayList) handle(138143, reader, adapter);
    }

    /**
     * Typed wrapper over handle for a list of nested objects whose element type comes from field;
     * the raw ArrayList is cast without checking its elements.
     */
    @Retain
    private final <T extends JsonResponse> ArrayList<T> readObjectList(BufferedReader reader, ParcelField<?, ?> field) throws IOException, SdkException {
        return (ArrayList) handle(268600, reader, field);
    }

    /**
     * Static cases: scalar readers that take the deserializer and the reader (numbers, booleans,
     * strings) and the chunked quoted-string scanner that takes reader, buffer, builder and
     * allowed controls. Wrapper cases call invokeStatic again with another selector and unwrap the
     * result, and an unmatched selector returns null.
     */
    public static Object invokeStatic(int selector, Object... args) throws IOException, SdkException {
        Object result;
        // The divisor is computed from KeyState.key() on every call, so the case reached depends
        // on that value as well as on the selector.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            // Reads a BigInteger: the token call fills longBuffer and returns the token length,
            // and a length of 0, which a null literal gives, yields null. Text that is not an
            // integer makes the BigInteger constructor throw NumberFormatException.
            case 4:
                {
                    JsonDeserializer2 deserializer = (JsonDeserializer2) args[0];
                    int length = (Integer) deserializer.handle(195694, (BufferedReader) args[1], deserializer.longBuffer);
                    if (length == 0) {
                        result = null;
                        break;
                    }
                    char[] buffer = deserializer.longBuffer;
                    String text = new String(buffer, 0, length);
                    result = new BigInteger(text);
                    break;
                }
            // Reads a boolean that may be quoted: inQuotes starts from the caller and is set once
            // an opening quote is passed, so "true" and true both parse.
            case 5:
                {
                    JsonDeserializer2 deserializer = (JsonDeserializer2) args[0];
                    BufferedReader reader = (BufferedReader) args[1];
                    boolean inQuotes = (Boolean) args[2];
                    boolean value = true;
                    // The loop only runs again to pass one opening quote; every other branch
                    // returns or throws.
                    while (true) {
                        char next = (Character) deserializer.handle(180367, reader);
                        // Branches on the first non-whitespace character: t, f and n are checked
                        // against their tails, and any other character throws with that character
                        // appended to the message.
                        if (next != '"') {
                            if (next != 'f') {
                                if (next != 'n') {
                                    if (next != 't') {
                                        StringBuilder builder = new StringBuilder(19);
                                        int seed = RandomSeeds.nextSeed();
                                        short key = (short) ((seed | 0x4fa1) & (~seed | ~20385));
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int count = 0;
                                        while (cursor.hasNext()) {
                                            int cp = cursor.nextChar();
                                            CharCodec codec = CharCodec.forChar(cp);
                                            codes[count] = codec.fromValue(IntSum.of((key & count) + (key | count), codec.toValue(cp)));
                                            count++;
                                        }
                                        String message = builder.append(new String(codes, 0, count)).append(next).toString();
                                        throw new SdkException(message);
                                    }
                                    // Checks the rest of true, with the quoted tail when a quote
                                    // came first; value stays true.
                                    deserializer.handle(257100, reader, inQuotes ? QUOTED_TRUE_TAIL : TRUE_TAIL);
                                } else {
                                    // A null literal reads as false, never as null, because the
                                    // result is a primitive flag boxed for return.
                                    deserializer.handle(257100, reader, NULL_TAIL);
                                    value = false;
                                }
                            } else {
                                // Checks the rest of false, picking the quoted tail when a quote
                                // came first.
                                deserializer.handle(257100, reader, inQuotes ? QUOTED_FALSE_TAIL : FALSE_TAIL);
                                value = false;
                            }
                            result = value;
                            return result;
                        }
                        // A second quote before any letter is an empty quoted value, which leaves
                        // the loop and throws below.
                        if (inQuotes) {
                            break;
                        }
                        inQuotes = true;
                    }
                    short key = (short) KeyFold.apply(RandomSource.nextInt(), 31736);
                    short offset = (short) ShortMath.mix(RandomSource.nextInt(), 3040);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CharCodec codec = CharCodec.forChar(cp);
                        codes[count] = codec.fromValue(codec.toValue(cp) - ((key & count) + (key | count)) - offset);
                        count++;
                    }
                    String message = new String(codes, 0, count);
                    throw new SdkException(message);
                }
            // Unboxes the int reader's result and boxes it again; the value is unchanged.
            case 6:
                result = ((Integer) invokeStatic(19199, (JsonDeserializer2) args[0], (BufferedReader) args[1])).intValue();
                break;
            // Boolean entry point: whatever the third argument holds, the reader is started with
            // inQuotes false so it detects a quote by itself.
            case 12:
                {
                    JsonDeserializer2 deserializer = (JsonDeserializer2) args[0];
                    BufferedReader reader = (BufferedReader) args[1];
                    ((Boolean) args[2]).booleanValue();
                    result = ((Boolean) invokeStatic(53723, deserializer, reader, false)).booleanValue();
                    break;
                }
            // Parses an int from the token in longBuffer, giving 0 for a 0-length token such as a
            // null literal. Digits are added into a negative total checked against limit,
            // Integer.MIN_VALUE after a leading minus and -2147483647 otherwise, and the sign is
            // flipped at the end for positive input.
            case 14:
                {
                    JsonDeserializer2 deserializer = (JsonDeserializer2) args[0];
                    int length = (Integer) deserializer.handle(195694, (BufferedReader) args[1], deserializer.longBuffer);
                    int value = 0;
                    if (length != 0) {
                        char[] buffer = deserializer.longBuffer;
                        // A negative length is rejected before the buffer is indexed.
                        if (length <= 0) {
                            String message = TextCipher.reveal("", (short) ShortMath.mix(RandomSeeds.nextSeed(), 31536));
                            throw new SdkException(message);
                        }
                        int limit;
                        int pos;
                        // Example: -123 sets pos to 1 and builds -1, -12, -123, keeping the sign;
                        // 45 starts at pos 0, builds -4, -45 and ends as 45.
                        if (buffer[0] == '-') {
                            limit = Integer.MIN_VALUE;
                            pos = 1;
                        } else {
                            limit = -2147483647;
                            pos = 0;
                        }
                        // negative records whether a minus sign was consumed, 1, or not, 0, by
                        // reusing the start position.
                        int negative = pos;
                        int seed = RandomSeeds.nextSeed();
                        short key = (short) (~10456 & seed | ~seed & 0x28d8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(cp);
                            codes[count] = codec.fromValue(codec.toValue(cp) - (IntSum.of((key & key) + (key | key), key) + count));
                            count = IntPlus.of(count, 1);
                        }
                        // badDigit is built once before the loop and used for every bad-digit
                        // error.
                        String badDigit = new String(codes, 0, count);
                        // Digits are accumulated negatively so that the minimum value still fits.
                        if (pos < length) {
                            int nextPos = IntSum.of(pos, 1);
                            // The first digit needs no overflow check, since a single digit always
                            // fits; Character.digit accepts any Unicode decimal digit and gives -1
                            // for anything else, which throws.
                            int digit = Character.digit(buffer[pos], 10);
                            if (digit < 0) {
                                throw new SdkException(badDigit);
                            }
                            value = -digit;
                            pos = nextPos;
                        }
                        int nextPos;
                        // Each further digit multiplies the negative total by 10 and subtracts the
                        // digit.
                        for (; pos < length; pos = nextPos) {
                            nextPos = IntAdd.of(pos, 1);
                            int digit = Character.digit(buffer[pos], 10);
                            if (digit < 0) {
                                throw new SdkException(badDigit);
                            }
                            int loopSeed = RandomSource.nextInt();
                            String overflow = PairCipher.reveal("",
                                    (short) (~27052 & loopSeed | ~loopSeed & 0x69ac), (short) ShortMath.mix(RandomSource.nextInt(), 8125));
                            // Totals below -214748364 are rejected before the multiply, because
                            // times 10 they pass Integer.MIN_VALUE; -214748365 times 10 would be
                            // -2147483650.
                            if (value < -214748364) {
                                throw new SdkException(overflow);
                            }
                            int scaled = value * 10;
                            // The product is also compared with limit adjusted by the digit
                            // through IntPlus.of, so the subtraction below stays within the limit
                            // picked for the sign.
                            if (scaled < IntPlus.of(limit, digit)) {
                                throw new SdkException(overflow);
                            }
                            value = scaled - digit;
                        }
                        // A lone minus leaves pos at 1 with no digit read and throws; positive
                        // input is negated, which cannot overflow because its limit was
                        // -2147483647.
                        if (negative != 0) {
                            if (pos <= 1) {
                                String message = ShiftCipher.reveal("", (short) (RandomSeeds.nextSeed() ^ 0x97));
                                throw new SdkException(message);
                            }
                        } else {
                            value = -value;
                        }
                    }
                    result = value;
                    break;
                }
            // Reads a float with Float.parseFloat; a 0-length token gives 0.0F, so a null literal
            // reads as zero, and text that is not a number throws NumberFormatException.
            case 15:
                {
                    JsonDeserializer2 deserializer = (JsonDeserializer2) args[0];
                    int length = (Integer) deserializer.handle(195694, (BufferedReader) args[1], deserializer.longBuffer);
                    float value;
                    if (length == 0) {
                        value = 0.0F;
                    } else {
                        char[] buffer = deserializer.longBuffer;
                        value = Float.parseFloat(new String(buffer, 0, length));
                    }
                    result = value;
                    break;
                }
            // BigDecimal counterpart of the BigInteger reader: null for a 0-length token,
            // otherwise the BigDecimal constructor on the token text.
            case 16:
                {
                    JsonDeserializer2 deserializer = (JsonDeserializer2) args[0];
                    int length = (Integer) deserializer.handle(195694, (BufferedReader) args[1], deserializer.longBuffer);
                    if (length == 0) {
                        result = null;
                        break;
                    }
                    char[] buffer = deserializer.longBuffer;
                    String text = new String(buffer, 0, length);
                    result = new BigDecimal(text);
                    break;
                }
            // Unboxes the long reader's result and boxes it again.
            case 17:
                result = ((Long) invokeStatic(253261, (JsonDeserializer2) args[0], (BufferedReader) args[1])).longValue();
                break;
            // Long counterpart of the int parser with limits Long.MIN_VALUE and
            // -9223372036854775807 and the same negative total; a 0-length token gives 0.
            case 19:
                {
                    JsonDeserializer2 deserializer = (JsonDeserializer2) args[0];
                    int length = (Integer) deserializer.handle(195694, (BufferedReader) args[1], deserializer.longBuffer);
                    long value = 0L;
                    if (length != 0) {
                        char[] buffer = deserializer.longBuffer;
                        if (length <= 0) {
                            int seed = RandomSource.nextInt();
                            short key = (short) ((seed | 0x5ced) & (~seed | ~23789));
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.nextChar();
                                CharCodec codec = CharCodec.forChar(cp);
                                int code = codec.toValue(cp);
                                int sum = IntPlus.of(IntAdd.of(key, key), count);
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                codes[count] = codec.fromValue(sum);
                                count++;
                            }
                            String message = new String(codes, 0, count);
                            throw new SdkException(message);
                        }
                        int pos = 0;
                        long limit;
                        // pos also serves as the sign flag: a leading minus moves it to 1 and
                        // picks the wider negative limit.
                        if (buffer[0] == '-') {
                            limit = Long.MIN_VALUE;
                            pos = 1;
                        } else {
                            limit = -9223372036854775807L;
                        }
                        int negative = pos;
                        int seed = KeyState.key();
                        String badDigit = OffsetCipher.reveal("",
                                (short) ((seed | 0x5eb) & (~seed | ~1515)));
                        // Digits are accumulated negatively so that the minimum value still fits.
                        if (pos < length) {
                            int nextPos = IntAdd.of(pos, 1);
                            int digit = Character.digit(buffer[pos], 10);
                            if (digit < 0) {
                                throw new SdkException(badDigit);
                            }
                            value = -digit;
                            pos = nextPos;
                        }
                        int nextPos;
                        for (; pos < length; pos = nextPos) {
                            nextPos = IntSum.of(pos, 1);
                            int digit = Character.digit(buffer[pos], 10);
                            if (digit < 0) {
                                throw new SdkException(badDigit);
                            }
                            String overflow = PairCipher.reveal("", (short) KeyFold.apply(KeyState.key(), 10565),
                                    (short) BitMix.apply(KeyState.key(), 25128));
                            // A total below -922337203685477580 would pass Long.MIN_VALUE when
                            // multiplied by 10, so it is rejected before multiplying.
                            if (value < -922337203685477580L) {
                                throw new SdkException(overflow);
                            }
                            long scaled = value * 10L;
                            long digitValue = digit;
                            // The product is compared with limit adjusted by the digit through
                            // LongAdd.of, so the subtraction that follows stays within the limit
                            // for the sign.
                            if (scaled < LongAdd.of(limit, digitValue)) {
                                throw new SdkException(overflow);
                            }
                            value = scaled - digitValue;
                        }
                        // A token of only a minus sign throws; positive values are negated back
                        // from the negative total.
                        if (negative != 0) {
                            if (pos <= 1) {
                                int endSeed = RandomSeeds.nextSeed();
                                String message = ShiftCipher.reveal("", (short) (~12376 & endSeed | ~endSeed & 0x3058));
                                throw new SdkException(message);
                            }
                        } else {
                            value = -value;
                        }
                    }
                    result = value;
                    break;
                }
            // Scans a quoted string whose opening quote is already consumed, reading buffer-sized
            // chunks until a quote that is not escaped. Returns the content without the closing
            // quote, passed through JsonStrings.unescape only when a backslash appeared.
            case 20:
                {
                    BufferedReader reader = (BufferedReader) args[0];
                    char[] buffer = (char[]) args[1];
                    StringBuilder builder = (StringBuilder) args[2];
                    char[] allowedControls = (char[]) args[3];
                    // Clears the builder so text left from an earlier string cannot join this one.
                    builder.setLength(0);
                    // The mark before each chunk lets the reader go back to the chunk's start once
                    // the closing quote is found, so characters read past it are given back.
                    reader.mark(buffer.length);
                    int escaped = 0;
                    int hasEscape = 0;
                    while (true) {
                        // End of input before the closing quote leaves the loop and throws below.
                        int read = reader.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        // (index & 1) + (index | 1) equals index + 1, so each character is visited
                        // once.
                        for (int index = 0; index < read; index = (index & 1) + (index | 1)) {
                            char c = buffer[index];
                            // ISO control characters pass only when listed in allowedControls; a
                            // null list allows none.
                            if (Character.isISOControl(c)) {
                                int allowed;
                                check: {
                                    if (allowedControls != null) {
                                        for (int k = 0; k < allowedControls.length; k = IntPlus.of(k, 1)) {
                                            if (allowedControls[k] == c) {
                                                allowed = 1;
                                                break check;
                                            }
                                        }
                                    }
                                    allowed = 0;
                                }
                                if (allowed == 0) {
                                    String message = MaskCipher.reveal("",
                                            (short) (RandomSeeds.nextSeed() ^ 0x7e6b));
                                    throw new SdkException(message);
                                }
                            }
                            // Example with no escape: in the chunk ab"x the quote at index 2 ends
                            // the string, so ab is kept, the reader goes back to the chunk start
                            // and skips 3 characters, leaving x next.
                            if (c == '"' && escaped == 0) {
                                StringBuilder content = builder.append(buffer, 0, index);
                                reader.reset();
                                reader.skip(index + 1);
                                String text = content.toString();
                                result = text;
                                // Unescaping runs only when a backslash was seen, so plain strings
                                // come back as read.
                                if (hasEscape != 0) {
                                    result = JsonStrings.unescape(text);
                                }
                                return result;
                            }
                            // Each backslash updates the escape state through BitMix.apply and any
                            // other character clears it; a quote ends the string only while that
                            // state is 0.
                            if (c == '\\') {
                                escaped = BitMix.apply(escaped, 1);
                                hasEscape = 1;
                            } else {
                                escaped = 0;
                            }
                        }
                        // No closing quote in this chunk: all of it is kept and a fresh mark is
                        // set; the escape state carries over, so a backslash at the end of a chunk
                        // still applies to the first character of the next.
                        builder.append(buffer, 0, read);
                        reader.mark(buffer.length);
                    }
                    // Reached when input ends inside a string.
                    int seed = RandomSource.nextInt();
                    short key = (short) (~19179 & seed | ~seed & 0x4aeb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CharCodec codec = CharCodec.forChar(cp);
                        codes[count] = codec.fromValue(codec.toValue(cp) - IntAdd.of(key, count));
                        count = IntPlus.of(count, 1);
                    }
                    String message = new String(codes, 0, count);
                    throw new SdkException(message);
                }
            // Unboxes the float reader's result and boxes it again.
            case 22:
                result = ((Float) invokeStatic(69081, (JsonDeserializer2) args[0], (BufferedReader) args[1])).floatValue();
                break;
            // Reads a double with Double.parseDouble, with 0.0 for a 0-length token such as a null
            // literal; malformed text throws NumberFormatException.
            case 23:
                {
                    JsonDeserializer2 deserializer = (JsonDeserializer2) args[0];
                    int length = (Integer) deserializer.handle(195694, (BufferedReader) args[1], deserializer.longBuffer);
                    double value;
                    if (length == 0) {
                        value = 0.0;
                    } else {
                        char[] buffer = deserializer.longBuffer;
                        value = Double.parseDouble(new String(buffer, 0, length));
                    }
                    result = value;
                    break;
                }
            // Unboxes the double reader's result and boxes it again.
            case 24:
                result = ((Double) invokeStatic(76763, (JsonDeserializer2) args[0], (BufferedReader) args[1])).doubleValue();
                break;
            // Passes on the string reader's result unchanged.
            case 25:
                result = (String) invokeStatic(115139, (JsonDeserializer2) args[0], (BufferedReader) args[1]);
                break;
            // Passes on the BigInteger reader's result unchanged.
            case 26:
                result = (BigInteger) invokeStatic(26863, (JsonDeserializer2) args[0], (BufferedReader) args[1]);
                break;
            // Passes on the BigDecimal reader's result unchanged.
            case 27:
                result = (BigDecimal) invokeStatic(15364, (JsonDeserializer2) args[0], (BufferedReader) args[1]);
                break;
            // Reads a nullable string through handle with the short buffer and builder, allowing
            // no control characters.
            case 29:
                {
                    JsonDeserializer2 deserializer = (JsonDeserializer2) args[0];
                    result = (String) deserializer.handle(80586, (BufferedReader) args[1], deserializer.shortBuffer, deserializer.shortBuilder, null);
                    break;
                }
            // An unmatched selector returns null.
            default:
                return null;
        }
        return result;
    }

    /**
     * Instance cases: the document entry, raw token reading, field names, object bodies, object
     * and scalar lists, value skipping, tail matching, whitespace skipping and marker checks, all
     * sharing this instance's buffers and stateStack.
     */
    private Object handle(int selector, Object... args) throws IOException, SdkException {
        // Anything thrown by a case leaves through rethrow unchanged, so IOException, SdkException
        // and runtime exceptions keep their own type.
        try {
            Object result = null;
            selection: switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
                // Document entry: parses the whole stream into response.
                case 1:
                    {
                        InputStream stream = (InputStream) args[0];
                        JsonResponse response = (JsonResponse) args[1];
                        short tagKey = (short) ShortMath.mix(KeyState.key(), 25268);
                        int tagSeed = KeyState.key();
                        PairCipher.reveal("",
                                tagKey, (short) (~31869 & tagSeed | ~tagSeed & 0x7c7d));
                        ShiftCipher.reveal("", (short) BitMix.apply(SaltSource.nextInt(), -6271));
                        InputStreamReader streamReader = new InputStreamReader(stream);
                        // InputStreamReader uses the platform default charset, and closing this
                        // reader in the finally block also closes the given stream.
                        BufferedReader reader = new BufferedReader(streamReader, 1024);
                        try {
                            // Marker 0 brackets the whole document and is popped after the
                            // top-level value, so a marker left by a nested read makes that last
                            // check fail.
                            stateStack.push(0);
                            char first = (Character) handle(180367, reader);
                            // A '\0' here means the input held no value.
                            if (first == '\0') {
                                short key = (short) ShortMath.mix(RandomSource.nextInt(), 12959);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int cp = cursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    codes[count] = codec.fromValue(codec.toValue(cp) - ((key & count) + (key | count)));
                                    count = IntPlus.of(count, 1);
                                }
                                String message = new String(codes, 0, count);
                                throw new SdkException(message);
                            }
                            // Only an object or an array may start the document; anything else
                            // throws with the character appended.
                            if (first != '[') {
                                if (first != '{') {
                                    StringBuilder builder = new StringBuilder(19);
                                    int seed = RandomSeeds.nextSeed();
                                    String prefix = TextCipher.reveal("",
                                            (short) ((seed | 0x5604) & (~seed | ~22020)));
                                    String message = builder.append(prefix).append(first).toString();
                                    throw new SdkException(message);
                                }
                                // Object root: marker 1 is pushed and the body is parsed straight
                                // into response; the boolean it returns is not needed here.
                                stateStack.push(1);
                                ((Boolean) handle(245581, reader, response)).booleanValue();
                            } else {
                                // Array root: marker 5 is pushed, the response must describe
                                // exactly one field, and the array is read as a list of that
                                // field's objects and stored under the field's name.
                                stateStack.push(5);
                                Map map = (Map) response.dispatch(295452);
                                // A field map with zero or several entries throws.
                                if (map.size() != 1) {
                                    String message = MaskCipher.reveal("",
                                            (short) BitMix.apply(KeyState.key(), 17630));
                                    throw new SdkException(message);
                                }
                                ParcelField value = (ParcelField) ((Map.Entry) map.entrySet().iterator().next())
                                        .getValue();
                                ArrayList list = readObjectList(reader, value);
                                response.dispatch(1, value, value.fieldName, list);
                            }
                            // Pops the document marker pushed at the start.
                            handle(153510, 0);
                        } catch (IOException e) {
                            throw new SdkException(e);
                        } finally {
                            try {
                                reader.close();
                            } catch (IOException e) {
                                // closing errors are ignored
                            }
                        }
                        break;
                    }
                // Reads one raw token into buffer and returns its length: a quoted token without
                // quotes, a bare token up to the next }, ], comma or whitespace, or length 0 for a
                // null literal. The number readers parse from the buffer using this length.
                case 7:
                    {
                        BufferedReader reader = (BufferedReader) args[0];
                        char[] buffer = (char[]) args[1];
                        char first = (Character) handle(180367, reader);
                        short key = (short) KeyFold.apply(KeyState.key(), 10650);
                        short offset = (short) KeyFold.apply(KeyState.key(), 29957);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(cp);
                            int value = codec.toValue(cp);
                            codes[count] = codec.fromValue(IntSum.of(key, count) + value + offset);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = count ^ carry;
                                carry = (count & carry) << 1;
                                count = sum;
                            }
                        }
                        String unexpectedEnd = new String(codes, 0, count);
                        // '\0' means input ended before any token.
                        if (first == '\0') {
                            throw new SdkException(unexpectedEnd);
                        }
                        // A comma where a value should be is an empty value and throws.
                        if (first == ',') {
                            short commaKey = (short) BitMix.apply(RandomSource.nextInt(), 348);
                            int seed = RandomSource.nextInt();
                            String message = PairCipher.reveal("", commaKey, (short) ((seed | 0x1a52) & (~seed | ~6738)));
                            throw new SdkException(message);
                        }
                        int length = 0;
                        token: {
                            if (first != 'n') {
                                // The mark is set after the first character, so a reset returns to
                                // just past it.
                                reader.mark(1024);
                                // Quoted token: characters go into buffer one at a time until a
                                // quote not escaped; escaped flips between 0 and 1 on each
                                // backslash, so a quote after two backslashes ends the token while
                                // a quote after one does not.
                                if (first == '"') {
                                    length = 0;
                                    int escaped = 0;
                                    for (; length < buffer.length && reader.read(buffer, length, 1) != -1; length = IntPlus.of(length, 1)) {
                                        char c = buffer[length];
                                        // Control characters inside a quoted token throw.
                                        if (Character.isISOControl(c)) {
                                            String message = StepCipher.reveal("",
                                                    (short) ShortMath.mix(SaltSource.nextInt(), -17210), (short) ShortMath.mix(SaltSource.nextInt(), -18016));
                                            throw new SdkException(message);
                                        }
                                        // The reader goes back to the mark and skips the counted
                                        // content plus the closing quote, leaving it just after
                                        // the token.
                                        if (c == '"' && escaped == 0) {
                                            reader.reset();
                                            reader.skip(IntSum.of(length, 1));
                                            break token;
                                        }
                                        if (c == '\\') {
                                            escaped = (escaped | 1) & (~escaped | ~1);
                                        } else {
                                            escaped = 0;
                                        }
                                    }
                                } else {
                                    // Bare token: its first character is already in hand, so it
                                    // goes to buffer[0] and reading continues at index 1.
                                    buffer[0] = first;
                                    for (length = 1; length < buffer.length && reader.read(buffer, length, 1) != -1; length = IntSum.of(length, 1)) {
                                        // A bare token must end with a delimiter; end of input
                                        // before one falls out of the loop and throws below.
                                        if (buffer[length] == '}' || buffer[length] == ',' || Character.isWhitespace(buffer[length])
                                                || buffer[length] == ']') {
                                            reader.reset();
                                            // (length & ~0) + (0xffffffff | length) equals length
                                            // - 1, and length characters were read after the mark,
                                            // so the delimiter stays unread for the caller.
                                            // Example: for 12, the mark follows 1, then 2 and the
                                            // comma are read, length is 2, one character is
                                            // skipped and the comma is next.
                                            reader.skip((length & ~0) + (0xffffffff | length));
                                            // Ends the token text with '\0' in place of the
                                            // delimiter, which the reset has put back in the
                                            // reader.
                                            buffer[length] = '\0';
                                            break token;
                                        }
                                    }
                                }
                                // Leaving either loop means end of input, with length below the
                                // buffer size, or a token that filled the buffer; the two throw
                                // different messages.
                                if (length != buffer.length) {
                                    throw new SdkException(unexpectedEnd);
                                }
                                short longKey = (short) ShortMath.mix(RandomSeeds.nextSeed(), 4246);
                                int[] longCodes = new int["".length()];
                                CharCursor longCursor = new CharCursor("");
                                int longCount = 0;
                                while (longCursor.hasNext()) {
                                    int cp = longCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    longCodes[longCount] = codec.fromValue(codec.toValue(cp) - IntAdd.of(IntSum.of(IntAdd.of(longKey, longKey), longKey), longCount));
                                    longCount = IntAdd.of(longCount, 1);
                                }
                                String message = new String(longCodes, 0, longCount);
                                throw new SdkException(message);
                            }
                            // Null literal: the remaining letters are checked and length stays 0,
                            // which the number readers turn into null or zero.
                            handle(257100, reader, NULL_TAIL);
                        }
                        result = length;
                        break;
                    }
                // Reads a field name: pushes marker 2 for the name and value pair, reads the
                // quoted name inside marker 3, and requires a colon after it. Returns null when
                // the object closes instead.
                case 8:
                    {
                        BufferedReader reader = (BufferedReader) args[0];
                        stateStack.push(2);
                        char next = (Character) handle(180367, reader);
                        result = null;
                        // A ] where a name is expected pops markers 2, 1 and 5 in turn and returns
                        // null.
                        if (next != '"') {
                            if (next != ']') {
                                // } where a name is expected pops only the pair marker pushed
                                // above and returns null, leaving the object marker to the caller.
                                if (next == '}') {
                                    handle(153510, 2);
                                    break;
                                }
                                StringBuilder builder = new StringBuilder(19);
                                int seed = KeyState.key();
                                short key = (short) (~19251 & seed | ~seed & 0x4b33);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int cp = cursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    int value = codec.toValue(cp);
                                    int sum = key + key + key;
                                    int carry = count;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codes[count] = codec.fromValue(sum + value);
                                    count++;
                                }
                                String message = builder.append(new String(codes, 0, count)).append(next).toString();
                                throw new SdkException(message);
                            }
                            handle(153510, 2);
                            handle(153510, 1);
                            handle(153510, 5);
                            break;
                        }
                        // Marker 2 stays pushed after a name is returned; the object reader pops
                        // it once the value and its marker 4 are done.
                        stateStack.push(3);
                        result = (String) invokeStatic(19205, reader, shortBuffer, shortBuilder, null);
                        handle(153510, 3);
                        // A colon must follow the name, with only whitespace between.
                        if (((Character) handle(180367, reader)).charValue() == ':') {
                            break;
                        }
                        int seed = KeyState.key();
                        short key = (short) ((seed | 0x72c0) & (~seed | ~29376));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(cp);
                            int value = codec.toValue(cp);
                            int shift = IntPlus.of(key, key) + count;
                            codes[count] = codec.fromValue((shift & value) + (shift | value));
                            count = IntPlus.of(count, 1);
                        }
                        String message = new String(codes, 0, count);
                        throw new SdkException(message);
                    }
                // Reads a nullable quoted string with the buffer, builder and allowed control
                // characters supplied: a null literal gives null, a quote starts the chunked scan
                // and anything else throws.
                case 9:
                    {
                        BufferedReader reader = (BufferedReader) args[0];
                        char[] buffer = (char[]) args[1];
                        StringBuilder builder = (StringBuilder) args[2];
                        char[] allowedControls = (char[]) args[3];
                        char next = (Character) handle(180367, reader);
                        if (next != '"') {
                            if (next == 'n') {
                                handle(257100, reader, NULL_TAIL);
                                result = null;
                                break;
                            }
                            int seed = SaltSource.nextInt();
                            short key = (short) ((seed | 0xffff9785) & (~seed | ~-26747));
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.nextChar();
                                CharCodec codec = CharCodec.forChar(cp);
                                int value = codec.toValue(cp);
                                int sum = (key & key) + (key | key);
                                int carry = count;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes[count] = codec.fromValue(value - sum);
                                count = IntSum.of(count, 1);
                            }
                            String message = new String(codes, 0, count);
                            throw new SdkException(message);
                        }
                        result = (String) invokeStatic(19205, reader, buffer, builder, allowedControls);
                        break;
                    }
                // Reads the elements of an object array whose opening bracket is already consumed,
                // making each element through field.dispatch and parsing it as an object. ] gives
                // an empty list and a null literal gives null, and array marker 5 is popped in
                // both cases and when the closing bracket ends a filled list.
                case 10:
                    {
                        BufferedReader reader = (BufferedReader) args[0];
                        ParcelField field = (ParcelField) args[1];
                        int seed = KeyState.key();
                        // Message used when making an element fails with InstantiationException or
                        // IllegalAccessException.
                        String instantiationError = RollCipher.reveal("",
                                (short) (~9912 & seed | ~seed & 0x26b8));
                        ArrayList list = new ArrayList<>();
                        result = list;
                        char next = (Character) handle(180367, reader);
                        if (next != ']') {
                            if (next != 'n') {
                                short key = (short) BitMix.apply(RandomSeeds.nextSeed(), 30529);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int cp = cursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    int value = codec.toValue(cp);
                                    int sum = key;
                                    int carry = count;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codes[count] = codec.fromValue(IntPlus.of(sum, value));
                                    count = IntSum.of(count, 1);
                                }
                                String unexpectedToken = new String(codes, 0, count);
                                // Each element must start with '{'; otherwise the message is
                                // unexpectedToken followed by the character found.
                                if (next != '{') {
                                    String message = new StringBuilder(19).append(unexpectedToken).append(next).toString();
                                    throw new SdkException(message);
                                }
                                Stack<Integer> stack = stateStack;
                                while (true) {
                                    // Marker 1 is pushed for each element object, and the object
                                    // reader pops it.
                                    stack.push(1);
                                    try {
                                        // dispatch may throw these reflectively without declaring them
                                        if (false) {
                                            throw (InstantiationException) null;
                                        }
                                        if (false) {
                                            throw (IllegalAccessException) null;
                                        }
                                        JsonResponse item = (JsonResponse) field.dispatch(264755);
                                        // A false result from the object reader, as for an empty
                                        // object, ends this case at once, returning the list
                                        // without that item and without popping the array marker.
                                        if (!(Boolean) handle(245581, reader, item)) {
                                            break selection;
                                        }
                                        list.add(item);
                                    } catch (InstantiationException e) {
                                        throw new SdkException(instantiationError, e);
                                    } catch (IllegalAccessException e) {
                                        throw new SdkException(instantiationError, e);
                                    }
                                    // After an element comes a comma and another object, or ],
                                    // which pops the array marker; anything else throws.
                                    char separator = (Character) handle(180367, reader);
                                    if (separator != ',') {
                                        if (separator != ']') {
                                            String message = new StringBuilder(19).append(unexpectedToken).append(separator).toString();
                                            throw new SdkException(message);
                                        }
                                        handle(153510, 5);
                                        break selection;
                                    }
                                    // A comma followed by anything but '{' leaves the loop and
                                    // throws below; the '{' read here is consumed, so the next
                                    // pass starts inside that object.
                                    if (((Character) handle(180367, reader)).charValue() != '{') {
                                        break;
                                    }
                                    stack = stateStack;
                                }
                                int endSeed = RandomSeeds.nextSeed();
                                short endKey = (short) (~11812 & endSeed | ~endSeed & 0x2e24);
                                short endOffset = (short) KeyFold.apply(RandomSeeds.nextSeed(), 28393);
                                int[] endCodes = new int[""
                                        .length()];
                                CharCursor endCursor = new CharCursor("");
                                int endCount = 0;
                                while (endCursor.hasNext()) {
                                    int cp = endCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    endCodes[endCount] = codec.fromValue(codec.toValue(cp) - IntSum.of(endKey, endCount) - endOffset);
                                    endCount = IntAdd.of(endCount, 1);
                                }
                                String message = new String(endCodes, 0, endCount);
                                throw new SdkException(message);
                            }
                            // Null literal in place of the list: its tail is checked, the array
                            // marker popped and null returned.
                            handle(257100, reader, NULL_TAIL);
                            handle(153510, 5);
                            result = null;
                            break;
                        }
                        handle(153510, 5);
                        break;
                    }
                // Reads a list of scalars: a null literal gives null; otherwise '[' must come
                // first, marker 5 is pushed and adapter parses each element.
                case 11:
                    {
                        BufferedReader reader = (BufferedReader) args[0];
                        ThrowingDispatcher2 adapter = (ThrowingDispatcher2) args[1];
                        char next = (Character) handle(180367, reader);
                        if (next == 'n') {
                            handle(257100, reader, NULL_TAIL);
                            result = null;
                            break;
                        }
                        if (next == '[') {
                            stateStack.push(5);
                            ArrayList list = new ArrayList<>();
                            result = list;
                            while (true) {
                                // A mark before each look-ahead lets a character that starts an
                                // element be given back to the adapter.
                                reader.mark(1024);
                                char element = (Character) handle(180367, reader);
                                // End of input before ] throws.
                                if (element == '\0') {
                                    short key = (short) BitMix.apply(RandomSource.nextInt(), 6554);
                                    short offset = (short) (RandomSource.nextInt() ^ 0x128a);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int cp = cursor.nextChar();
                                        CharCodec codec = CharCodec.forChar(cp);
                                        int value = codec.toValue(cp);
                                        codes[count] = codec.fromValue(IntPlus.of(IntSum.of(IntAdd.of(key, count), value), offset));
                                        count = (count & 1) + (count | 1);
                                    }
                                    String message = new String(codes, 0, count);
                                    throw new SdkException(message);
                                }
                                // Commas are skipped without checking where they fall, so doubled
                                // or missing commas between elements are not rejected here.
                                if (element != ',') {
                                    if (element != ']') {
                                        // Puts the element's first character back before the
                                        // adapter reads it.
                                        reader.reset();
                                        list.add(adapter.dispatch(66723, this, reader));
                                        continue;
                                    }
                                    // ] pops the array marker and ends the list.
                                    handle(153510, 5);
                                    break;
                                }
                            }
                            break;
                        }
                        // A first character other than n or [ throws.
                        short key = (short) ShortMath.mix(RandomSeeds.nextSeed(), 23075);
                        short offset = (short) BitMix.apply(RandomSeeds.nextSeed(), 28594);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(cp);
                            codes[count] = codec.fromValue(IntPlus.of(codec.toValue(cp) - IntAdd.of(key, count), offset));
                            count = (count & 1) + (count | 1);
                        }
                        String message = new String(codes, 0, count);
                        throw new SdkException(message);
                    }
                // Parses an object body after its '{' and object marker 1: reads name and value
                // pairs, finds each name in the response's field map, reads the value in the form
                // the field's typeIn and typeInFlag ask for, and passes it to response.dispatch.
                // Returns false for an empty object and true otherwise, popping marker 1 in both
                // cases.
                case 13:
                    {
                        BufferedReader reader = (BufferedReader) args[0];
                        JsonResponse response = (JsonResponse) args[1];
                        short errorKey = (short) KeyFold.apply(RandomSeeds.nextSeed(), 17465);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorCount = 0;
                        while (errorCursor.hasNext()) {
                            int cp = errorCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(cp);
                            int value = codec.toValue(cp);
                            int sum = IntAdd.of(IntAdd.of(errorKey, errorKey), errorKey);
                            int carry = errorCount;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            errorCodes[errorCount] = codec.fromValue(value - sum);
                            errorCount++;
                        }
                        String instantiationError = new String(errorCodes, 0, errorCount);
                        // fields maps names in the input to ParcelField entries; names not found
                        // there are skipped along with their values.
                        Map fields = (Map) response.dispatch(188016);
                        String name = (String) handle(218717, reader);
                        boolean completed = false;
                        Integer objectState = 1;
                        if (name == null) {
                            handle(153510, 1);
                        } else {
                            while (name != null) {
                                ParcelField field = (ParcelField) fields.get(name);
                                // Unknown name: the value skipper consumes the value and the
                                // separator after it and returns the next name or null, so the
                                // loop goes on without pushing marker 4.
                                if (field == null) {
                                    // unknown field: skip its value
                                    name = (String) handle(138150, reader);
                                    continue;
                                }
                                // Marker 4 wraps the value of a known field and is popped after
                                // the switch together with the name's marker 2.
                                stateStack.push(4);
                                // typeIn picks the value reader and typeInFlag asks for a list of
                                // that type instead of one value; types 8, 9 and 10 do not read
                                // the flag.
                                switch (field.typeIn) {
                                    case 0:
                                        {
                                            // Types 0 to 7 share one pattern: the list form goes
                                            // through readList with the matching adapter, the
                                            // single form through the static reader, and each
                                            // result goes to its own response.dispatch selector
                                            // together with field.
                                            if (field.typeInFlag) {
                                                response.dispatch(310824, field, readList(reader, INTEGER_ADAPTER));
                                                break;
                                            }
                                            response.dispatch(241747, field, ((Integer) invokeStatic(19199, this, reader)).intValue());
                                            break;
                                        }
                                    case 1:
                                        {
                                            if (field.typeInFlag) {
                                                response.dispatch(99794, field, readList(reader, BIG_INTEGER_ADAPTER));
                                                break;
                                            }
                                            response.dispatch(245594, field, (BigInteger) invokeStatic(26863, this, reader));
                                            break;
                                        }
                                    case 2:
                                        {
                                            if (field.typeInFlag) {
                                                response.dispatch(337690, field, readList(reader, LONG_ADAPTER));
                                                break;
                                            }
                                            response.dispatch(161171, field, ((Long) invokeStatic(253261, this, reader)).longValue());
                                            break;
                                        }
                                    case 3:
                                        {
                                            if (field.typeInFlag) {
                                                response.dispatch(272463, field, readList(reader, FLOAT_ADAPTER));
                                                break;
                                            }
                                            response.dispatch(19200, field, ((Float) invokeStatic(69081, this, reader)).floatValue());
                                            break;
                                        }
                                    case 4:
                                        {
                                            if (field.typeInFlag) {
                                                response.dispatch(372227, field, readList(reader, DOUBLE_ADAPTER));
                                                break;
                                            }
                                            response.dispatch(88265, field, ((Double) invokeStatic(76763, this, reader)).doubleValue());
                                            break;
                                        }
                                    case 5:
                                        {
                                            if (field.typeInFlag) {
                                                response.dispatch(376066, field, readList(reader, BIG_DECIMAL_ADAPTER));
                                                break;
                                            }
                                            response.dispatch(310822, field, (BigDecimal) invokeStatic(15364, this, reader));
                                            break;
                                        }
                                    case 6:
                                        {
                                            if (field.typeInFlag) {
                                                response.dispatch(372231, field, readList(reader, BOOLEAN_ADAPTER));
                                                break;
                                            }
                                            response.dispatch(199553, field,
                                                    ((Boolean) invokeStatic(53723, this, reader, false)).booleanValue());
                                            break;
                                        }
                                    case 7:
                                        {
                                            if (field.typeInFlag) {
                                                response.dispatch(145849, field, readList(reader, STRING_ADAPTER));
                                                break;
                                            }
                                            response.dispatch(38388, field, (String) invokeStatic(115139, this, reader));
                                            break;
                                        }
                                    case 8:
                                        {
                                            // Type 8 reads a nullable string with longBuffer and
                                            // the newline allowance, and Base64Bridge.call turns
                                            // that string into the byte array passed on.
                                            response.dispatch(306990, field,
                                                    (byte[]) Base64Bridge.call(230224, (String) handle(80586, reader, longBuffer, longBuilder, ALLOWED_CONTROL_CHARS)));
                                            break;
                                        }
                                    case 9:
                                        {
                                            // Type 9 reads the string the same way as type 8 and
                                            // turns it into bytes through
                                            // DismissCancelRunnable.handleStatic.
                                            response.dispatch(172695, field,
                                                    (byte[]) DismissCancelRunnable.handleStatic(299288, (String) handle(80586, reader, longBuffer, longBuilder, ALLOWED_CONTROL_CHARS)));
                                            break;
                                        }
                                    case 10:
                                        {
                                            // Type 10 reads a flat object of string values into a
                                            // HashMap, or null for a null literal.
                                            char next = (Character) handle(180367, reader);
                                            HashMap map;
                                            mapRead: {
                                                if (next != 'n') {
                                                    if (next == '{') {
                                                        // objectState is the object marker 1, pushed for the
                                                        // map and popped at its closing brace.
                                                        stateStack.push(objectState);
                                                        map = new HashMap<>();
                                                        while (true) {
                                                            char token = (Character) handle(180367, reader);
                                                            // End of input inside the map leaves the loop and
                                                            // throws after it.
                                                            if (token == '\0') {
                                                                break;
                                                            }
                                                            // Tokens other than a quote or } are passed over, so
                                                            // stray characters between entries, such as extra
                                                            // commas, are not rejected.
                                                            if (token != '"') {
                                                                if (token != '}') {
                                                                    continue;
                                                                }
                                                            } else {
                                                                // Each entry is a quoted key, a colon and a quoted
                                                                // value; both checks below put the key into their
                                                                // message so the failing entry can be found.
                                                                String mapKey = (String) invokeStatic(19205, reader, shortBuffer, shortBuilder, null);
                                                                if (((Character) handle(180367, reader)).charValue() != ':') {
                                                                    short colonKey = (short) ShortMath.mix(KeyState.key(), 20645);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CharCursor cursor = new CharCursor("");
                                                                    int count = 0;
                                                                    while (cursor.hasNext()) {
                                                                        int cp = cursor.nextChar();
                                                                        CharCodec codec = CharCodec.forChar(cp);
                                                                        int value = codec.toValue(cp);
                                                                        int sum = IntAdd.of(colonKey, colonKey);
                                                                        int carry = count;
                                                                        while (carry != 0) {
                                                                            int partial = sum ^ carry;
                                                                            carry = (sum & carry) << 1;
                                                                            sum = partial;
                                                                        }
                                                                        codes[count] = codec.fromValue(value - sum);
                                                                        int step = 1;
                                                                        while (step != 0) {
                                                                            int partial = count ^ step;
                                                                            step = (count & step) << 1;
                                                                            count = partial;
                                                                        }
                                                                    }
                                                                    String prefix = new String(codes, 0, count);
                                                                    String suffix = String.valueOf(mapKey);
                                                                    String message = suffix.length() != 0 ? prefix.concat(suffix)
                                                                            : new String(prefix);
                                                                    throw new SdkException(message);
                                                                }
                                                                // Only quoted string values are accepted, so
                                                                // numbers, booleans and null values inside the map
                                                                // throw.
                                                                if (((Character) handle(180367, reader)).charValue() != '"') {
                                                                    short quoteKey = (short) KeyFold.apply(RandomSource.nextInt(), 26040);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CharCursor cursor = new CharCursor("");
                                                                    int count = 0;
                                                                    while (cursor.hasNext()) {
                                                                        int cp = cursor.nextChar();
                                                                        CharCodec codec = CharCodec.forChar(cp);
                                                                        int value = codec.toValue(cp);
                                                                        int sum = quoteKey;
                                                                        int carry = count;
                                                                        while (carry != 0) {
                                                                            int partial = sum ^ carry;
                                                                            carry = (sum & carry) << 1;
                                                                            sum = partial;
                                                                        }
                                                                        codes[count] = codec.fromValue(value - sum);
                                                                        count = IntPlus.of(count, 1);
                                                                    }
                                                                    String prefix = new String(codes, 0, count);
                                                                    String suffix = String.valueOf(mapKey);
                                                                    String message = suffix.length() != 0 ? prefix.concat(suffix)
                                                                            : new String(prefix);
                                                                    throw new SdkException(message);
                                                                }
                                                                // A repeated key replaces the earlier value, as
                                                                // HashMap.put does.
                                                                map.put(mapKey, (String) invokeStatic(19205, reader, shortBuffer, shortBuilder, null));
                                                                char separator = (Character) handle(180367, reader);
                                                                // A comma goes on to the next entry, } ends the map
                                                                // and any other character throws.
                                                                if (separator == ',') {
                                                                    continue;
                                                                }
                                                                if (separator != '}') {
                                                                    StringBuilder builder = new StringBuilder(48);
                                                                    int seed = RandomSeeds.nextSeed();
                                                                    String message = builder.append(KeyCipher.reveal("",
                                                                            (short) ((seed | 0x1317) & (~seed | ~4887))))
                                                                            .append(separator).toString();
                                                                    throw new SdkException(message);
                                                                }
                                                            }
                                                            // Pops the map's marker and leaves with the filled
                                                            // map.
                                                            handle(153510, 1);
                                                            break mapRead;
                                                        }
                                                        // Reached only when input ends inside the map.
                                                        String message = DualCipher.reveal("",
                                                                (short) KeyFold.apply(RandomSeeds.nextSeed(), 21497),
                                                                (short) ShortMath.mix(RandomSeeds.nextSeed(), 21663));
                                                        throw new SdkException(message);
                                                    }
                                                    // A value that is neither null nor '{' throws.
                                                    int keySeed = RandomSeeds.nextSeed();
                                                    short key = (short) ((keySeed | 0x5263) & (~keySeed | ~21091));
                                                    int offsetSeed = RandomSeeds.nextSeed();
                                                    short offset = (short) ((offsetSeed | 0x7b34) & (~offsetSeed | ~31540));
                                                    int[] codes = new int["".length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasNext()) {
                                                        int cp = cursor.nextChar();
                                                        CharCodec codec = CharCodec.forChar(cp);
                                                        codes[count] = codec.fromValue(IntAdd.of((key & count) + (key | count), codec.toValue(cp)) + offset);
                                                        count = IntAdd.of(count, 1);
                                                    }
                                                    String message = new String(codes, 0, count);
                                                    throw new SdkException(message);
                                                }
                                                // Null literal: the map field is set to null.
                                                handle(257100, reader, NULL_TAIL);
                                                map = null;
                                            }
                                            response.dispatch(7702, field, map);
                                            break;
                                        }
                                    case 11:
                                        {
                                            // Type 11 with the flag reads a list of nested
                                            // objects: a null literal stores null; otherwise array
                                            // marker 5 is pushed before the '[' check and the
                                            // object-list reader takes the elements.
                                            if (field.typeInFlag) {
                                                char next = (Character) handle(180367, reader);
                                                if (next == 'n') {
                                                    handle(257100, reader, NULL_TAIL);
                                                    response.dispatch(145807, field, field.fieldName, null);
                                                    break;
                                                }
                                                stateStack.push(5);
                                                if (next == '[') {
                                                    response.dispatch(241732, field, field.fieldName, readObjectList(reader, field));
                                                    break;
                                                }
                                                short key = (short) (KeyState.key() ^ 0x2392);
                                                int[] codes = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasNext()) {
                                                    int cp = cursor.nextChar();
                                                    CharCodec codec = CharCodec.forChar(cp);
                                                    int value = codec.toValue(cp);
                                                    int sum = key + key;
                                                    int carry = key;
                                                    while (carry != 0) {
                                                        int partial = sum ^ carry;
                                                        carry = (sum & carry) << 1;
                                                        sum = partial;
                                                    }
                                                    int shifted = IntPlus.of(sum, count);
                                                    codes[count] = codec.fromValue((shifted & value) + (shifted | value));
                                                    int step = 1;
                                                    while (step != 0) {
                                                        int partial = count ^ step;
                                                        step = (count & step) << 1;
                                                        count = partial;
                                                    }
                                                }
                                                String message = new String(codes, 0, count);
                                                throw new SdkException(message);
                                            }
                                            // Type 11 without the flag reads one nested object: a
                                            // null literal stores null; otherwise marker 1 is
                                            // pushed and a '{' is required.
                                            char next = (Character) handle(180367, reader);
                                            if (next == 'n') {
                                                handle(257100, reader, NULL_TAIL);
                                                response.dispatch(57557, field, field.fieldName, null);
                                                break;
                                            }
                                            stateStack.push(objectState);
                                            if (next != '{') {
                                                String message = TextCipher.reveal("",
                                                        (short) BitMix.apply(SaltSource.nextInt(), -19865));
                                                throw new SdkException(message);
                                            }
                                            try {
                                                // dispatch may throw these reflectively without declaring them
                                                if (false) {
                                                    throw (InstantiationException) null;
                                                }
                                                if (false) {
                                                    throw (IllegalAccessException) null;
                                                }
                                                // The child is made through field.dispatch, filled
                                                // by the object reader, which pops marker 1, and
                                                // then stored under the field's name.
                                                JsonResponse child = (JsonResponse) field.dispatch(249407);
                                                ((Boolean) handle(245581, reader, child)).booleanValue();
                                                response.dispatch(141971, field, field.fieldName, child);
                                                break;
                                            } catch (InstantiationException e) {
                                                throw new SdkException(instantiationError, e);
                                            } catch (IllegalAccessException e) {
                                                throw new SdkException(instantiationError, e);
                                            }
                                        }
                                    // Any other typeIn throws with the type number appended.
                                    default:
                                        {
                                            int type = field.typeIn;
                                            StringBuilder builder = new StringBuilder(30);
                                            int seed = KeyState.key();
                                            String message = builder.append(PairCipher.reveal("",
                                                    (short) (~17045 & seed | ~seed & 0x4295), (short) BitMix.apply(KeyState.key(), 18502)))
                                                    .append(type).toString();
                                            throw new SdkException(message);
                                        }
                                }
                                // Pops the value marker and then the pair marker, the reverse of
                                // the order they were pushed.
                                handle(153510, 4);
                                handle(153510, 2);
                                // After a value a comma means another name follows and } ends the
                                // object; setting name to null ends the loop.
                                char separator = (Character) handle(180367, reader);
                                if (separator != ',') {
                                    if (separator == '}') {
                                        name = null;
                                        continue;
                                    }
                                    StringBuilder builder = new StringBuilder(55);
                                    int keySeed = RandomSeeds.nextSeed();
                                    int offsetSeed = RandomSeeds.nextSeed();
                                    String message = builder.append(StepCipher.reveal("",
                                            (short) ((keySeed | 0x75a3) & (~keySeed | ~30115)),
                                            (short) ((offsetSeed | 0x45e) & (~offsetSeed | ~1118)))).append(separator).toString();
                                    throw new SdkException(message);
                                }
                                // Reads the next name; a } right after the comma gives null and
                                // ends the loop, so a trailing comma is accepted.
                                name = (String) handle(218717, reader);
                            }
                            // The closing brace pops the object marker, and completed records that
                            // at least one pair was read.
                            handle(153510, 1);
                            completed = true;
                        }
                        result = completed;
                        break;
                    }
                // Skips the value of an unknown field and reads the separator after it, returning
                // the next field name after a comma or null at }, and popping pair marker 2 either
                // way. Strings are scanned one character at a time, arrays by bracket depth,
                // objects by calling the name reader and this skipper again, and other tokens by
                // the token reader.
                case 18:
                    {
                        BufferedReader reader = (BufferedReader) args[0];
                        // The mark lets a bare token's first character be put back for the token
                        // reader.
                        reader.mark(1024);
                        char next = (Character) handle(180367, reader);
                        short key = (short) BitMix.apply(RandomSeeds.nextSeed(), 27731);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(cp);
                            codes[count] = codec.fromValue(codec.toValue(cp) - IntAdd.of(IntPlus.of(key, key), count));
                            count = IntAdd.of(count, 1);
                        }
                        String unexpectedToken = new String(codes, 0, count);
                        if (next == '"') {
                            // Quoted value: reads one character at a time into singleChar until an
                            // unescaped quote; end of input throws unexpectedEnd.
                            int read = reader.read(singleChar);
                            short quoteKey = (short) KeyFold.apply(SaltSource.nextInt(), -16883);
                            short quoteOffset = (short) KeyFold.apply(SaltSource.nextInt(), -6871);
                            int[] quoteCodes = new int["".length()];
                            CharCursor quoteCursor = new CharCursor("");
                            int quoteCount = 0;
                            while (quoteCursor.hasNext()) {
                                int cp = quoteCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(cp);
                                int value = codec.toValue(cp);
                                int shifted = IntSum.of(quoteKey, quoteCount);
                                quoteCodes[quoteCount] = codec.fromValue(IntPlus.of((shifted & value) + (shifted | value), quoteOffset));
                                quoteCount++;
                            }
                            String unexpectedEnd = new String(quoteCodes, 0, quoteCount);
                            if (read == -1) {
                                throw new SdkException(unexpectedEnd);
                            }
                            char c = singleChar[0];
                            int escaped = 0;
                            // Each backslash updates the escape state through BitMix.apply and
                            // other characters clear it; only a quote with the state at 0 ends the
                            // scan.
                            while (c != '"' || escaped != 0) {
                                if (c == '\\') {
                                    escaped = BitMix.apply(escaped, 1);
                                } else {
                                    escaped = 0;
                                }
                                if (reader.read(singleChar) == -1) {
                                    throw new SdkException(unexpectedEnd);
                                }
                                c = singleChar[0];
                                if (Character.isISOControl(c)) {
                                    int keySeed = RandomSource.nextInt();
                                    int offsetSeed = RandomSource.nextInt();
                                    String message = StepCipher.reveal("",
                                            (short) (~13478 & keySeed | ~keySeed & 0x34a6), (short) (~9136 & offsetSeed | ~offsetSeed & 0x23b0));
                                    throw new SdkException(message);
                                }
                            }
                        } else {
                            // A comma where a value is expected throws.
                            if (next == ',') {
                                String message = DualCipher.reveal("",
                                        (short) KeyFold.apply(KeyState.key(), 22800), (short) BitMix.apply(KeyState.key(), 9156));
                                throw new SdkException(message);
                            }
                            // depth counts open brackets and starts at 1 for the bracket just
                            // consumed.
                            int depth = 1;
                            if (next != '[') {
                                if (next != '{') {
                                    // Bare value such as a number or literal: the reader goes back
                                    // to before its first character and the token reader consumes
                                    // it; the length it returns is not needed.
                                    reader.reset();
                                    ((Integer) handle(195694, reader, longBuffer)).intValue();
                                } else {
                                    // Object value: marker 1 is pushed and a peek after mark(32)
                                    // detects an empty object.
                                    stateStack.push(1);
                                    reader.mark(32);
                                    char inner = (Character) handle(180367, reader);
                                    // Otherwise the next character must be a quote, which is put
                                    // back so the name reader can read the first name; each skip
                                    // then returns the next name until null marks the closing
                                    // brace.
                                    if (inner != '}') {
                                        if (inner != '"') {
                                            String message = new StringBuilder(18).append(unexpectedToken).append(inner).toString();
                                            throw new SdkException(message);
                                        }
                                        reader.reset();
                                        handle(218717, reader);
                                        while ((String) handle(138150, reader) != null) {}
                                    }
                                    handle(153510, 1);
                                }
                            } else {
                                // Array value: marker 5 is pushed and a peek after mark(32)
                                // detects an empty array.
                                stateStack.push(5);
                                reader.mark(32);
                                // A non-empty array is scanned again from its first character
                                // after the peek.
                                if (((Character) handle(180367, reader)).charValue() != ']') {
                                    reader.reset();
                                    int escaped = 0;
                                    int inString = 0;
                                    // skip until the matching closing bracket, ignoring brackets inside strings
                                    while (depth > 0) {
                                        char c = (Character) handle(180367, reader);
                                        if (c == '\0') {
                                            String message = KeyCipher.reveal("",
                                                    (short) (SaltSource.nextInt() ^ 0xffffcf02));
                                            throw new SdkException(message);
                                        }
                                        // Characters come through the whitespace skipper, so
                                        // whitespace, including inside strings, never reaches this
                                        // check, and only other control characters throw.
                                        if (Character.isISOControl(c)) {
                                            String message = RollCipher.reveal("",
                                                    (short) BitMix.apply(KeyState.key(), 5191));
                                            throw new SdkException(message);
                                        }
                                        // A quote that is not escaped moves in or out of a string;
                                        // inString flips between 0 and 1.
                                        if (c == '"' && escaped == 0) {
                                            inString = (inString | 1) & (~inString | ~1);
                                        }
                                        // Only brackets outside strings change depth, and (depth &
                                        // 1) + (depth | 1) is depth + 1; braces are not counted,
                                        // so objects inside the array pass as plain characters.
                                        if (c == '[' && inString == 0) {
                                            depth = (depth & 1) + (depth | 1);
                                        }
                                        if (c == ']' && inString == 0) {
                                            depth = IntSum.of(depth, -1);
                                        }
                                        // A backslash inside a string updates escaped through
                                        // ShortMath.mix and skips the reset below, so only the
                                        // character right after it is affected.
                                        if (c == '\\' && inString != 0) {
                                            escaped = ShortMath.mix(escaped, 1);
                                            continue;
                                        }
                                        escaped = 0;
                                    }
                                }
                                handle(153510, 5);
                            }
                        }
                        // After the skipped value a comma or } must follow; anything else throws.
                        char separator = (Character) handle(180367, reader);
                        if (separator != ',') {
                            if (separator != '}') {
                                String message = new StringBuilder(18).append(unexpectedToken).append(separator).toString();
                                throw new SdkException(message);
                            }
                            // } ends the object: pops the pair marker and returns null.
                            handle(153510, 2);
                            result = null;
                            break;
                        }
                        // Comma: pops the pair marker and returns the next name, whose read pushes
                        // a new one.
                        handle(153510, 2);
                        result = (String) handle(218717, reader);
                        break;
                    }
                // Checks that the next characters equal expected, reading them into shortBuffer
                // over as many reads as the reader needs; end of input or a mismatch throws, and
                // nothing is returned.
                case 21:
                    {
                        BufferedReader reader = (BufferedReader) args[0];
                        char[] expected = (char[]) args[1];
                        int read;
                        // offset advances by read, as (offset & read) + (offset | read) equals
                        // offset + read; each read asks for up to expected.length - offset
                        // characters at index 0 of shortBuffer, so expected may be at most 32
                        // characters long.
                        for (int offset = 0; offset < expected.length; offset = (offset & read) + (offset | read)) {
                            read = reader.read(shortBuffer, 0, expected.length - offset);
                            if (read == -1) {
                                short key = (short) BitMix.apply(SaltSource.nextInt(), -15956);
                                int seed = SaltSource.nextInt();
                                String message = DualCipher.reveal("", key, (short) ((seed | 0xffffb21a) & (~seed | ~-19942)));
                                throw new SdkException(message);
                            }
                            int index = 0;
                            while (index < read) {
                                // Each character read is compared with expected at index + offset,
                                // and the carry loop adds one to index.
                                if (expected[IntSum.of(index, offset)] != shortBuffer[index]) {
                                    int seed = KeyState.key();
                                    String message = KeyCipher.reveal("", (short) (~21563 & seed | ~seed & 0x543b));
                                    throw new SdkException(message);
                                }
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                        }
                        break;
                    }
                // Skips whitespace and returns the first other character, or '\0' at end of input;
                // a '\0' character in the input cannot be told apart from the end.
                case 28:
                    {
                        BufferedReader reader = (BufferedReader) args[0];
                        int read = reader.read(singleChar);
                        char c = '\0';
                        if (read != -1) {
                            do {
                                if (!Character.isWhitespace(singleChar[0])) {
                                    c = singleChar[0];
                                    break;
                                }
                            } while (reader.read(singleChar) != -1);
                        }
                        result = c;
                        break;
                    }
                // Pops stateStack and requires the popped marker to equal expected; a mismatch
                // throws with both values in the message, and an empty stack throws with the
                // expected value.
                case 30:
                    {
                        int expected = (Integer) args[0];
                        boolean empty = stateStack.isEmpty();
                        int keySeed = RandomSeeds.nextSeed();
                        int offsetSeed = RandomSeeds.nextSeed();
                        String prefix = SplitCipher.reveal("", (short) (~9886 & keySeed | ~keySeed & 0x269e),
                                (short) ((offsetSeed | 0x3c45) & (~offsetSeed | ~15429)));
                        if (!empty) {
                            int actual = stateStack.pop().intValue();
                            // On a match the marker is gone and the case returns null.
                            if (actual == expected) {
                                break;
                            }
                            StringBuilder builder = new StringBuilder(46).append(prefix).append(expected);
                            short key = (short) ShortMath.mix(RandomSeeds.nextSeed(), 25133);
                            short offset = (short) BitMix.apply(RandomSeeds.nextSeed(), 23290);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.nextChar();
                                CharCodec codec = CharCodec.forChar(cp);
                                codes[count] = codec.fromValue(IntSum.of(codec.toValue(cp) - IntAdd.of(key, count), offset));
                                count = IntAdd.of(count, 1);
                            }
                            String message = builder.append(new String(codes, 0, count)).append(actual).toString();
                            throw new SdkException(message);
                        }
                        // Empty stack: more pops were asked for than markers were pushed.
                        StringBuilder builder = new StringBuilder(46).append(prefix).append(expected);
                        short key = (short) (SaltSource.nextInt() ^ 0xffffc322);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(cp);
                            int value = codec.toValue(cp);
                            int sum = IntAdd.of(IntPlus.of(key, key), key);
                            int carry = count;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[count] = codec.fromValue(value - sum);
                            count++;
                        }
                        String message = builder.append(new String(codes, 0, count)).toString();
                        throw new SdkException(message);
                    }
                default:
                    return null;
            }
            // result stays null for cases that only check or consume input.
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword is there only for the compiler.
            throw rethrow(thrown);
        }
    }
}
