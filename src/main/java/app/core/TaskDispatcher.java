/*
 * Narrows Node by redeclaring its dispatch method and adds no members of its own.
 */
package app.core;

public interface TaskDispatcher extends Node {
    @Override
    Object dispatch(int id, Object... args);
}
