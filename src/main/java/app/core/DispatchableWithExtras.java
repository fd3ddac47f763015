/*
 * Contract for code-dispatching objects that also expose a Bundle of extras.
 */
package app.core;

import android.os.Bundle;

@KeepMarker4
public interface DispatchableWithExtras {
    Object dispatch(int n, Object... a);

    Bundle getExtras();
}
