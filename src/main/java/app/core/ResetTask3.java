/*
 * Runnable that, when run, clears the connector state and the pending value on its target
 * connection and then calls fillCollection on the target with Keys.DEFAULT. A static helper passes
 * a named call through a bridge together with a wrapped continuation and checks the value it reads
 * back.
 */
package app.core;

import app.core.Rr;
import app.core.aPk;

/**
 * Resets the connector state of its target when run.
 */
public final class ResetTask3 implements Runnable {
    /**
     * The connection whose connector run() resets.
     */
    public final BoundServiceConnection2 target;

    public ResetTask3(BoundServiceConnection2 target) {
        this.target = target;
    }

    public static Object callAndCheck(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    H5bridge bridge = (H5bridge) args[0];
                    String name = (String) args[1];
                    Dispatchable124 continuation = (Dispatchable124) args[2];
                    // The continuation is wrapped by ContinuationSupport.wrap and then held in an
                    // aPk. The bridge only ever sees this wrapper, carried inside a Launcher.
                    aPk safeContinuation = new aPk<>(ContinuationSupport.wrap(continuation));

                    bridge.dispatch(360686, name, new Launcher(safeContinuation));
                    // The value read back through Ezs(7675) right after the bridge call is the one
                    // that is returned.
                    Object result = safeContinuation.Ezs(7675);
                    // When the read-back value is the Rr.k marker, ElapsedTime.checkArgument is
                    // called with the caller's unwrapped continuation, and the marker is still
                    // returned.
                    if (result == Rr.k) {
                        ElapsedTime.checkArgument(337665, continuation);
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    // Dispatches on the operation code reduced modulo a runtime key.
    private Object handle(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                {
                    // Both connector fields are cleared before fillCollection runs with
                    // Keys.DEFAULT.
                    target.connector.state = 0;
                    target.connector.pending = null;
                    BoundServiceConnection2.fillCollection(15351, target, Keys.DEFAULT);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public final void run() {
        // The result of handle is discarded, because run() returns nothing.
        handle(271763);
    }

}
