package app.core;

/**
 * One step of the event store's schema upgrade (DbOpener.migrations): the operation code selects
 * the upgrade, and the database is its argument.
 */
@KeepMarker4
public interface Dispatchable93 {
    Object dispatch(int op, Object... args);
}
