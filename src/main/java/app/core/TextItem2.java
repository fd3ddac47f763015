/*
 * Value type holding one string. Equality, hashing and toString go through a private switch,
 * chosen by the code's remainder against a key-derived divisor. Equality accepts any
 * DispatchBase22 and compares this text with the string the other object returns from a dispatch
 * call, so the other object need not be a TextItem2.
 */
package app.core;

@KeepMarker4
public final class TextItem2 extends DispatchBase22 {
    public final String text;

    private TextItem2(String text) {
        this.text = text;
    }

    /**
     * The reader is not stored; only the text is kept.
     */
    public TextItem2(String text, TokenReader reader) {
        this(text);
    }

    private Object dispatchCall(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                return text;
            }
            case 1749: {
                Object obj = (Object) args[0];
                // The same object is equal at once; anything that is not a DispatchBase22, null
                // included, is unequal. A null text throws NullPointerException here.
                return obj == this ? true : obj instanceof DispatchBase22 ? text.equals((String) ((DispatchBase22) obj).dispatch(88252)) : false;
            }
            case 2175: {
                int hashCode = text.hashCode();
                // For text "a": its hash 97 XOR 1000003 gives 999970.
                return (hashCode) ^ (1000003);
            }
            case 3460: {
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode("", (short) (SeedSource.value() ^ 0x45b3),
                        (short) BitBlend.mix(SeedSource.value(), 14486))).append(text);
                short key = (short) BitMix.mix(SeedSource.value(), 32234);
                short mask = (short) BitFold.mix(SeedSource.value(), 29231);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int total = key;
                    int carry = length;
                    // The first carry loop adds the index to the key; the second adds the code
                    // point value.
                    while (carry != 0) {
                        int sum = total ^ carry;
                        carry = (total & carry) << 1;
                        total = sum;
                    }
                    while (value != 0) {
                        int sum = total ^ value;
                        value = (total & value) << 1;
                        total = sum;
                    }
                    codes[length] = mapper.fromValue(Arith.add(total, mask));
                    // (n & 1) + (n | 1) is n + 1, moving to the next slot.
                    length = (length & 1) + (length | 1);
                }
                return builder.append(new String(codes, 0, length)).toString();
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatchCall(185925, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatchCall(151818);
    }

    @Override
    public String toString() {
        return (String) dispatchCall(360301);
    }

}
