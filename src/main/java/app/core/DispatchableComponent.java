/*
 * Redeclares the inherited dispatch entry point: an int code plus variable arguments, returning
 * Object.
 */
package app.core;

@Keep2
public interface DispatchableComponent extends Dispatcher23 {

    @Override
    Object dispatch(int x, Object... values);
}
