/*
 * A binder interface with one varargs dispatch taking an integer selector. Because it extends
 * IInterface, implementers must also provide asBinder.
 */
package app.core;

import android.os.IInterface;

public interface ServiceDispatcher extends IInterface {

    Object dispatch(int i, Object... objArray);
}
