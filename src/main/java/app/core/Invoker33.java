/*
 * Key-based invocation contract whose calls may throw JSONException.
 */
package app.core;

import org.json.JSONException;

public interface Invoker33 {
    Object invoke(int key, Object... args) throws JSONException;

}
