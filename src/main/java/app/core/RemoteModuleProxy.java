package app.core;

import android.os.IInterface;

/**
 * The measurement module's remote interface, as LoaderState holds it once the module is loaded
 * (CallbackRegistry.asInterface hands it back): each of LoaderState's tasks makes its one call
 * through the coded dispatch.
 */
public interface RemoteModuleProxy extends IInterface {
    Object dispatch(int op, Object... args);
}
