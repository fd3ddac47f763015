/*
 * Generic callback over an Activity subtype, invoked by integer opcode with varargs.
 */
package app.core;

import android.app.Activity;

@KeepMarker4
public interface ActivityTask2<A extends Activity> {
    Object invoke(int opcode, Object... args);
}
