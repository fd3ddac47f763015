/*
 * Holds a RemoteProxy5 and, on its one recognized reduced code, maps the list its target returns
 * through SessionRegistry2 using the proxy's settings. Other codes go to LambdaBase. A separate
 * static entry combines three shorts through two nested ShortUtils2 calls.
 */
package app.core;

import java.util.List;

@KeepMarker4
public final class ListValueHolder extends LambdaBase<List<? extends AbstractValue>> implements Invoker13<List<? extends AbstractValue>> {
    public final RemoteProxy5 source;

    public ListValueHolder(RemoteProxy5 proxy) {
        super(0);
        source = proxy;
    }

    private Object dispatchInternal(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            // The list comes from source.target and is mapped together with source.settings; both
            // are read at call time.
            case 948: return SessionRegistry2.mapAll(source.settings, (List) source.target.dispatch(249410));
            default: return super.dispatch(reduced, args);
        }
    }

    public static Object combineShorts(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                short first = (Short) args[0];
                short second = (Short) args[1];
                short third = (Short) args[2];
                // second and third are combined first, and that result is then combined with
                // first, giving f(first, f(second, third)) with the same code each time.
                short combined = (Short) ShortUtils2.minShort(218711, second, third);
                return ((Short) ShortUtils2.minShort(218711, first, combined)).shortValue();
            }
            default: return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) { return dispatchInternal(code, args); }
}
