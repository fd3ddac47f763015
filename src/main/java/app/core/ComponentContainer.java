package app.core;

/**
 * The component container that a registrar's component factories read their dependencies from
 * (ComponentRuntime, through ClassRegistry). An operation code selects what is read: a component,
 * a provider of it, or the set of its instances, for the class given.
 */
@KeepMarker4
public interface ComponentContainer {
    Object invoke(int op, Object... args);
}
