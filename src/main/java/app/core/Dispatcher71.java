/*
 * Declares only the code-and-arguments dispatch method already inherited from
 * DispatchableComponent.
 */
package app.core;

@KeepMarker4
public interface Dispatcher71 extends DispatchableComponent {
    @Override
    Object dispatch(int code, Object... args);
}
