/*
 * Redeclares the inherited CombinedSource dispatch method with the same selector-and-arguments
 * signature.
 */
package app.core;

public interface Invocable8 extends CombinedSource {
    @Override
    Object dispatch(int selector, Object... args);
}
