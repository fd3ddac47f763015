/*
 * Supplies a set of NamedFlag values by asking a ResolverImpl, and hosts a static helper that
 * builds per-pattern prefix tables. handle answers one opcode by dispatching to the resolver with
 * FlagFilters.DEFAULT and null, and passes other opcodes to LambdaBase with the reduced value.
 */
package app.core;

import java.util.Set;

@KeepMarker4
public final class SetSource extends LambdaBase<Set<? extends NamedFlag>> implements Invoker13<Set<? extends NamedFlag>> {
    public final ResolverImpl source;

    public SetSource(ResolverImpl resolver) {
        super(0);
        source = resolver;
    }

    private Object handle(int i, Object... objArr) {
        int op = i % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 948:
                // The resolver produces the set, and handle only casts it.
                return (Set) source.dispatch(295457, FlagFilters.DEFAULT, null);
            default:
                return super.dispatch(op, objArr);
        }
    }

    // Builds a prefix table per pattern: the length of the matched prefix ending at each position.
    public static int[][] mapping(ByteString4[] entries) {
        // One row per entry, so an empty entries array gives an empty table. A null entry or
        // pattern throws NullPointerException.
        int[][] table = new int[entries.length][];
        for (int i = 0; i < entries.length; i = IntAdd.sum(i, 1)) {
            // Each row matches its pattern's length. Slot 0 is never written and stays 0.
            table[i] = new int[entries[i].pattern.length];
            int prefixLength = 0;
            int index = 1;
            while (index < entries[i].pattern.length) {
                // On a match the run grows by one. On a mismatch it drops to 0 and the current
                // position is not compared again. Example: pattern "aab" gives index 1 a match, so
                // 1, then 'b' against 'a' at index 2, so 0, and the row is [0,1,0].
                if (entries[i].pattern[index] == entries[i].pattern[prefixLength]) {
                    int carry = 1;
                    // Adds 1 to prefixLength by carry addition.
                    while (carry != 0) {
                        int partial = prefixLength ^ carry;
                        carry = (prefixLength & carry) << 1;
                        prefixLength = partial;
                    }
                    // The byte cast keeps the low 8 bits, so a run of 128 is stored as -128.
                    prefixLength = (byte) prefixLength;
                } else {
                    prefixLength = 0;
                }
                table[i][index] = prefixLength;
                // Advances index by 1 with the same carry method.
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
        }
        return table;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
