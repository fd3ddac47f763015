/*
 * Dispatch interface that also exposes the implementing type as an AbstractValue.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public interface ExtendedInvoker2 extends Dispatchable83 {
    @KeepMarker4
    @NotNull("")
    AbstractValue getThisType();

    @Override
    Object dispatch(int token, Object... args);
}
