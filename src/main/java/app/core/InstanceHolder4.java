/*
 * Keeps one shared Invocable17 in a static AtomicReference and reaches it through accessInstance,
 * which reduces the selector modulo a value derived from KeyState.key() and branches on the
 * remainder. Remainder 4 stores args[0]. Remainder 3 returns the stored value, or throws
 * IllegalStateException when nothing has been stored yet. Any other remainder returns null, so a
 * store must come before the first read.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class InstanceHolder4 {
    @Keep
    public static final AtomicReference<Invocable17> instance = new AtomicReference<>(null);

    private InstanceHolder4() {
    }

    public static Object accessInstance(int selector, Object... args) {
        Invocable17 dispatcher = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                dispatcher = instance.get();
                if (dispatcher != null) {
                    break;
                }
                int seed = RandomSeeds.nextSeed();
                // Equals seed XOR 0x7016, because (a | b) & (~a | ~b) is a ^ b and 28694 is the
                // same number as 0x7016.
                short base = (short) ((seed | 0x7016) & (~seed | ~28694));
                short offset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 16557);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // (base & index) + (base | index) equals base + index; for base 5 and index 3
                    // it is 1 + 7 = 8, before the mapped value is added.
                    int shifted = Adder.add((base & index) + (base | index), mapper.toValue(codePoint));
                    int carry = offset;
                    // Adds offset to shifted bit by bit.
                    while (carry != 0) {
                        // Worked example: shifted 5 and carry 3 pass through sums 6, 4 and 0 with
                        // carries 2, 4 and 8, ending at 8 = 5 + 3.
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    codes[index] = mapper.fromValue(shifted);
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new IllegalStateException(message);
            }
            case 4:
                // Replaces any earlier value unconditionally; an argument that is not an
                // Invocable17 fails the cast with ClassCastException.
                instance.set((Invocable17) args[0]);
                break;
            default:
                return null;
        }
        return dispatcher;
    }

}
