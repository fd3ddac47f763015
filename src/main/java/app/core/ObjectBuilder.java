/*
 * Static factory that, for selector case 2, decodes a message with a KeyState-derived key and
 * returns, rather than throws, a new ReadException holding it. Other cases return null.
 */
package app.core;

@Keep2
public final class ObjectBuilder {
    private ObjectBuilder() {}

    public static Object dispatch(int sel, Object... args) {
        switch (sel % (KeyState.key() ^ 0x4f9f5f50)) {
        case 2:
            {
                short key = (short) (KeyState.key() ^ 0x1365);
                // decodes the message text point by point
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    CharCodec codec = CharCodec.of(point);
                    int code = codec.toCode(point);
                    // The carry loop adds key to itself, so sum ends as twice key; e.g. key 5
                    // gives 10.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & key) + (sum | key) equals sum + key, so three times key is combined
                    // with the position through Arith.add.
                    codes[count] = codec.fromCode(code - Arith.add((sum & key) + (sum | key), count));
                    // (count & 1) + (count | 1) equals count + 1; e.g. count 4 gives 0 + 5 = 5.
                    count = (count & 1) + (count | 1);
                }
                String message = new String(codes, 0, count);
                return new ReadException(message);
            }
        default:
            return null;
        }
    }
}
