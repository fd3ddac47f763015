/*
 * Converts a Boolean into a new ItemList10 that holds only ItemEntry.INSTANCE. dispatch hands off
 * to handle, which reduces the opcode modulo a key-derived divisor and passes unmatched codes to
 * LambdaBase.
 */
package app.core;

@KeepMarker4
public final class BooleanConverter extends LambdaBase<ItemList10> implements Dispatchable16<Boolean, ItemList10> {
    public static final BooleanConverter INSTANCE = new BooleanConverter();

    public BooleanConverter() {
        super(1);
    }

    private Object handle(int opcode, Object... args) {
        int code = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1298:
                {
                    // the argument is only type-checked; every value maps to the same entry
                    ((Boolean) args[0]).booleanValue();
                    return new ItemList10(ListFactory.of(ItemEntry.INSTANCE));
                }
            default:
                // super receives the reduced code, not the original opcode.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
