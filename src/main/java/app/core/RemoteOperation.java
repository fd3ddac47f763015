/*
 * Generic coded operation whose dispatch may throw MalformedURLException or ProtocolException to
 * its caller.
 */
package app.core;

import java.net.MalformedURLException;
import java.net.ProtocolException;

@KeepMarker4
public interface RemoteOperation<TInput, TResult, TException extends Throwable> {

    Object dispatch(int code, Object... args)  throws MalformedURLException, ProtocolException;
}
