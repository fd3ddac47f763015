/*
 * Combines two parent interfaces and redeclares their shared coded dispatch method.
 */
package app.core;

@KeepMarker4
public interface ExtendedDispatcher5 extends SessionCallbacks, ExtendedDispatcher8 {
    @Override
    Object dispatch(int methodId, Object... args);
}
