/*
 * Generic callback over value and context types whose only member dispatches by op code.
 */
package app.core;

@KeepMarker4
public interface ValueContextCallback<TValue, TContext> {
    Object dispatch(int opCode, Object... opParams);
}
