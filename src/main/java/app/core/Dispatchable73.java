/*
 * Declares one code-selected dispatch method, typed by an IInterface parameter.
 */
package app.core;

import android.os.IInterface;

@KeepMarker4
public interface Dispatchable73<T extends IInterface> {
    Object dispatch(int code, Object... args);
}
