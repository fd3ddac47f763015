/*
 * Immutable value pairing a non-null Defaults5 with a millisecond time, with equality, hashing and
 * text routed through a code-selected handle. Equality accepts any DispatchValue3 and asks it for
 * a key and a time through dispatch, so other DispatchValue3 types can compare equal. The hash
 * combines the key's hash with the time folded to 32 bits. The three static accessors all return
 * KeyState.key().
 */
package app.core;

public final class SessionKey extends DispatchValue3 {
    /**
     * Never null, because the constructor rejects null before assigning, so key methods are called
     * here without checks.
     */
    public final Defaults5 key;
    public final long timeMillis;

    // the dispatch key under these names: each switch reduces its code by 0x4f9f5f50 ^ this value
    public static int value() {
        return KeyState.key();
    }

    public static int get() {
        return KeyState.key();
    }

    public static int key() {
        return KeyState.key();
    }

    /**
     * A null principal throws NullPointerException before any field is set.
     */
    public SessionKey(Defaults5 principal, long timeMillis) {
        if (principal == null) {
            int seed;
            throw new NullPointerException(StringDecoder3.decode("",
                    (short) (((seed = RandomSeeds.nextSeed()) | 0x63e9) & (~seed | ~25577))));
        }
        this.key = principal;
        this.timeMillis = timeMillis;
    }

    private Object handle(int i, Object... args) {
        Object result;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                result = Long.valueOf(this.timeMillis);
                break;
            case 2:
                result = this.key;
                break;
            case 1749: {
                Object obj = args[0];
                boolean equal = true;
                // Identity gives true at once. Anything that is not a DispatchValue3, null
                // included, is unequal, since instanceof is false for null.
                if (obj != this) {
                    if (obj instanceof DispatchValue3) {
                        DispatchValue3 other = (DispatchValue3) obj;
                        // Keys are compared with Defaults5.equals, and the times must match
                        // exactly.
                        if (!this.key.equals((Defaults5) other.dispatch(268592)) || this.timeMillis != ((Long) other.dispatch(15349)).longValue()) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                result = equal;
                break;
            }
            case 2175: {
                // Builder.resolve is applied to the key hash and 1000003, and the result is
                // multiplied by 1000003. The time is reduced to an int from LongBits.xor of the
                // value and its upper 32 bits.
                int hash = Builder.resolve(this.key.hashCode(), 1000003) * 1000003;
                long j = this.timeMillis;
                int folded = (int) LongBits.xor(j, j >>> 32);
                // This mask form is bitwise XOR: hash 6 and folded 3 give (~3&6)|(~6&3) = 4|1 = 5,
                // which equals 6^3.
                result = ~folded & hash | ~hash & folded;
                break;
            }
            case 3460: {
                // The text is built as a decoded prefix, the key, a separator from StringDecoder4,
                // the time, then a decoded suffix.
                StringBuilder sb = new StringBuilder();
                short shift = (short) Builder.resolve(KeyState.key(), 24908);
                int state = KeyState.key();
                short mask = (short) (~31699 & state | ~state & 0x7bd3);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    decoded[length] = category.toCodePoint(category.byteLength(codePoint) - Arith.add(shift, length) - mask);
                    int carry = 1;
                    // Adds 1 to length by carry propagation, the same as length + 1.
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                StringBuilder append = sb.append(new String(decoded, 0, length)).append(this.key)
                        .append(StringDecoder4.decode("", (short) (RandomSource3.nextInt() ^ 0x6cc),
                        (short) Builder.resolve(RandomSource3.nextInt(), 5139))).append(this.timeMillis);
                int state2 = KeyState.key();
                short shift2 = (short) (~14095 & state2 | ~state2 & 0x370f);
                int state3 = KeyState.key();
                short addend = (short) ((state3 | 0x13a4) & (~state3 | ~5028));
                int[] decoded2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    // (shift2 & length2) + (shift2 | length2) equals shift2 + length2. The loop
                    // below then adds addend: value 5 with addend 3 goes 6 carry 2, 4 carry 4, 0
                    // carry 8, ending at 8.
                    int value = category.byteLength(codePoint) - ((shift2 & length2) + (shift2 | length2));
                    int carry = addend;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    decoded2[length2] = category.toCodePoint(value);
                    // Equals length2 + 1: for 4, (4&1)+(4|1) = 0 + 5 = 5.
                    length2 = (length2 & 1) + (length2 | 1);
                }
                result = append.append(new String(decoded2, 0, length2)).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Case 4 returns IntBits.mask of the int argument and 255. Unmatched remainders return null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                return IntBits.mask((Integer) args[0], 255);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public boolean equals(Object obj) {
        // equals, hashCode and toString each enter handle with a fixed code and cast or unbox its
        // Object result.
        return (Boolean) handle(339405, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(178677);
    }

    @Override
    public String toString() {
        return (String) handle(279724);
    }
}
