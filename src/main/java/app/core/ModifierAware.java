/*
 * Interface extending Invoker43 that adds a modifiers accessor and redeclares dispatch.
 */
package app.core;

/** Modifier-aware item. */
@KeepMarker4
public interface ModifierAware extends Invoker43 {

    int getModifiers();

    @Override
    Object dispatch(int i, Object... args);
}
