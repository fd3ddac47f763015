/*
 * Writes a map as text into a StringBuilder: buildReport appends opening text, then each entry as
 * quoted key, separator and quoted value, or fixed text for a null value, with a delimiter between
 * entries, then closing text. Each piece of fixed text comes either from a helper decoder or from
 * an inline loop that rebuilds code points from a key, the running position and per-character
 * codes. dispatchLocal handles two more codes, appending one such text or re-boxing an Integer,
 * and passes other reduced codes to AbstractDescriptor3. Both pick their case from the code modulo
 * a value derived from KeyState.key().
 */
package app.core;

import java.util.HashMap;

public final class ReportWriter extends AbstractDescriptor3 {
    public ReportWriter(BitBuffer bitBuffer) {
        super(bitBuffer);
    }

    // Appends the map's entries to the builder between decoded delimiters
    public static Object buildReport(int i, Object... args) {
        // Only remainder 9 writes anything; other remainders return null without touching args.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                StringBuilder sb = (StringBuilder) args[0];
                // Raw cast: the map must hold String keys and String values, or the String casts
                // in the loop fail.
                HashMap<String, String> map = (HashMap) args[1];
                int seed = RandomSeeds.nextSeed();
                // 0x4f97 equals 20375, so this key is seed XOR 20375 before the short cast.
                short openKey = (short) ((seed | 0x4f97) & (~seed | ~20375));
                int[] opening = new int["".length()];
                CharCursor openCursor = new CharCursor("");
                int openLength = 0;
                while (openCursor.hasNext()) {
                    int codePoint = openCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    opening[openLength] = category.toCodePoint(category.byteLength(codePoint) - CacheLoadTask.add(IntAdder.add(openKey, openKey) + openKey, openLength));
                    // Adds 1 to openLength by carry propagation: 3 (011) becomes 010 with carry
                    // 010, then 000 with carry 100, then 100, which is 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = openLength ^ carry;
                        carry = (openLength & carry) << 1;
                        openLength = partial;
                    }
                }
                sb.append(new String(opening, 0, openLength));
                // Tracks the first entry so the delimiter goes only between entries; with three
                // keys it is appended twice.
                boolean first = true;
                // HashMap key order is unspecified, so entry order in the output can differ
                // between maps with equal contents.
                for (String name : map.keySet()) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 6484), (short) (RandomSource.nextInt() ^ 0x2485)));
                    }
                    // Since name comes from keySet, null here means the stored value is null, not
                    // that the key is missing.
                    String mapped = (String) map.get(name);
                    // -1 ^ 23417 is ~23417, so the key equals ~(nextInt ^ 23417); the quote text
                    // is built once per entry and reused around both name and value.
                    String quote = NameResolver.decode("", (short) (RandomSource3.nextInt() ^ (-1 ^ 23417)));
                    sb.append(quote);
                    sb.append(name);
                    short separatorKey = (short) (RandomSeeds.nextSeed() ^ 0x7f4c);
                    int[] separator = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int code = category.byteLength(codePoint);
                        int sum = CacheLoadTask.add(separatorKey, separatorKey);
                        int carry = separatorLength;
                        // This loop adds separatorLength to sum without using +.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (sum & code) + (sum | code) equals sum + code.
                        separator[separatorLength] = category.toCodePoint((sum & code) + (sum | code));
                        separatorLength = IntAdder.add(separatorLength, 1);
                    }
                    sb.append(new String(separator, 0, separatorLength));
                    // A null value is written as fixed text without quotes instead of a quoted
                    // value.
                    if (mapped == null) {
                        sb.append(ContinuationState2.decodeString("", (short) SeedMixer.mix(RandomSeeds.nextSeed(), 28076)));
                    } else {
                        sb.append(quote);
                        sb.append(mapped);
                        sb.append(quote);
                    }
                }
                short closeKey = (short) (RandomSeeds.nextSeed() ^ 0x79da);
                int[] closing = new int["".length()];
                CharCursor closeCursor = new CharCursor("");
                int closeLength = 0;
                while (closeCursor.hasNext()) {
                    int codePoint = closeCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    // (closeKey & closeLength) + (closeKey | closeLength) is closeKey +
                    // closeLength; for closeKey 5 at position 2 it is 0 + 7 = 7.
                    closing[closeLength] = category.toCodePoint(category.byteLength(codePoint) - ((closeKey & closeLength) + (closeKey | closeLength)));
                    closeLength = CacheLoadTask.add(closeLength, 1);
                }
                sb.append(new String(closing, 0, closeLength));
                // The result lives only in sb; the return value is always null.
                return null;
            default:
                return null;
        }
    }

    private Object dispatchLocal(int i, Object... args) throws NoStackException, SentinelException {
        // Same modulus as buildReport; unmatched reduced keys go to AbstractDescriptor3.
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1:
                StringBuilder sb = (StringBuilder) args[0];
                ((Integer) args[1]).intValue();
                short textKey = (short) SeedCombiner.combine(RandomSource3.nextInt(), -13225);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int code = category.byteLength(codePoint);
                    // Each code point is CacheLoadTask.add(textKey, position) plus the
                    // per-character code.
                    chars[length] = category.toCodePoint(CacheLoadTask.add(textKey, length) + code);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length ^ carry;
                        carry = (length & carry) << 1;
                        length = partial;
                    }
                }
                sb.append(new String(chars, 0, length));
                return null;
            case 2:
                // Remainder 2 hands args[0] back as an Integer; a non-Integer fails the cast.
                return Integer.valueOf(((Integer) args[0]).intValue());
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) throws NoStackException, SentinelException {
        return dispatchLocal(i, args);
    }
}
