/*
 * Callback that receives a data result object, and also has a numbered dispatch entry.
 */
package app.core;

import javax.annotation.Nonnull;

public interface CgmDataListener {
    void onCgmData(@Nonnull @KeepMarker4 DispatchBase12 cgmDataResult);

    Object dispatch(int op, Object... args);
}
