/*
 * Defines an abstract class that subclasses implement to answer selector-and-varargs calls.
 */
package app.core;

@KeepMarker4
public abstract class Dispatcher139<T> {
    public abstract Object invoke(int selector, Object... args);
}
