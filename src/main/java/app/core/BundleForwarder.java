/*
 * Wraps a ResultReceiverWrapper and, for reduced code 2160, passes the result code and Bundle on
 * to it. When the wrapper has a handler, the result is posted to it as a ResultNotifier4;
 * otherwise it is dispatched at once on the calling thread.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;

@KeepMarker4
// 结果接收器包装
public class BundleForwarder extends ResultReceiverStub {

    public final ResultReceiverWrapper target;

    /**
     * Create a new BundleForwarder which wraps the given ResultReceiverWrapper
     *
     * @param target Where you would like results delivered.
     */
    public BundleForwarder(ResultReceiverWrapper target) {
        // Set before super() so the target is already in place while the superclass constructor
        // runs.
        this.target = target;
        super();
    }

    private Object dispatchBundle(int fn, Object... p) {
        int op = fn % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 2160:
                int resultCode = (Integer) p[0];
                Bundle bundle = (Bundle) p[1];
                ResultReceiverWrapper receiver = this.target;
                Handler handler = receiver.handler;
                if (handler != null) {
                    handler.post(new ResultNotifier4(receiver, resultCode, bundle));
                } else {
                    receiver.dispatch(107437, resultCode, bundle);
                }
                return null;
        }
        // Other codes reach the superclass already reduced.
        return super.invoke(op, p);
    }


    @Override
    public Object invoke(int op, Object... args) {
        return dispatchBundle(op, args);
    }
}
