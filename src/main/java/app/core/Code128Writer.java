/*
 * Encodes a string into the bar and space widths of a Code 128 symbol, and for a second key checks
 * the requested format before handing matrix rendering to the BitmapBuilder superclass. The
 * encoding branch first checks the length and each character. It then walks the input, asking a
 * helper which code set to use at each position, and emits either a start or switch code or a data
 * code. A weighted checksum is kept as it goes, and the checksum symbol and the stop pattern are
 * appended at the end. Finally it sums all pattern widths to size a boolean array and writes each
 * pattern into it in order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

@KeepMarker4
public final class Code128Writer extends BitmapBuilder{
    private static final char  FNC4_CHAR = '\u00f4';
    private static final int  FNC1_CODE = 102;
    private static final int  FNC2_CODE = 97;
    private static final int  CODE_C = 99;
    private static final int  FNC3_CODE = 96;
    private static final char  FNC1_CHAR = '\u00f1';
    private static final char  FNC2_CHAR = '\u00f2';
    private static final char  FNC3_CHAR = '\u00f3';
    private static final int  CODE_B = 100;
    private static final int  CODE_B_ALT = 100;
    private static final int  START_B = 104;
    private static final int  START_C = 105;
    private static final int  STOP = 106;

    private Object encode(int n, Object... objArr) {
        int key = n % (0x4f9f5f50 ^ KeySource.value());
        Object result = null;
        switch (key) {
            case 1:
                String contents = (String) objArr[0];
                int length = contents.length();
                // Empty input or input longer than 80 characters is rejected, with the length
                // appended to the exception message.
                if (length <= 0 || length > 80) {
                    int salt = SaltSource.value();
                    String message = StringCipher.decode("", (short) (~-30055 & salt | ~salt & ~0x7566), (short) BitMix.mix(SaltSource.value(), -21269));
                    throw new IllegalArgumentException(new StringBuilder(message).append(length).toString());
                }
                // only printable ASCII and the four FNC escape characters are accepted
                for (int i = 0; i < length; ) {
                    char c = contents.charAt(i);
                    if (!(c >= ' ' && c <= '~')) {
                        switch (c) {
                            case FNC1_CHAR:
                            case FNC2_CHAR:
                            case FNC3_CHAR:
                            case FNC4_CHAR:
                                break;
                            // Any other character outside the printable range throws, with the
                            // offending character appended to the message.
                            default: {
                                int mask = KeySource.value();
                                short shift = (short) (~764 & mask | ~mask & 0x2fc);
                                int mask2 = KeySource.value();
                                short offset = (short) ((mask2 | 0x735e) & (~mask2 | ~29534));
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - Arith.add(shift, count) - offset);
                                    // (a & 1) + (a | 1) equals a + 1 for any int, so this simply
                                    // advances count by one.
                                    count = (count & 1) + (count | 1);
                                }
                                String message = new String(codePoints, 0, count);
                                throw new IllegalArgumentException(new StringBuilder(message).append(c).toString());
                            }
                        }
                    }
                    // (i | 1) + (i & 1) equals i + 1 for both even and odd i, so this steps to the
                    // next character.
                    i = (i | 1) + (i & 1);
                }
                Collection collection = new ArrayList();
                int position = 0;
                int checksum = 0;
                int codeSet = 0;
                // The weight stays 1 for both the start code and the first data symbol, because it
                // only grows once position is past 0. If the helper picks set B throughout, "AB"
                // gives 104*1 + 33*1 + 34*2 = 205, and 205 % 103 = 102 selects the check pattern.
                int weight = 1;
                while (position < length) {
                    // The helper picks the code set for this position from the text and the
                    // current set; a different answer emits a switch instead of consuming a
                    // character.
                    int newCodeSet = (Integer) NotificationIds2.invoke(176505, contents, position, codeSet);
                    // FNC4 leaves code at this default value of 100.
                    int code = CODE_B_ALT;
                    if (newCodeSet == codeSet) {
                        switch (contents.charAt(position)) {
                            case FNC1_CHAR:
                                code = FNC1_CODE;
                                break;
                            case FNC2_CHAR:
                                code = FNC2_CODE;
                                break;
                            case FNC3_CHAR:
                                code = FNC3_CODE;
                                break;
                            case FNC4_CHAR:
                                break;
                            default:
                                // In set B a character's code is its offset from space, for
                                // example 'A' gives 65 - 32 = 33.
                                if (codeSet == CODE_B) {
                                    code = contents.charAt(position) - ' ';
                                    break;
                                }
                                // two digits are packed into one code
                                code = Integer.parseInt(contents.substring(position, Arith.add(position, 2)));
                                // This extra step plus the shared increment below consumes both
                                // digits, so "12" emits code 12 and advances position by 2.
                                position++;
                                break;
                        }
                        position = IntMath2.add(position, 1);
                    } else {
                        // the first switch emits a start code, later ones a code set change
                        if (codeSet == 0) {
                            // The first choice of code set emits a start code, 104 for set B and
                            // 105 otherwise.
                            code = newCodeSet == CODE_B ? START_B : START_C;
                        } else {
                            // After the start code, a switch emits the code-set value itself as
                            // the symbol.
                            code = newCodeSet;
                        }
                        codeSet = newCodeSet;
                    }
                    // Each code indexes CodePatterns.PATTERNS, whose int arrays of element widths
                    // are summed and written below.
                    collection.add(CodePatterns.PATTERNS[code]);
                    int weighted = code * weight;
                    // (a & b) + (a | b) equals a + b, so this adds code times weight to the
                    // running checksum.
                    checksum = (checksum & weighted) + (checksum | weighted);
                    if (position != 0) {
                        weight = IntMath2.add(weight, 1);
                    }
                }
                // The checksum modulo 103 is appended as its own symbol, always followed by the
                // stop pattern at index 106.
                collection.add(CodePatterns.PATTERNS[checksum % 103]);
                collection.add(CodePatterns.PATTERNS[STOP]);
                // The total width is the sum of every element width, so the bits array has exactly
                // one slot per module.
                int totalWidth = 0;
                for (int[] pattern : (Collection<int[]>) collection) {
                    for (int j = 0; j < pattern.length; j = BIParamValues.add(j, 1)) {
                        totalWidth = IntMath2.add(totalWidth, pattern[j]);
                    }
                }
                boolean[] bits = new boolean[totalWidth];
                int pos = 0;
                for (int[] pattern : (Collection<int[]>) collection) {
                    // Each pattern is written starting at pos, and the helper's return value is
                    // added to pos so that the next pattern starts right after it.
                    int added = (Integer) FetchCoroutine.invoke(23034, bits, pos, pattern, true);
                    pos = (pos & added) + (pos | added);
                }
                result = bits;
                break;
            case 1189:
                String str = (String) objArr[0];
                CodeType codeType = (CodeType) objArr[1];
                int width = ((Integer) objArr[2]).intValue();
                int height = ((Integer) objArr[3]).intValue();
                Map map = (Map) objArr[4];
                // Only CODE_128 is accepted; any other type throws, with the type appended to the
                // message.
                if (codeType != CodeType.CODE_128) {
                    int seed = RandomSeeds.nextSeed();
                    String message = NPArrayFunctionDoubles.getText("", (short) (~19648 & seed | ~seed & 0x4cc0));
                    throw new IllegalArgumentException(new StringBuilder(message).append(codeType).toString());
                }
                // The superclass renders the BitMatrix from the same five arguments under its own
                // key.
                result = (BitMatrix) super.dispatch(81766, str, codeType, Integer.valueOf(width), Integer.valueOf(height), map);
                break;
            default:
                return super.dispatch(key, objArr);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return encode(i, objArr);
    }
}
