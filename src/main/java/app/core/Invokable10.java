/*
 * Narrows ConfigDispatchable to the keyed dispatch signature.
 */
package app.core;

public interface Invokable10 extends ConfigDispatchable {
    @Override
    Object dispatch(int key, Object... args);
}
