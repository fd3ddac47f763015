/*
 * An IInterface that adds one request-code dispatch method.
 */
package app.core;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
    Object dispatch(int request, Object... args);
}
