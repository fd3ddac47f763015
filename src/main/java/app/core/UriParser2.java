package app.core;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Base class for a fixed, ordered list of parser handlers, and home of shared static text helpers.
 * The static block builds the handler array and compiles three patterns from text derived from key
 * values. Helpers cover the following: query splitting into a key/value map, checks of whole or
 * partial sequences against TOKEN_PATTERN, and extraction of values that follow a marker and end
 * at an unescaped terminator. Others strip backslash escapes, convert hex digits and join lines.
 * One case tries each handler in turn on a DecodeResult until one returns a descriptor. Subclasses
 * supply invoke.
 */
public abstract class UriParser2 {
    private static final String prefix;
    /**
     * Order matters: the handler lookup stops at the first entry that returns a non-null result.
     */
    public static final UriParser2[] HANDLERS;
    public static final Pattern TOKEN_PATTERN;
    public static final Pattern PAIR_SEPARATOR;
    public static final Pattern KEY_VALUE_SEPARATOR;

    static {
        int key = KeySource.value();
        prefix = TextDecoder2.decode("", (short) ((key | 0x799e) & (~key | ~31134)));
        HANDLERS = new UriParser2[]{new TokenFactory(), new InfoParser(), new EmailValidator(), new RecordReader(), new LinkParser(),
                new TextParser(), new StringSplitter3(), new SchemeUriParser(), new ResourceParser(),
                new EndpointParser(), new ParamParser(), new RequestParser(), new CoordinateParser(), new ResourceParser2(),
                new PrefixUriParser(), new ReadingParser(), new CodeResolver(), new Resolver5(),
                new DataParser(), new TaxCodeValidator()};
        TOKEN_PATTERN = Pattern.compile(ShortKeyDecoder.decode("", (short) MixOps.mix(KeySeed.value(), 28642)));
        short shift = (short) XorOps.xor(KeySource.value(), 4772);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.toOrdinal(ch);
            // Each code point of the separator text is shifted by shift plus its position.
            int sum = AddOps.add(shift, index);
            // adds value to sum with carry propagation
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = category.fromOrdinal(sum);
            index = AddOps.add(index, 1);
        }
        PAIR_SEPARATOR = Pattern.compile(new String(codes, 0, index));
        int seed = KeySource.value();
        KEY_VALUE_SEPARATOR = Pattern.compile(DoubleKeyDecoder.decode("&", (short) (~4149 & seed | ~seed & 0x1035), (short) XorOps.xor(KeySource.value(), 27680)));
    }

    @KeepMarker4
    public static Map<String, String> parseQuery(String query) {
        return (Map) dispatch(122799, query);
    }

    public static Object dispatch(int selector, Object... args) {
        Object result = null;
        String text;
        lookup:
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                {
                    // The result defaults to the DecodeResult's name. If the name starts with the
                    // decoded prefix, only its first character is removed, whatever the prefix
                    // length.
                    text = ((DecodeResult) args[0]).name;
                    result = text;
                    short first = (short) MixOps.mix(KeySalt.value(), -3990);
                    short second = (short) (KeySalt.value() ^ 0xffffbbd4);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.toOrdinal(ch);
                        // offset is first + index, written as (a & b) + (a | b). Each output code
                        // point is its value plus offset, combined with second by AddOps.add.
                        int offset = (first & index) + (first | index);
                        codes[index] = category.fromOrdinal(AddOps.add((offset & value) + (offset | value), second));
                        index = SumOps.add(index, 1);
                    }
                    if (text.startsWith(new String(codes, 0, index))) {
                        result = text.substring(1);
                    }
                    break;
                }
            case 7:
                {
                    CharSequence sequence = (CharSequence) args[0];
                    int length = (Integer) args[1];
                    // True only for a non-null sequence whose given length is positive and equal
                    // to its real length, and which matches TOKEN_PATTERN as a whole. For example,
                    // "abc" with length 3 goes on to the pattern test, but with length 4 it is
                    // false.
                    result = sequence != null && length > 0 && length == sequence.length()
                            && TOKEN_PATTERN.matcher(sequence).matches();
                    break;
                }
            case 8:
                {
                    CharSequence sequence = (CharSequence) args[0];
                    int start = (Integer) args[1];
                    int length = (Integer) args[2];
                    boolean matches = false;
                    if (sequence != null && length > 0) {
                        // The window is [start, start + length). For example, start 2 and length 3
                        // need a sequence of at least 5 characters. A negative start makes
                        // subSequence throw.
                        int end = PlusOps.add(length, start);
                        if (sequence.length() >= end && TOKEN_PATTERN.matcher(sequence.subSequence(start, end)).matches()) {
                            matches = true;
                        }
                    }
                    result = matches;
                    break;
                }
            case 9:
                {
                    // Collects, for each occurrence of marker, the text from just after the marker
                    // up to the next unescaped terminator. Scanning goes left to right, and each
                    // new marker search begins where the last value ended.
                    String marker = (String) args[0];
                    String source = (String) args[1];
                    char terminator = (Character) args[2];
                    boolean trimValues = (Boolean) args[3];
                    int length = source.length();
                    result = null;
                    List values = null;
                    int position = 0;
                    while (position < length) {
                        int found = source.indexOf(marker, position);
                        if (found < 0) {
                            break;
                        }
                        int start = SumOps.add(found, marker.length());
                        int searching = 1;
                        position = start;
                        while (searching != 0) {
                            position = source.indexOf(terminator, position);
                            // If no terminator follows a marker, position jumps to the end of the
                            // source. Nothing is collected for that marker, and the outer loop
                            // ends.
                            if (position < 0) {
                                position = source.length();
                            } else {
                                int back = PlusOps.add(position, -1);
                                int backslashes = 0;
                                // The loop counts the backslashes directly before the terminator,
                                // walking left. The update expression equals back - 1.
                                for (; back >= 0 && source.charAt(back) == '\\'; back = (back & ~0) + (back | 0xffffffff)) {
                                    backslashes++;
                                }
                                // an odd number of backslashes escapes the terminator
                                if (backslashes % 2 != 0) {
                                    // The carry loop adds 1 to position, so the next search starts
                                    // just past the escaped terminator. The continue keeps
                                    // searching at 1, so the same marker goes on looking for its
                                    // end. For example, with ';' as terminator, "x\;y;" skips the
                                    // first ';' and ends at the second. "x\\;" ends at its ';',
                                    // because two backslashes are an even count.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = position ^ carry;
                                        carry = (position & carry) << 1;
                                        position = partial;
                                    }
                                    continue;
                                }
                                if (values == null) {
                                    values = new ArrayList<>(3);
                                }
                                // The raw slice is passed through dispatch with a fixed selector
                                // before trimming. Values that are empty after that are dropped.
                                String value = (String) dispatch(30713, source.substring(start, position));
                                if (trimValues) {
                                    value = value.trim();
                                }
                                if (!value.isEmpty()) {
                                    values.add(value);
                                }
                                // This steps past the terminator, so the next marker search does
                                // not see it again.
                                position++;
                            }
                            searching = 0;
                        }
                    }
                    // The result stays null when no non-empty value was collected, never an empty
                    // array.
                    if (values != null && !values.isEmpty()) {
                        result = (String[]) values.toArray(new String[values.size()]);
                    }
                    break;
                }
            case 10:
                {
                    String marker = (String) args[0];
                    String source = (String) args[1];
                    char terminator = (Character) args[2];
                    boolean trimValues = (Boolean) args[3];
                    // Calls dispatch with a fixed selector and the same four arguments, then keeps
                    // only the first element. A null array gives null.
                    String[] values = (String[]) dispatch(11520, marker, source, terminator, trimValues);
                    if (values == null) {
                        result = null;
                        break;
                    }
                    result = values[0];
                    break;
                }
            case 11:
                {
                    String line = (String) args[0];
                    StringBuilder builder = (StringBuilder) args[1];
                    // A null line adds nothing. Otherwise the line is added after a newline, so
                    // the builder gets a leading newline even when it starts empty.
                    if (line != null) {
                        builder.append('\n').append(line);
                    }
                    break;
                }
            case 12:
                {
                    String[] lines = (String[]) args[0];
                    StringBuilder builder = (StringBuilder) args[1];
                    // Every element gets a newline before it. A null element is written as the
                    // text "null" by StringBuilder. The carry loop adds 1 to index.
                    if (lines != null) {
                        int length = lines.length;
                        int index = 0;
                        while (index < length) {
                            String line = lines[index];
                            builder.append('\n');
                            builder.append(line);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                    }
                    break;
                }
            case 13:
                {
                    String value = (String) args[0];
                    if (value == null) {
                        result = null;
                        break;
                    }
                    // A non-null value becomes a one-element array; null stays null.
                    result = new String[]{value};
                    break;
                }
            case 14:
                {
                    char ch = (Character) args[0];
                    int digit;
                    // Digits map to 0 to 9; for example, '7' is 55 - 48 = 7. Letters 'a' to 'f'
                    // and 'A' to 'F' pass their offset from 'a' or 'A', along with 10, to
                    // SumOps.add. Every other character gives -1.
                    if (ch >= '0' && ch <= '9') {
                        digit = ch - 48;
                    } else {
                        int base = 97;
                        if (ch < 'a' || ch > 'f') {
                            base = 65;
                            if (ch < 'A' || ch > 'F') {
                                digit = -1;
                            } else {
                                digit = SumOps.add(ch - base, 10);
                            }
                        } else {
                            digit = SumOps.add(ch - base, 10);
                        }
                    }
                    result = digit;
                    break;
                }
            case 15:
                {
                    String query = (String) args[0];
                    // 63 is '?'. Input with no '?' gives null rather than an empty map. Only the
                    // text after the first '?' is split.
                    int questionMark = query.indexOf(63);
                    if (questionMark < 0) {
                        result = null;
                        break;
                    }
                    HashMap map = new HashMap<>(3);
                    result = map;
                    String[] pairs = PAIR_SEPARATOR.split(query.substring(questionMark + 1));
                    int length = pairs.length;
                    for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                        String pair = pairs[index];
                        // The limit of 2 splits only at the first separator, so a value may still
                        // contain the separator. Pairs without a separator are skipped.
                        String[] parts = KEY_VALUE_SEPARATOR.split(pair, 2);
                        if (parts.length == 2) {
                            String key = parts[0];
                            String value = parts[1];
                            try {
                                // Each value goes through dispatch with a fixed selector. If that
                                // throws IllegalArgumentException, the pair is dropped without
                                // notice. A repeated key keeps its last value.
                                map.put(key, (String) dispatch(211053, value));
                            } catch (IllegalArgumentException e) {}
                        }
                    }
                    break;
                }
            case 16:
                {
                    DecodeResult target = (DecodeResult) args[0];
                    UriParser2[] handlers = HANDLERS;
                    int length = handlers.length;
                    int index = 0;
                    while (index < length) {
                        // Each handler's invoke gets the same target in array order. A handler
                        // that returns null lets the next one try.
                        result = (BaseDescriptor) handlers[index].invoke(72905, target);
                        if (result != null) {
                            break lookup;
                        }
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    // When no handler gives a result, the fallback is a StringPair6 holding the
                    // target's name and null.
                    result = new StringPair6(target.name, null);
                    break;
                }
            case 17:
                {
                    text = (String) args[0];
                    result = text;
                    // 92 is the backslash. Text without one is returned as the same instance.
                    int position = text.indexOf(92);
                    if (position < 0) {
                        break;
                    }
                    int length = text.length();
                    // The capacity is length - 1 because at least one backslash is removed. The
                    // text before the first backslash is copied in one step.
                    StringBuilder builder = new StringBuilder(-1 + length);
                    builder.append(text.toCharArray(), 0, position);
                    int escaping = 0;
                    while (position < length) {
                        char ch = text.charAt(position);
                        // A backslash that is not itself escaped is dropped, and the next
                        // character is kept as it is. For example, a\b becomes ab and a\\b becomes
                        // a\b. A lone trailing backslash simply disappears.
                        if (escaping == 0 && ch == '\\') {
                            escaping = 1;
                        } else {
                            builder.append(ch);
                            escaping = 0;
                        }
                        int carry = 1;
                        while (carry != 0) {
                            int partial = position ^ carry;
                            carry = (position & carry) << 1;
                            position = partial;
                        }
                    }
                    result = builder.toString();
                    break;
                }
            case 18:
                {
                    String encoded = (String) args[0];
                    int seed = KeySeed.value();
                    short first = (short) ((seed | 0x6aaa) & (~seed | ~27306));
                    short second = (short) (KeySeed.value() ^ 0x4fea);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codes[index] = category.fromOrdinal(SumOps.add(category.toOrdinal(ch) - SumOps.add(first, index), second));
                        index = (index & 1) + (index | 1);
                    }
                    // The charset name is decoded from key-derived shorts and passed to
                    // URLDecoder.
                    String charset = new String(codes, 0, index);
                    try {
                        // URLDecoder turns '+' into a space and decodes %XX sequences. A malformed
                        // % sequence makes it throw IllegalArgumentException.
                        result = URLDecoder.decode(encoded, charset);
                        break;
                    } catch (UnsupportedEncodingException e) {
                        // An unsupported charset name is rethrown unchecked as
                        // IllegalStateException.
                        throw new IllegalStateException(e);
                    }
                }
            default:
                // An unmatched selector returns null straight away and ignores any result set
                // earlier.
                return null;
        }
        return result;
    }

    /**
     * Subclasses must return null for input they do not handle, so that the handler loop moves on
     * to the next entry.
     */
    public abstract Object invoke(int selector, Object... args);
}
