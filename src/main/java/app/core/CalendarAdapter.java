/*
 * Converts Calendar values to and from a JSON object of six integer fields. Reading walks the
 * object's name/value pairs into year, month, day, hour, minute and second, then builds a
 * GregorianCalendar. Writing emits the same six pairs from Calendar.get. Field names are not
 * literals: each is rebuilt, on every read or write, by a per-character loop or a decoder call
 * keyed with seed values, and the static block builds six more the same way. Every request enters
 * through invoke with a numeric code, which is reduced to pick a case; codes with no case go to
 * TextCodec.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import java.util.Calendar;
import java.util.GregorianCalendar;

@KeepMarker4
public class CalendarAdapter extends TextCodec<Calendar> {
    private static final String FIELD_KEY_1;
    private static final String FIELD_KEY_2;
    private static final String FIELD_KEY_3;
    private static final String FIELD_KEY_4;
    private static final String FIELD_KEY_5;
    private static final String FIELD_KEY_6;

    // Decodes the field keys once at class load.
    static {
        // key becomes seed ^ 0x6009 cut to a short, because (a | b) & (~a | ~b) equals a ^ b and
        // 24585 is 0x6009.
        int seed = RandomSeeds.nextSeed();
        short key = (short) ((seed | 0x6009) & (~seed | ~24585));
        short shift = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 26724);
        // The array is sized to the source string's char count. Each code point takes at least one
        // char, so the filled count never exceeds it, and new String copies only the filled
        // prefix.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int byteLen = category.byteLength(codePoint);
            int offset = CacheLoadTask.add((int) key, length);
            // (offset & byteLen) + (offset | byteLen) equals offset + byteLen, so each value is
            // byteLen + key + index - shift; for example byteLen 100, key 3, index 2 and shift 1
            // give 104.
            chars[length] = category.toCodePoint((offset & byteLen) + (offset | byteLen) - shift);
            length++;
        }
        FIELD_KEY_1 = new String(chars, 0, length);
        FIELD_KEY_2 = StringDecoder7.decodeString("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 31647));
        short key2 = (short) ShortMath.mix(RandomSource3.nextInt(), -6398);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int byteLen = category.byteLength(codePoint);
            int sum = key2;
            int carry = key2;
            // This carry loop adds key2 to itself bit by bit, leaving sum at twice key2; for
            // example key2 5 ends with sum 10.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars1[length1] = category.toCodePoint(CacheLoadTask.add((sum & length1) + (sum | length1), byteLen));
            // (n & 1) + (n | 1) equals n + 1: for 4 it is 0 + 5 = 5, and for 5 it is 1 + 5 = 6.
            length1 = (length1 & 1) + (length1 | 1);
        }
        FIELD_KEY_3 = new String(chars1, 0, length1);
        short key3 = (short) ShortMath2.xor(KeyState.key(), 18047);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            // Each value is byteLen minus (twice key3 plus the index), and the loop below then
            // adds 1 to length2 bit by bit.
            chars2[length2] = category.toCodePoint(category.byteLength(codePoint) - CacheLoadTask.add(CacheLoadTask.add((int) key3, (int) key3), length2));
            int step = 1;
            while (step != 0) {
                int partial = length2 ^ step;
                step = (length2 & step) << 1;
                length2 = partial;
            }
        }
        FIELD_KEY_4 = new String(chars2, 0, length2);
        int seed2 = RandomSource.nextInt();
        // Same XOR identity as above, here with 0x43bc, which is 17340.
        short key4 = (short) ((seed2 | 0x43bc) & (~seed2 | ~17340));
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            chars3[length3] = category.toCodePoint(category.byteLength(codePoint) - CacheLoadTask.add((int) key4, length3));
            length3 = IntMath2.wrap(length3, 1);
        }
        FIELD_KEY_5 = new String(chars3, 0, length3);
        short key5 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 14246);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int byteLen = category.byteLength(codePoint);
            int offset = key5 + length4;
            // As with offset above, this sums to byteLen + key5 + index.
            chars4[length4] = category.toCodePoint((offset & byteLen) + (offset | byteLen));
            length4 = ArithmeticKt.add(length4, 1);
        }
        FIELD_KEY_6 = new String(chars4, 0, length4);
    }

    /**
     * The reduced code picks the case; calendar is only assigned on the read paths, so write
     * requests return null.
     */
    private Object dispatchInternal(int code, Object... args) {
        Calendar calendar = null;
        // The modulus comes from KeyState.key(). The default branch passes this reduced value, not
        // the raw code, to the superclass.
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1: {
                Reader2 reader = (Reader2) args[0];
                // A NULL token is consumed by a second reader call and yields a null Calendar, so
                // no object is opened in that case.
                if ((JsonToken) reader.invoke(23039) == JsonToken.NULL) {
                    reader.invoke(118962);
                    calendar = null;
                    break;
                }
                reader.invoke(88253);
                // Fields missing from the object stay 0. month goes to GregorianCalendar exactly
                // as read, which is zero-based, matching what the writer emits from get(2).
                int year = 0, month = 0, day = 0, hour = 0, minute = 0, second = 0;
                while ((JsonToken) reader.invoke(141986) != JsonToken.END_OBJECT) {
                    String name = (String) reader.invoke(42221);
                    // The value is read, as an Integer, before the name is matched, so pairs with
                    // unknown names still have their value consumed.
                    int value = (Integer) reader.invoke(195699);
                    int keySeed = KeyState.key();
                    int keySeed2 = KeyState.key();
                    // Names are checked in the order year, month, day, hour, minute, second, and
                    // continue stops at the first match. A repeated name overwrites the earlier
                    // value. Both keys here are XOR forms: (k | m) & (~k | ~m) and (~k & m) | (k &
                    // ~m) both equal k ^ m.
                    if (StringDecoder2.decode("", (short)((keySeed | 0x796a) & (~keySeed | ~31082)), (short)((~keySeed2 & 0x38b8) | (keySeed2 & ~0x38b8))).equals(name)) { year = value; continue; }
                    if (ClearFieldTask.decode("", (short)(0x2a61 ^ KeyState.key()), (short)(0x51ba ^ KeyState.key())).equals(name)) { month = value; continue; }
                    short key1 = (short) ShortMath2.xor(RandomSeeds.nextSeed(), 21533);
                    short key2 = (short) ShortMath2.xor(RandomSeeds.nextSeed(), 32648);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int byteLen = category.byteLength(codePoint);
                        int sum = key1;
                        int carry = length;
                        // sum becomes key1 + index, and the next loop adds key2, so each value is
                        // byteLen - key1 - index + key2.
                        while (carry != 0) { int partial = sum ^ carry; carry = (sum & carry) << 1; sum = partial; }
                        int adjusted = byteLen - sum;
                        int carry2 = key2;
                        while (carry2 != 0) { int partial = adjusted ^ carry2; carry2 = (adjusted & carry2) << 1; adjusted = partial; }
                        chars[length] = category.toCodePoint(adjusted);
                        length = CacheLoadTask.add(length, 1);
                    }
                    if (new String(chars, 0, length).equals(name)) { day = value; continue; }
                    int keySeed3 = RandomSource3.nextInt();
                    // (~k & ~m) | (k & m) is the complement of k ^ m, so this key is ~(keySeed3 ^
                    // 0x7fc3).
                    if (RetryOnError.decode("", (short)((~keySeed3 & ~0x7fc3) | (keySeed3 & 0x7fc3))).equals(name)) { hour = value; continue; }
                    short key3 = (short) ShortMath2.xor(RandomSource3.nextInt(), -21150);
                    short key4 = (short) ShortMath.mix(RandomSource3.nextInt(), -1982);
                    int[] chars1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int length1 = 0;
                    while (cursor1.hasNext()) {
                        int codePoint = cursor1.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int byteLen = category.byteLength(codePoint);
                        int sum = key3;
                        int carry = length1;
                        while (carry != 0) { int partial = sum ^ carry; carry = (sum & carry) << 1; sum = partial; }
                        // sum is key3 + index here, so each value is key3 + index + byteLen -
                        // key4.
                        chars1[length1] = category.toCodePoint(sum + byteLen - key4);
                        length1 = (length1 & 1) + (length1 | 1);
                    }
                    if (new String(chars1, 0, length1).equals(name)) { minute = value; continue; }
                    short key5 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 26242);
                    int[] chars2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int byteLen = category.byteLength(codePoint);
                        // The offset is three times key5 plus the index, and the next line adds
                        // byteLen through the (a & b) + (a | b) identity.
                        int offset = ArithmeticKt.add(key5 + key5 + key5, length2);
                        chars2[length2] = category.toCodePoint((offset & byteLen) + (offset | byteLen));
                        length2 = (length2 & 1) + (length2 | 1);
                    }
                    // A name that matches none of the six checks falls through, and its value is
                    // dropped.
                    if (new String(chars2, 0, length2).equals(name)) { second = value; }
                }
                // This call runs once the loop has seen END_OBJECT.
                reader.invoke(234062);
                // GregorianCalendar is lenient by default, so out-of-range parts roll over; month
                // 12 becomes January of the next year. The result uses the default time zone and
                // zero milliseconds.
                calendar = new GregorianCalendar(year, month, day, hour, minute, second);
                break;
            }
            case 2: {
                Converter converter = (Converter) args[0];
                Calendar date = (Calendar) args[1];
                // A null Calendar produces one converter call and nothing else; the method returns
                // null.
                if (date == null) {
                    Converter afterNull = (Converter) converter.dispatch(61400);
                    break;
                }
                // The converter is driven in a fixed order: an opening call, then name and value
                // for year, month, day, hour, minute and second, then a closing call. Each value
                // is widened to long.
                Converter afterBegin = (Converter) converter.dispatch(211037);
                int keySeed = RandomSource3.nextInt();
                // The key is ~(keySeed ^ 0x6cb3) by the same complement-of-XOR identity used when
                // reading.
                Converter beforeYear = (Converter) converter.dispatch(145813, StringDecoder6.decodeString("", (short)((~keySeed & ~0x6cb3) | (keySeed & 0x6cb3))));
                // Calendar.get reads fields 1, 2, 5, 11, 12 and 13: YEAR, zero-based MONTH,
                // DAY_OF_MONTH, 24-hour HOUR_OF_DAY, MINUTE and SECOND. Milliseconds and time zone
                // are not written, so a round trip loses them.
                Converter afterYear = (Converter) converter.dispatch(379873, (long) date.get(1));
                Converter beforeMonth = (Converter) converter.dispatch(176509, ContinuationState2.decodeString("", (short) ForwardingCollection.xor(KeyState.key(), 25469)));
                Converter afterMonth = (Converter) converter.dispatch(111283, (long) date.get(2));
                Converter beforeDay = (Converter) converter.dispatch(26866, TextDecoder2.decode("", (short) ShortMath2.xor(RandomSource3.nextInt(), -13190)));
                Converter afterDay = (Converter) converter.dispatch(230230, (long) date.get(5));
                short key = (short) (RandomSource.nextInt() ^ 0x3f97);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int byteLen = category.byteLength(codePoint);
                    int sum = ArithmeticKt.add((int) key, length);
                    // This carry loop adds byteLen into sum, which already holds key + index, and
                    // uses up byteLen.
                    while (byteLen != 0) { int partial = sum ^ byteLen; byteLen = (sum & byteLen) << 1; sum = partial; }
                    chars[length] = category.toCodePoint(sum);
                    length = ArithmeticKt.add(length, 1);
                }
                Converter beforeHour = (Converter) converter.dispatch(134302, new String(chars, 0, length));
                Converter afterHour = (Converter) converter.dispatch(26869, (long) date.get(11));
                short key2 = (short) ShortMath.mix(RandomSource3.nextInt(), -16725);
                int keySeed2 = RandomSource3.nextInt();
                // -16544 has the same bits as 0xffffbf60, so this is keySeed2 ^ 0xffffbf60 cut to
                // a short.
                short key3 = (short) ((keySeed2 | 0xffffbf60) & (~keySeed2 | ~-16544));
                int[] chars1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int length1 = 0;
                while (cursor1.hasNext()) {
                    int codePoint = cursor1.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    // Each value is byteLen - (key2 + index) - key3.
                    chars1[length1] = category.toCodePoint(category.byteLength(codePoint) - CacheLoadTask.add((int) key2, length1) - key3);
                    length1 = CacheLoadTask.add(length1, 1);
                }
                Converter beforeMinute = (Converter) converter.dispatch(95932, new String(chars1, 0, length1));
                Converter afterMinute = (Converter) converter.dispatch(153490, (long) date.get(12));
                Converter beforeSecond = (Converter) converter.dispatch(161161, ClearFieldTask.decode("", (short) ShortMath2.xor(RandomSeeds.nextSeed(), 29619), (short)(RandomSeeds.nextSeed() ^ 0x6b95)));
                Converter afterSecond = (Converter) converter.dispatch(103609, (long) date.get(13));
                Converter afterEnd = (Converter) converter.dispatch(364519);
                break;
            }
            // Case 6 re-enters invoke with a different code and casts the result, so what it
            // returns depends on how that code reduces.
            case 6: calendar = (Calendar) invoke(303124, (Reader2) args[0]); break;
            case 8:
                invoke(161156, (Converter) args[0], (Calendar) args[1]);
                break;
            default:
                return super.invoke(reduced, args);
        }
        return calendar;
    }

    @Override
    public Object invoke(int code, Object... args) { return dispatchInternal(code, args); }
}
