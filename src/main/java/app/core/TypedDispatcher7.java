package app.core;

import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * Generic selector-based call interface, typed by input and output.
 */
@KeepMarker4
@ShowFirstParty
public interface TypedDispatcher7<I, O> {
    Object dispatch(int selector, Object... args);
}
