/*
 * A singleton whose dispatch returns the FlagSource2 held by a wrapped delegate. The static
 * checkFlags has five branches. Each branch fetches that FlagSource2 through INSTANCE with its own
 * op code, then reads a Boolean from it with a second op code. Any other remainder returns null.
 */
package app.core;

@Keep2
public final class ToggleStore implements Dispatchable96<FlagSource2> {
    /**
     * INSTANCE is static but not final, so reassigning it changes what checkFlags reads.
     */
    public static ToggleStore INSTANCE = new ToggleStore();
    @Keep2
    public final Dispatchable96<FlagSource2> delegate;

    private Object getDelegate(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (FlagSource2) this.delegate.dispatch(139571, new Object[0]);
            default:
                return null;
        }
    }

    public ToggleStore() {
        // The default delegate wraps a new FeatureFlags21 through PaintStyle.wrap, with the same
        // op code that ToggleFlags uses.
        this((Dispatchable96<FlagSource2>) PaintStyle.wrap(226391, new FeatureFlags21()));
    }

    @Keep2
    private ToggleStore(Dispatchable96<FlagSource2> dispatchable96) {
        // The delegate passed in is wrapped by NotificationDrawables10.wrapValue before it is
        // stored.
        this.delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949, dispatchable96);
    }

    public static Object checkFlags(int op, Object... args) {
        Boolean valueOf;
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // Unboxing throws a NullPointerException when the FlagSource2 returns null.
                valueOf = Boolean.valueOf(((Boolean) ((FlagSource2) INSTANCE.dispatch(189452, new Object[0])).dispatch(258361, new Object[0])).booleanValue());
                break;
            case 5:
                valueOf = Boolean.valueOf(((Boolean) ((FlagSource2) INSTANCE.dispatch(151082, new Object[0])).dispatch(331106, new Object[0])).booleanValue());
                break;
            case 6:
                valueOf = Boolean.valueOf(((Boolean) ((FlagSource2) INSTANCE.dispatch(262355, new Object[0])).dispatch(13151, new Object[0])).booleanValue());
                break;
            case 7:
                valueOf = Boolean.valueOf(((Boolean) ((FlagSource2) INSTANCE.dispatch(354443, new Object[0])).dispatch(73680, new Object[0])).booleanValue());
                break;
            case 8:
                valueOf = Boolean.valueOf(((Boolean) ((FlagSource2) INSTANCE.dispatch(250844, new Object[0])).dispatch(198612, new Object[0])).booleanValue());
                break;
            default:
                return null;
        }
        return valueOf;
    }

    @Override // app.core.Dispatchable96
    public Object dispatch(int op, Object... args) {
        return getDelegate(op, args);
    }
}
