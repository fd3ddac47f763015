package app.core;

import com.google.auto.value.AutoValue;

/**
 * Base class for request processing components.
 */
@KeepMarker4
public abstract class DispatchBase15 {

    /**
     * Handles the operation selected by the given code; implemented by subclasses.
     */
    public abstract Object dispatch(int i, Object... args);
}
