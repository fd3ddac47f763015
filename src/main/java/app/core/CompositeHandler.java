/*
 * Joins Dispatcher124 and Marker6 under one type and redeclares dispatch with an integer selector
 * and varargs.
 */
package app.core;

public interface CompositeHandler extends Dispatcher124, Marker6 {
    @Override
    Object dispatch(int method, Object... args);

}
