/*
 * Builds records from a text, a format, a width, a height and optional hints, and accepts only the
 * PLAIN format. An 11-character text gets a weighted check digit appended, a 12-character text is
 * used unchanged, and any other length throws. The text is then prefixed and handed to the owned
 * RecordStore as PREFIXED. Each action id is first reduced modulo a value derived from
 * KeyState.key(), and ids that match no case return null.
 */
package app.core;

import java.util.Map;

public final class CheckedIdFactory implements ThrowingDispatcher {
    /**
     * Receives every accepted request from the 0x4A5 case. It is created along with the factory
     * and is never replaced.
     */
    public final RecordStore store = new RecordStore();

    private Object createRecord(int actionId, Object... args) {
        RecordResult result;
        switch (actionId % (0x4f9f5f50 ^ KeyState.key())) {
            case 0x29B: {
                String text = (String) args[0];
                CodeType format = (CodeType) args[1];
                int width = (Integer) args[2];
                int height = (Integer) args[3];
                // Re-enters this object's own dispatch with null added as the hints argument, so a
                // caller without a hints map can still use the full path.
                result = (RecordResult) dispatch(358030, text, format, width, height, null);
                break;
            }
            case 0x4A5: {
                String text = (String) args[0];
                CodeType format = (CodeType) args[1];
                int width = (Integer) args[2];
                int height = (Integer) args[3];
                Map<?, ?> hints = (Map<?, ?>) args[4];

                // A null format also fails this comparison and throws, while a null text fails
                // later with a NullPointerException at text.length().
                if (format != CodeType.PLAIN) {
                    int key = RandomSource3.nextInt();
                    throw new IllegalArgumentException(
                            StringDecoder6.decodeString("", (short) ((~-8470 & key) | (~key & ~0x2115))) + format
                    );
                }

                final RecordStore holder = store;
                int length = text.length();
                if (length == 11) {
                    // Append a check digit computed with alternating weights 3 and 1.
                    int sum = 0;
                    for (int i = 0; i < 11; i++) {
                        sum += MathUtil.add(text.charAt(i), -48) * (i % 2 == 0 ? 3 : 1);
                    }
                    // If MathUtil.add returns the plain sum, each character becomes its digit. For
                    // example, with "03600029145" the even positions sum to 14 and give 42 when
                    // weighted by 3, and the odd positions add 16, for a total of 58. Then (1000 -
                    // 58) % 10 = 2, which yields "036000291452".
                    text = text + (1000 - sum) % 10;
                } else if (length != 12) {
                    // Decode the error message text.
                    short shift = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 7724);
                    int[] buffer = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int pos = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(pos);
                        buffer[index] = category.toCodePoint(
                                category.getValue(pos) - IntArith.add(NumOps.add(shift, shift), index));
                        index = IntArith.add(index, 1);
                    }
                    String message = new String(buffer, 0, index);
                    throw new IllegalArgumentException(message + text.length());
                }

                int key = RandomSource3.nextInt();
                String prefix = StringDecoder7.decodeString("", (short) ((key | 0xffff84f4) & (~key | ~-31500)));
                // Hints pass through unchanged, and may be null when the request came through the
                // 0x29B case.
                result = (RecordResult) holder.dispatch(350356, prefix + text, CodeType.PREFIXED, width, height, hints);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int actionId, Object... args) {
        return createRecord(actionId, args);
    }
}
