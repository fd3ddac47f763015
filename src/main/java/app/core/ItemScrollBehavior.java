/*
 * Function object bound to a Presenter: one opcode maps an integer position to a Dispatcher167
 * through a static Presenter call, and every other opcode goes to LambdaBase. The static
 * wrapContext returns a device-protected storage context when StorageContexts reports true, and
 * the given context otherwise.
 */
package app.core;

import android.content.Context;

@KeepMarker4
public final class ItemScrollBehavior extends LambdaBase<Dispatcher167> implements Dispatchable16<Integer, Dispatcher167> {
    public final Presenter source;

    public ItemScrollBehavior(Presenter source) {
        super(1);
        this.source = source;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Reduced once; the superclass receives the already reduced code, not the raw op.
        final int opCode = op % (0x4f9f5f50 ^ KeyState.key());
        switch (opCode) {
            case 1298: {
                // Read as Number, so any boxed numeric type is accepted; a Long or Double is cut
                // to int.
                final int position = ((Number) args[0]).intValue();
                return (Dispatcher167) Presenter.dispatchStatic(118956, source, position);
            }
            default:
                return super.dispatch(opCode, args);
        }
    }

    public static Object wrapContext(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                final Context context = (Context) args[0];
                // The original context is returned unchanged when the check is false.
                if ((boolean) StorageContexts.dispatch(99765)) return StorageContexts.deviceProtectedContext(context);
                return context;
            }
        }

        return null;
    }
}
