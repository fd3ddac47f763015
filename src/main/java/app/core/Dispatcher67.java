/*
 * Merges Dispatcher124 and MarkerInterface5 under one type and redeclares dispatch as its
 * integer-coded entry point.
 */
package app.core;

public interface Dispatcher67 extends Dispatcher124, MarkerInterface5 {
    @Override
    Object dispatch(int code, Object... args);
}
