/*
 * Encodes one step of the text held in a StringDecoder, writing output characters through its
 * dispatch calls and advancing its position. A run of at least two digits becomes one combined
 * character. Otherwise the mode EncodingRules picks for this position is compared with the current
 * one: a switch writes a latch character and records the mode in cursor, while an unchanged mode
 * writes the character itself, either shifted up by one or escaped after a marker when
 * EncodingRules flags it.
 */
package app.core;

import java.io.IOException;

public final class CharSequenceParser implements CharEncoder {
    private Object parseToken(final int methodId, final Object... args) throws IOException {
        Integer result = null;
        // Only reduced ids 492 and 3515 are handled. 492 returns null after its break, 3515
        // returns 0, and anything else returns null.
        switch (methodId % (0x4f9f5f50 ^ RuntimeKey.get())) {
            case 492:
                {
                    StringDecoder a = (StringDecoder) args[0];
                    // Applies only when EncodingRules counts at least two qualifying characters
                    // from the current position, so reading position + 1 stays in range.
                    if (((Integer) EncodingRules.dispatch(149646, a.text, a.position)).intValue() >= 2) {
                        char c1 = a.text.charAt(a.position);
                        int c2 = a.text.charAt(a.position + 1);
                        // Both characters must pass the same check, otherwise the pair is reported
                        // in an IllegalArgumentException.
                        if (!(Boolean) EncodingRules.dispatch(337665, c1) || !(Boolean) EncodingRules.dispatch(337665, (char) c2)) {
                            String prefix = MessageDecoder.decode("", (short) SeedMixer.mix(TertiarySeed.get(), 7606));
                            String message = new StringBuilder(prefix).append(c1).append((char) c2).toString();
                            throw new IllegalArgumentException(message);
                        }
                        // Two digits are written as one value.
                        int tens = (c1 - 48) * 10;
                        // The carry loop adds -48, turning c2 from a digit character into its
                        // value.
                        int carry = -48;
                        while (carry != 0) {
                            int partial = c2 ^ carry;
                            carry = (c2 & carry) << 1;
                            c2 = partial;
                        }
                        // Writes tens + units + 130 as one character and consumes two inputs. For
                        // "42": 40 + 2 + 130 = 172.
                        a.dispatch(333828, (char) (PlusOp.apply(tens, c2) + 130));
                        a.position = AddOp.apply(a.position, 2);
                        break;
                    }
                    char c = (Character) a.dispatch(341496);
                    String text = a.text;
                    int position = a.position;
                    int mode = (Integer) dispatch(84092);
                    int newMode = (Integer) EncodingRules.dispatch(337672, text, position, mode);
                    // A mode different from the current one is written as a single latch
                    // character. The text position does not move, so the next call encodes the
                    // same character under the new mode.
                    if (newMode != ((Integer) dispatch(76418)).intValue()) {
                        if (newMode == 1) {
                            a.dispatch(329991, '\u00e6');
                            a.cursor = 1;
                            break;
                        }
                        if (newMode == 2) {
                            a.dispatch(34542, '\u00ef');
                            a.cursor = 2;
                            break;
                        }
                        if (newMode == 3) {
                            a.dispatch(165000, '\u00ee');
                            a.cursor = 3;
                            break;
                        }
                        if (newMode == 4) {
                            a.dispatch(341502, '\u00f0');
                            a.cursor = 4;
                            break;
                        }
                        if (newMode == 5) {
                            a.dispatch(23031, '\u00e7');
                            a.cursor = 5;
                            break;
                        }
                        // Any mode other than 1 to 5 is unsupported and ends in an
                        // IllegalStateException that names the mode.
                        short stateKey = (short) (TertiarySeed.get() ^ 0x3c2);
                        int[] stateCodes = new int["".length()];
                        CodePointIterator stateChars = new CodePointIterator("");
                        int stateLength = 0;
                        while (stateChars.hasNext()) {
                            int codePoint = stateChars.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            stateCodes[stateLength] = codec.encode(codec.decode(codePoint) - SumOp.apply(stateKey, stateLength));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = stateLength ^ increment;
                                increment = (stateLength & increment) << 1;
                                stateLength = partial;
                            }
                        }
                        String prefix = new String(stateCodes, 0, stateLength);
                        String message = new StringBuilder(prefix).append(newMode).toString();
                        throw new IllegalStateException(message);
                    }
                    // Characters EncodingRules flags get a marker character first, then c − 128 +
                    // 1. For c = 200 that writes the marker, then 73.
                    if ((Boolean) EncodingRules.dispatch(356851, c)) {
                        a.dispatch(276273, '\u00eb');
                        int shifted = AddOp.apply(c, -128);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = shifted ^ increment;
                            increment = (shifted & increment) << 1;
                            shifted = partial;
                        }
                        a.dispatch(103608, (char) shifted);
                        a.position = SumOp.apply(a.position, 1);
                        break;
                    }
                    // Any other character is written as its code plus one, so 'A' (65) becomes 66,
                    // and it consumes one input.
                    a.dispatch(184185, (char) PlusOp.apply(c, 1));
                    a.position = SumOp.apply(a.position, 1);
                    break;
                }
            case 3515:
                result = 0;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int methodId, Object... args) throws IOException {
        return parseToken(methodId, args);
    }

}
