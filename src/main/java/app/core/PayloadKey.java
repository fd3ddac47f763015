/*
 * Pairs an EventContext with a byte array and gives the pair value semantics. Two keys are equal
 * when their contexts are equal and their bytes match, and the hash mixes both parts. equals,
 * hashCode and toString each call one private handler with a fixed key. The handler picks a case
 * from the remainder of that key, so changing the reduction or the case labels changes which
 * behavior the public methods reach. The constructor rejects null for either argument.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class PayloadKey {
    public final byte[] payload;
    public final EventContext transportContext;

    public PayloadKey(@KeepMarker4 @NonNull EventContext transportContext, @KeepMarker4 @NonNull byte[] payload) {
        // Both arguments are checked before either field is assigned, so a failed check stores
        // nothing; the exception message comes from a decoder call.
        if (transportContext == null) {
            throw new NullPointerException(MessageDecoder.decode("", (short) BitOps.xor(RandomSource.nextInt(), 30660),
                    (short) BitOps.xor(RandomSource.nextInt(), 1397)));
        }
        if (payload == null) {
            int state;
            throw new NullPointerException(StringDecoder.decode("",
                    (short) (((state = KeyState.key()) | 0x65d7) & (~state | ~26071))));
        }
        this.transportContext = transportContext;
        this.payload = payload;
    }

    private Object handle(int key, Object... args) {
        Object result;
        // The key is reduced modulo a value built from KeyState.key(). A remainder that matches no
        // case returns null, and the unboxing casts in equals and hashCode would turn that null
        // into a NullPointerException.
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1749: {
                Object other = args[0];
                boolean same;
                if (this == other) {
                    same = true;
                } else {
                    boolean sameType = other instanceof PayloadKey;
                    same = false;
                    if (sameType) {
                        PayloadKey otherKey = (PayloadKey) other;
                        if (transportContext.equals(otherKey.transportContext)) {
                            // Arrays.equals compares contents, so two keys built from different
                            // arrays that hold the same bytes are equal.
                            same = Arrays.equals(payload, otherKey.payload);
                        }
                    }
                }
                result = same;
                break;
            }
            case 2175:
                // The context hash is XORed with 0xf4243 (1000003) and multiplied by 1000003, then
                // combined with the content hash of the bytes through BitOps.xor.
                result = BitOps.xor((transportContext.hashCode() ^ 0xf4243) * 1000003, Arrays.hashCode(payload));
                break;
            case 3460: {
                StringBuilder builder = new StringBuilder();
                short shift = (short) Mixer.mix(RandomSource.nextInt(), 6345);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                // Each source code point is mapped to a value, shifted by an amount derived from
                // shift and the current position, then mapped back; length counts the slots filled
                // so far.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    codePoints[length] = mapper.fromValue(Combiner.combine(Combiner.combine(Arith.step(shift, shift), shift) + length, value));
                    // adds one to length using only bit operations
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                // The result is the decoded prefix, then the context's own toString, then a
                // decoded suffix, in that order.
                result = builder.append(new String(codePoints, 0, length)).append(transportContext)
                        .append(SuffixDecoder.decode("",
                        (short) BitOps.xor(KeyState.key(), 24616))).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) handle(258828, other);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(167166);
    }

    @Override
    public String toString() {
        return (String) handle(206821);
    }
}
