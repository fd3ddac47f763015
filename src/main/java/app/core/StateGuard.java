/*
 * Hands out an UnsetValue only after checking its state. The guarded path fetches the value, reads
 * its State2 and a KeyedValue4 from it, and throws IllegalStateException when the state is INITIAL
 * and no keyed value is present. The message is a decoded prefix followed by the state's text.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class StateGuard {

    // routes a call by its code
    private Object dispatch(int salt, Object... args) {
        switch (salt % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                final UnsetValue v = (UnsetValue) invoke(203362);
                State2 state = (State2) v.dispatch(61395);
                // Both conditions must hold to fail: an INITIAL state that has a keyed value
                // passes, and so does any other state without one.
                if (state == State2.INITIAL && (KeyedValue4) v.dispatch(337657) == null) {
                    short key = (short) (RandomSource3.nextInt() ^ 0xffffb122);
                    int[] cps = new int["".length()];
                    CharCursor cc = new CharCursor("");
                    int pos = 0;
                    while (cc.hasNext()) {
                        int cp = cc.nextChar();
                        CharMapper encoding = CharMapper.of(cp);
                        int code = encoding.extent(cp);
                        // adds the key to itself through carries
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        cps[pos] = encoding.transform(code - BitMath.merge(IntMath2.combine(sum, key), pos));
                        // Adds one to pos, since (a & b) + (a | b) equals a + b. For example, pos
                        // 2 gives 0 + 3 = 3.
                        pos = (pos & 1) + (pos | 1);
                    }
                    String prefix = new String(cps, 0, pos);
                    String message = new StringBuilder(prefix).append(state).toString();
                    throw new IllegalStateException(message);
                }
                // The same value that was checked is returned unchanged.
                return v;
            }
            default:
                // Codes without a case return null instead of the value.
                return null;
        }
    }

    public Object invoke(int salt, Object... args) {
        return dispatch(salt, args);
    }
}
