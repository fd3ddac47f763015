/*
 * Passes a small set of calls to a LoaderState delegate through one int-coded entry point. The
 * code is reduced by a divisor built from a SelfHealer seed, and the matching case takes its
 * arguments from args by position, casts each one and calls delegate.invoke with a fixed code.
 * Cases that produce no value return null, and so do unmatched codes. Callers must pass args in
 * the order and with the types each case reads. Otherwise the cast throws ClassCastException, or
 * the index fails when too few args are given.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

@Keep2
@KeepForSdk
public class AnalyticsBridge {

    /**
     * Client the calls are forwarded to.
     */
    public final LoaderState delegate;

    /**
     * The delegate is stored as given, with no null check, so a null delegate fails only when a
     * case uses it.
     */
    public AnalyticsBridge(LoaderState delegate) {
        this.delegate = delegate;
    }

    public Object dispatch(int deep, Object... args) {
        return bridgeInternal(deep, args);
    }

    private Object bridgeInternal(int deep, Object... args) {
        // The divisor depends on SelfHealer.getNewSeed(), so a given deep value reaches a case
        // only together with that seed.
        switch (deep % (0x4f9f5f50 ^ SelfHealer.getNewSeed())) {
            case 1:
                {
                    String screenClass = (String) args[0];
                    delegate.invoke(138147, screenClass);
                    return null;
                }
            case 2:
                {
                    String policy = (String) args[0];
                    delegate.invoke(245586, policy);
                    return null;
                }
            case 3:
                {
                    // Unboxing cast: a null return from the delegate throws NullPointerException
                    // here.
                    long sessionId = (long) delegate.invoke(176523);
                    return sessionId;
                }
            case 4:
                // Reads the delegate's origin field directly, without going through invoke.
                return delegate.origin;
            case 5:
                return (String) delegate.invoke(42227);
            case 6:
                return (String) delegate.invoke(46067);
            case 7:
                {
                    String subkey = (String) delegate.invoke(376048);
                    return subkey;
                }
            case 8:
                return (String) delegate.invoke(306977);
            case 9:
                {
                    String category = (String) args[0];
                    String action = (String) args[1];
                    Bundle data = (Bundle) args[2];
                    // args[3] must be a boxed Long, because a boxed Integer fails this cast.
                    long now = (long) args[3];
                    delegate.invoke(180349, category, action, data, now);
                    return null;
                }
            case 10:
                {
                    Bundle bundle = (Bundle) args[0];
                    // Uses the same invoke code as case 11 but passes false, and the Bundle it
                    // returns is dropped, so the caller gets null.
                    Bundle bundle1 = (Bundle) delegate.invoke(19186, bundle, false);
                    return null;
                }
            case 11:
                {
                    Bundle b = (Bundle) args[0];
                    Bundle result = (Bundle) delegate.invoke(118948, b, true);
                    return result;
                }
            case 12:
                {
                    Invoker6 listener = (Invoker6) args[0];
                    delegate.invoke(99770, listener);
                    return null;
                }
            case 13:
                {
                    Activity activity = (Activity) args[0];
                    String name = (String) args[1];
                    String className = (String) args[2];
                    delegate.invoke(264758, activity, name, className);
                    return null;
                }
            case 14:
                {
                    EventInterceptor2 interceptor = (EventInterceptor2) args[0];
                    delegate.invoke(368359, interceptor);
                    return null;
                }
            case 15:
                {
                    // Unboxing: a null args[0] throws NullPointerException.
                    boolean enabled = (boolean) args[0];
                    delegate.invoke(314646, enabled);
                    return null;
                }
            case 16:
                {
                    Invoker6 l = (Invoker6) args[0];
                    delegate.invoke(57569, l);
                    return null;
                }
            default:
                return null;
        }
    }
}
