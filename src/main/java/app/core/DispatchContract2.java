/*
 * Interface that extends PausableComponent and restates its request-number dispatch method.
 */
package app.core;

@KeepMarker4
public interface DispatchContract2 extends PausableComponent {

    @Override
    Object dispatch(int requestId, Object... args);
}
