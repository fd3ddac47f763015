/*
 * Generic callback with a single numbered entry point that can throw URL and protocol exceptions.
 */
package app.core;

import java.net.MalformedURLException;
import java.net.ProtocolException;

@Keep2
public interface ResultCallback4<TInput, TResult> {
    Object invokeOp(int method, Object... args) throws MalformedURLException, ProtocolException;
}
