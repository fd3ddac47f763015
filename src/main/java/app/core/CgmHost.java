/*
 * Contract for a host with a code-keyed dispatch entry and non-null accessors for its
 * CgmCommandListener and CgmDataListener.
 */
package app.core;

import javax.annotation.Nonnull;

public interface CgmHost {
    Object dispatch(int code, Object... args);

    @KeepMarker4
    @Nonnull
    CgmCommandListener getCgmCommandListener();

    @Nonnull
    @KeepMarker4
    CgmDataListener getCgmListener();
}
