/*
 * Abstract menu operation over BitMatrix2; remainder 4 returns its first argument cast to
 * BitMatrix2.
 */
package app.core;

public @KeepMarker4 abstract class TypedBase extends BaseMenuOperation<BitMatrix2> {
    public TypedBase(ClientRegistry registry) { super(registry); }

    @Override public Object invoke(int op, Object... args) {
        int reduced = op % (0x4f9f5f50 ^ DispatchKey.get());
        return switch (reduced) {
            case 4 -> (BitMatrix2) args[0];
            // Other remainders go to the superclass with the reduced op.
            default -> super.invoke(reduced, args);
        };
    }
}
