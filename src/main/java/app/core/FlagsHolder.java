/*
 * Supplies a FlagSet through a wrapped delegate ValueSource and answers static queries for three
 * individual flags. The static query fetches the FlagSet from the shared INSTANCE through
 * dispatch, asks it for one flag and returns the Boolean, or null for an unknown code. The default
 * constructor wraps a DefaultFlags through PaintStyle, and the private constructor wraps that
 * result again through DependencyChecks before storing it.
 */
package app.core;

@Preserve
public final class FlagsHolder implements ValueSource<FlagSet> {
    /**
     * The field is not final, so it can be replaced; isFlagEnabled reads whatever it holds at the
     * time of each call.
     */
    public static FlagsHolder INSTANCE = new FlagsHolder();

    public static Object isFlagEnabled(int code, Object... args) {
        Boolean enabled;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // Each case unboxes the flag, so a null answer from the FlagSet throws
                // NullPointerException.
                enabled = ((Boolean) ((FlagSet) INSTANCE.dispatch(131897)).dispatch(304405)).booleanValue();
                break;
            case 5:
                enabled = ((Boolean) ((FlagSet) INSTANCE.dispatch(162593)).dispatch(304247)).booleanValue();
                break;
            case 6:
                enabled = ((Boolean) ((FlagSet) INSTANCE.dispatch(381302)).dispatch(289415)).booleanValue();
                break;
            default:
                return null;
        }
        return enabled;
    }

    @Preserve
    public final ValueSource<FlagSet> delegate;

    @Preserve
    private FlagsHolder(ValueSource<FlagSet> provider) {
        delegate = (ValueSource<FlagSet>) DependencyChecks.wrapValue(118949, provider);
    }

    public FlagsHolder() {
        this((ValueSource<FlagSet>) PaintStyle.wrap(226391, new DefaultFlags()));
    }

    private Object getDelegate(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (FlagSet) delegate.dispatch(166430);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return getDelegate(code, args);
    }
}
