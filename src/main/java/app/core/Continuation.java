/*
 * Callback contract with a single code-dispatched invoke that may throw JSONException.
 */
package app.core;

import org.json.JSONException;

@Keep2
public interface Continuation<TResult, TContinuationResult> {
    Object invoke(int code, Object... args) throws JSONException;
}
