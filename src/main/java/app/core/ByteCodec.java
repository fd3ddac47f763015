/*
 * Holds two shared charsets and a set of byte and object helpers, all reached through the static
 * switch dispatchCodec, which picks a case from the id taken modulo a value mixed from
 * KeyState.key(). Both charsets are built during static initialisation from names decoded at load
 * time, so a bad decoded name makes Charset.forName throw and the class fails to load. The cases
 * hash a byte range, fold a long into an int, map a boolean to an int, check for null and decode
 * bytes with primaryCharset. checkNotNull and requireNonNull pass their arguments through the same
 * switch.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteCodec {

    public static final Charset primaryCharset;

    static {
        // Decodes the charset name.
        int seed = RandomSource.nextInt();
        // (seed | 0x1742) & (~seed | ~5954) is seed XOR 0x1742 (5954 is 0x1742), truncated to 16
        // bits.
        short offset = (short) ((seed | 0x1742) & (~seed | ~5954));
        short shift = (short) ForwardingCollection.xor(RandomSource.nextInt(), 31068);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // (offset & count) + (offset | count) equals offset + count, so code point i is moved
            // down by offset + i and then has shift added through IntMath2.add.
            codes[count] = codec.fromCode(IntMath2.add(codec.toCode(codePoint) - ((offset & count) + (offset | count)), shift));
            int carry = 1;
            // Adds 1 to count without '+': XOR gives the sum bits and the shifted AND gives the
            // carry, repeated until no carry is left; e.g. count 3 goes to 2 with carry 2, then 0
            // with carry 4, then 4 with carry 0.
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        // Only the first count decoded code points form the name; codes is sized from the source
        // string, so the loop cannot write past its end.
        primaryCharset = Charset.forName(new String(codes, 0, count));
    }

    private static final Charset secondaryCharset = Charset.forName(RetryOnError.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 21610)));

    public static final byte[] emptyBytes = new byte[0];

    private static final ByteBuffer emptyBuffer = ByteBuffer.wrap(emptyBytes);

    private static final BaseTask emptyBlock = (BaseTask) AttrIds9.convertTimeOp(245570, emptyBytes, 0, emptyBytes.length, false);

    public static Object dispatchCodec(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                byte[] bytes = (byte[]) args[1];
                int hash = ((Integer) args[0]).intValue();
                int offset = ((Integer) args[2]).intValue();
                int count = ((Integer) args[3]).intValue();
                for (int index = offset; index < (offset + count); index++) {
                    hash = IntMath2.add(hash * 31, bytes[index]);
                }
                return Integer.valueOf(hash);
            }
            case 3: {
                long value = ((Long) args[0]).longValue();
                long high = value >>> 32;
                // Because ^ binds tighter than |, this is (value | high) & (~value | ~high), which
                // is value XOR high; the result is the low 32 bits of value ^ (value >>> 32), e.g.
                // 0x100000002 gives 3.
                return Integer.valueOf((int) ((value | high) & (~value | 0xffffffffffffffffL ^ high)));
            }
            case 4:
                // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
                return ((Boolean) args[0]).booleanValue() ? 1231 : 1237;
            case 5: {
                Object value = args[0];
                if (value == null) {
                    // throw null raises a NullPointerException with no message.
                    throw null;
                }
                return value;
            }
            case 6:
                return (Dispatchable87) ((MergeBuilder) ((MergeBuilder) ((Dispatchable87) args[0]).dispatch(227246)).dispatch(322594, (Dispatchable87) args[1])).dispatch(246536);
            case 7: {
                Object value = args[0];
                String message = (String) args[1];
                if (value != null) {
                    return value;
                }
                throw new NullPointerException(message);
            }
            case 8: {
                Dispatchable87 value = (Dispatchable87) args[0];
                if (value instanceof BaseEntity) {
                    BaseEntity entity = (BaseEntity) value;
                }
                return false;
            }
            case 9:
                return new String((byte[]) args[0], primaryCharset);
            case 10: {
                byte[] bytes = (byte[]) args[0];
                int length = bytes.length;
                // Re-enters the switch with arguments shaped like the range hash (seed = length,
                // offset 0, count = length); a zero result is replaced by 1, so this case never
                // returns 0.
                int hash = ((Integer) dispatchCodec(76742, Integer.valueOf(length), bytes, 0, Integer.valueOf(length))).intValue();
                if (hash == 0) {
                    return 1;
                }
                return Integer.valueOf(hash);
            }
            default:
                return null;
        }
    }

    @KeepMarker4
    public static <T> T checkNotNull(T value, String message) {
        // Passes value and message in the argument shape of the null check that throws
        // NullPointerException with message.
        return (T) dispatchCodec(245575, value, message);
    }

    @KeepMarker4
    public static <T> T requireNonNull(T value) {
        return (T) dispatchCodec(253247, value);
    }
}
