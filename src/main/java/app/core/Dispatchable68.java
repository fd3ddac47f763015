/*
 * IInterface subtype that adds one selector-keyed varargs dispatch method.
 */
package app.core;

import android.os.IInterface;

public interface Dispatchable68 extends IInterface {
   Object dispatch(int selector, Object... args);
}
