/*
 * Shared single instance of Dispatcher106 whose one recognized selector returns the Boolean from
 * FeatureFlags3.dispatch(218754); every other selector returns null.
 */
package app.core;

public final class FlagProvider8 implements Dispatcher106 {

    public static final Dispatcher106 instance = new FlagProvider8();
    private FlagProvider8() {}

    private Object dispatchFlag(int _ctx, Object... _args) { while (true) { switch (_ctx % (0x4f9f5f50 ^ KeyState.key())) { case 1439: { return (Boolean) FeatureFlags3.dispatch(218754); } default: { return null; } } } }
    @Override
    public Object invoke(int _ctx, Object... _args) { return dispatchFlag(_ctx, _args); }
}
