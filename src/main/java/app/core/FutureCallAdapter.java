/*
 * Adapts a call into a CompletableFuture of an Envelope result. dispatch routes to
 * enqueueCallback, where two codes create a CallFuture bound to the call and register a
 * CallFutureCallback that completes it. A third code returns the stored response type. A separate
 * static helper looks up PackageInfo for a package name through ClientHolder3.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
@KeepMarker4
public final class FutureCallAdapter<R> implements Dispatcher145<R, CompletableFuture<Envelope<R>>> {
    public final Type type;
    
    public static Object getPackageInfo(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                Context context = (Context) args[0];
                String str = (String) args[1];
                // Stays null when the lookup throws NameNotFoundException, so callers must handle
                // a null result.
                PackageInfo packageInfo = null;
                try {
                    // This branch never runs. It exists only so Java accepts catching the checked
                    // NameNotFoundException around a dispatch call that does not declare it.
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    // The flag value 128 matches PackageManager.GET_META_DATA.
                    packageInfo = (PackageInfo) ClientHolder3.get(context).dispatch(46046, str, 128);
                } catch (PackageManager.NameNotFoundException e) {
                }
                return packageInfo;
            default:
                return null;
        }
    }
    
    private Object enqueueCallback(int code, Object... args) {
        Object o;
        CallFuture future;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    Call3 call = (Call3) args[0];
                    // The future is created before the callback is registered, so the callback
                    // completes the same object that is returned.
                    future = new CallFuture(this, call);
                    o = future;
                    call.dispatch(360668, new CallFutureCallback(this, future));
                    break;
                }
            case 1842:
                {
                    Call3 call = (Call3) args[0];
                    future = new CallFuture(this, call);
                    o = future;
                    // This branch differs from code 1 only in the dispatch code passed to the
                    // call.
                    call.dispatch(345320, new CallFutureCallback(this, future));
                    break;
                }
            case 2355:
                // Returns the response type supplied at construction.
                o = type;
                break;
            default:
                return null;
        }
        return o;
    }
    
    @Override
    public Object dispatch(int code, Object... args) {
        return enqueueCallback(code, args);
    }
    
    public FutureCallAdapter(Type type) {
        this.type = type;
    }
}
