/*
 * An Android IInterface that also accepts integer-coded calls with any number of arguments.
 */
package app.core;

import android.os.IInterface;

@Keep2
public interface DispatchBinder extends IInterface {

    Object dispatch(int arg1, Object... args0);


}
