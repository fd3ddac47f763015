/*
 * Encodes a string of decimal digits as an ITF barcode row, a boolean array of bar and space
 * cells, and guards a format-checked entry that hands the work to BitmapBuilder. Calls arrive
 * through dispatch with an integer selector reduced modulo a value mixed with KeyState.key(), and
 * selectors matching no case here go to the superclass. The row is filled left to right by
 * FetchCoroutine.dispatchStatic, whose returned count moves the write position from the start
 * pattern through each digit pair to the stop pattern.
 */
package app.core;

import java.util.Map;

public final class BarcodeEncoder extends BitmapBuilder {

    public static final int[] startPattern = {1, 1, 1, 1};
    public static final int[] stopPattern = {3, 1, 1};

    /**
     * Case 6 takes three Long arguments, reduces value and other each with the modulus through
     * NumberOps, subtracts them, and reduces the difference once more with the same modulus;
     * unmatched selectors return null.
     */
    public static Object dispatchStatic(int _ctx, Object... _args) {
        switch (_ctx % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
                long value = (Long) _args[0];
                long other = (Long) _args[1];
                long modulus = (Long) _args[2];
                return ((Long) NumberOps.dispatchStatic(188020,
                        (Long) NumberOps.dispatchStatic(188020, value, modulus)
                        - (Long) NumberOps.dispatchStatic(188020, other, modulus), modulus)).longValue();
            }
            default:
                return null;
        }
    }

    private Object dispatchEncode(int _ctx, Object... _args) {
        int __ctx = _ctx % (0x4f9f5f50 ^ KeyState.key());
        Object result;
        switch (__ctx) {
            case 1: {
                String contents = (String) _args[0];
                int length = contents.length();
                // Digits are consumed two at a time, so only even lengths are encoded; odd lengths
                // fall through to the exception after this block, and more than 80 digits is
                // rejected with the length in the message.
                if (length % 2 == 0) {
                    if (length > 80) {
                        int salt = SaltSource.get();
                        String prefix = MessageDecoder.decode("",
                                (short) ((salt | 0x622f) & (~salt | ~25135)), (short) MaskOps.mask(SaltSource.get(), 31563));
                        String message = new StringBuilder(prefix).append(length).toString();
                        throw new IllegalArgumentException(message);
                    }
                    // The start widths {1,1,1,1} sum to 4 and the stop widths {3,1,1} to 5, which
                    // together make the 9 combined with length*9 for the row size.
                    result = new boolean[SumOps.sum(length * 9, 9)];
                    int[] start = BarcodeEncoder.startPattern;
                    int nextFree = (Integer) FetchCoroutine.dispatchStatic(23034, result, 0, start, true);
                    for (int i = 0; i < length; i = PlusOps.plus(i, 2)) {
                        // Character.digit gives -1 for a non-digit, so such a character fails on
                        // the table index below with an ArrayIndexOutOfBoundsException.
                        int val1 = Character.digit(contents.charAt(i), 10);
                        int val2 = Character.digit(contents.charAt(SumOps.sum(i, 1)), 10);
                        int[] bars = new int[18];
                        // Interleaves the pair: the five widths of the first digit go to even
                        // slots, those of the second digit to odd slots.
                        for (int j = 0; j < 5; j = SumOps.sum(j, 1)) {
                            int index = j * 2;
                            int[][] table = SymbolReader.EMPTY_TABLE;
                            bars[index] = table[val1][j];
                            bars[index + 1] = table[val2][j];
                        }
                        int added = (Integer) FetchCoroutine.dispatchStatic(23034, result, nextFree, bars, true);
                        // (a & b) + (a | b) equals a + b, so the position moves on by the returned
                        // count; for example 4 and 18 give 0 + 22 = 22.
                        nextFree = (nextFree & added) + (nextFree | added);
                    }
                    int[] stop = BarcodeEncoder.stopPattern;
                    ((Integer) FetchCoroutine.dispatchStatic(23034, result, nextFree, stop, true)).intValue();
                    break;
                }
                int salt = SaltSource.get();
                short shift = (short) ((salt | 0x4967) & (~salt | ~18791));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    chars[count] = codec.fromValue(PlusOps.plus(SumOps.sum(AddOps.add(shift, shift), shift), count) + value);
                    count = (count & 1) + (count | 1);
                }
                String message = new String(chars, 0, count);
                throw new IllegalArgumentException(message);
            }
            case 1189: {
                String contents = (String) _args[0];
                CodeType format = (CodeType) _args[1];
                int width = (Integer) _args[2];
                int height = (Integer) _args[3];
                Map hints = (Map) _args[4];
                // Only CodeType.ITF is accepted; any other format throws with the format appended
                // to the message.
                if (format != CodeType.ITF) {
                    String prefix = LabelDecoder.decode("",
                            (short) MaskOps.mask(KeyState.key(), 4781));
                    String message = new StringBuilder(prefix).append(format).toString();
                    throw new IllegalArgumentException(message);
                }
                result = (BitMatrix) super.dispatch(350356, contents, format, width, height, hints);
                break;
            }
            default:
                return super.dispatch(__ctx, _args);
        }
        return result;
    }

    @Override
    public Object dispatch(int _ctx, Object... _args) {
        return dispatchEncode(_ctx, _args);
    }
}
