package app.core;

/**
 * A dispatchable object, whose actions are identified via {@link Integer} key and can be performed
 * via {@link #dispatch(int, Object...)} method.
 */
@KeepMarker4
public interface AnnotatedDispatcher {

    /**
     * Performs the action represented by the supplied key and returns the result.
     *
     * @param param the action key.
     * @param args  the action arguments.
     * @return the result of the operation.
     */
    Object dispatch(int param, Object... args);
}
