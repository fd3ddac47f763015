/*
 * Function-style adapter that fetches a ConfigBase from the wrapped Formatter2, passing
 * DefaultTabsUpdater.INSTANCE, plus a static helper on shorts.
 */
package app.core;

@KeepMarker4
public final class ValueHolderAdapter extends LambdaBase<ConfigBase> implements Invoker13<ConfigBase> {
    public final Formatter2 source;

    public ValueHolderAdapter(Formatter2 provider) {
        super(0);
        this.source = provider;
    }

    public static Object minShort(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {  // minShort(short, short)
                short a = (Short) args[0];
                short b = (Short) args[1];
                // Returns the smaller value, and a when they are equal: (5, 3) gives 3, and (3, 3)
                // gives a.
                return a > b ? b : a;
            }
            default:
                return null;

        }
    }

    private Object loadValue(int op, Object... args) {
        int code = op % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1: {   // invoke()
                ConfigBase config = (ConfigBase) source.dispatch(283946, DefaultTabsUpdater.INSTANCE);
                return config;
            }
            // Same call as case 1 but with operation 364523, so the two codes can get different
            // results from source.
            case 948: {
                ConfigBase config = (ConfigBase) source.dispatch(364523, DefaultTabsUpdater.INSTANCE);
                return config;
            }

            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return loadValue(op, args);
    }
}
