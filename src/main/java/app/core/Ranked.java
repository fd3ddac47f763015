/*
 * A self-typed Comparable that also declares a generic invoke taking an int selector and
 * arguments.
 */
package app.core;

@KeepMarker4
public interface Ranked<T extends Ranked<T> >
    extends Comparable<T>
{
    Object invoke(int i, Object... args);
}
