/*
 * Holds an ApiClientImpl, an AtomicReference and a LooperDispatcher, and forwards them through an
 * integer-keyed switch. One case passes all three to ApiClientImpl.dispatchStatic with a true
 * flag, casting the reference's current value to ClientRegistry. A separate static switch builds a
 * BigDecimal from an int and a MathContext.
 */
package app.core;

import android.os.Bundle;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.concurrent.atomic.AtomicReference;

public final class BundleCallback implements ConfigDispatchable {
    public final ApiClientImpl client;
    public final AtomicReference callbackRef;
    public final LooperDispatcher request;

    public BundleCallback(ApiClientImpl client, AtomicReference callbackRef, LooperDispatcher request) {
        this.client = client;
        this.callbackRef = callbackRef;
        this.request = request;
    }


    /**
     * Builds new BigDecimal(value, context), which rounds the int to the context's precision; for
     * example, 12345 with precision 3 and HALF_UP gives 1.23E+4.
     */
    public static Object createBigDecimal(int key, Object... parameters) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    int value = (Integer) parameters[0];
                    MathContext context = (MathContext) parameters[1];
                    return new BigDecimal(value, context);
                }
            default:
                return null;
        }
    }

    private Object handleBundle(int n, Object... vArargs) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 836:
                {
                    Bundle bundle = (Bundle) vArargs[0];
                    // The reference is read at call time, so whatever callback it holds then is
                    // passed on. The Bundle argument itself is not forwarded.
                    ApiClientImpl.dispatchStatic(199564, client, (ClientRegistry) callbackRef.get(), request, true);
                    break;
                }
            // Unboxes its Integer argument and discards the value; each case of this switch ends
            // by returning null.
            case 3686:
                {
                    ((Integer) vArargs[0]).intValue();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object... vArargs) {
        return handleBundle(n, vArargs);
    }
}
