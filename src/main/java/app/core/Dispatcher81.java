/*
 * A binder interface whose single method takes an integer selector plus varargs and returns an
 * untyped result.
 */
package app.core;

import android.os.IInterface;

public interface Dispatcher81 extends IInterface {
    Object dispatch(int i, Object... objArr);
}
