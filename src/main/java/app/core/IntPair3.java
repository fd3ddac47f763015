/*
 * Holds an immutable pair of ints. equals, hashCode and toString each send a fixed code to one
 * dispatch method. Equality compares both fields, the hash mixes both fields through helper calls,
 * and the text form puts first, a one-character separator built at call time, and then second.
 */
package app.core;

public final class IntPair3 {

    public final int first;
    public final int second;

    /**
     * The width argument is stored as first and the height argument as second.
     */
    public IntPair3(int width, int height) {
        this.first = width;
        this.second = height;
    }

    public Object dispatch(int what, Object...args) {
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 2175: {
                // Both 16-bit shifts of first go to bitwiseOr, and the result is mixed with
                // second. Equal pairs therefore always hash alike.
                return (int)HashCombiner.combine(second, ViewFactoryWrapper.bitwiseOr(first >>> 16, first << 16));
            }
            case 1: {
                return (int)this.second;
            }
            case 2: {
                return (int)this.first;
            }
            case 3460: {
                int col = this.first;
                int row = this.second;
                // Capacity 23 fits two signed ints of up to 11 characters each, plus the
                // separator.
                StringBuilder builder = new StringBuilder(23).append(col);
                short shift = (short) (KeySeed.current() ^ 0x96c);
                short offset = (short) KeyMixer.mix(KeySeed.current(), 6271);
                // The separator's code point is transformed using shift, offset and its index,
                // rebuilt on every call.
                int[] codes = new int["+".length()];
                CodePointIterator iterator = new CodePointIterator("+");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromCode(codec.toCode(codePoint) - ((shift & index) + (shift | index)) - offset);
                    index++;
                }
                return builder.append(new String(codes, 0, index)).append(row).toString();
            }
            // Null and non-IntPair3 arguments leave this block and reach the shared return false.
            case 1749: {
                Object candidate = (Object) args[0];

                var that = candidate;
                if (that != null) {
                    if (this == that) {
                        return true;
                    } else if (that instanceof IntPair3) {
                        IntPair3 other = (IntPair3) that;
                        return this.first == other.first && this.second == other.second;
                    }
                }
            }
            return false;
            default:
                return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (boolean)(Object)dispatch(86163, obj);
    }

    @Override
    public final int hashCode() {
        return (int)(Object)dispatch(194025);
    }

    @Override
    public final String toString() {
        return (String)dispatch(329605);
    }
}
