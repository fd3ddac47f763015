package app.core;

/**
 * A callable member (function or property) of a declaration, read through coded calls: its
 * kind, its overridden members, its return type.
 */
@KeepMarker4
public interface Holder3 extends ExtendedTarget {
    @Override
    Object dispatch(int n, Object... args);
}
