/*
 * Abstract base that gives subclasses a mutable int count starting at zero.
 */
package app.core;

@KeepMarker4
public abstract class BaseCounter implements Element2 {
    protected int count = 0;
}
