package app.core;

import com.google.auto.value.AutoValue;

/**
 * Base class whose operations are selected by an operation code.
 */
@KeepMarker4
public abstract class DispatchBase28 {

    /**
     * Runs the operation identified by {@code operationCode} with {@code args}.
     */
    public abstract Object dispatch(int operationCode, Object... args);
}
