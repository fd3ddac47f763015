package app.core;

import android.os.IInterface;

/** Binder interface exposing a single dispatch entry point. */
public interface RemoteCallback extends IInterface {
    Object dispatch(int op, Object... args);
}
