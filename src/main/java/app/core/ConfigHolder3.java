/*
 * Holds a delegate source and hands out the value it returns. The default constructor wraps a new
 * FeatureFlags20 through ReferenceFactory, and the private one passes the source through
 * ArgumentGuard before storing it. readPrimitive reads through the shared INSTANCE: it dispatches
 * to get a Dispatchable77, then unboxes a boolean or a long from it.
 */
package app.core;

/** Shared holder that reads values from a wrapped source. */
@KeepMarker4
public final class ConfigHolder3 implements Dispatchable96<Dispatchable77> {

    /**
     * The instance that readPrimitive reads through.
     */
    public static ConfigHolder3 INSTANCE = new ConfigHolder3();

    public ConfigHolder3() {
        this((Dispatchable96) ReferenceFactory.wrap(226391, new FeatureFlags20()));
    }

    @KeepMarker4
    private ConfigHolder3(Dispatchable96<Dispatchable77> source) {
        this.delegate = (Dispatchable96) ArgumentGuard.check(118949, source);
    }

    @KeepMarker4
    public final Dispatchable96<Dispatchable77> delegate;

    public static Object readPrimitive(int which, Object... params){
        switch (which % (0x4f9f5f50 ^ KeyState.key())){
            case 4:
                // Case 4 yields a boolean and case 5 a long. Each fetches a fresh Dispatchable77
                // from INSTANCE with its own id, and a null Boolean or Long would throw when
                // unboxed.
                return ((Boolean) ((Dispatchable77) (INSTANCE.dispatch(28298))).dispatch(127903)).booleanValue();
            case 5:
                return ((Long) ((Dispatchable77) (INSTANCE.dispatch(85853))).dispatch(335444)).longValue();
        }

        return null;
    }

    private Object getDelegate(int which, Object... params){
        switch (which % (0x4f9f5f50 ^ KeyState.key())){
            case 1439:
                // Forwards to the delegate with a fixed id; this is what dispatch returns for the
                // selected id.
                return (Dispatchable77) delegate.dispatch(70505);
        }

        return null;
    }

    @Override
    public Object dispatch(int which, Object... params){
        return getDelegate(which, params);
    }
}
