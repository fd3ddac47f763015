/*
 * Redeclares Invoker13's dispatch, which takes an integer id and variadic arguments.
 */
package app.core;

@Keep2
public interface Dispatchable138<T> extends Invoker13<T> {

    @Override
    Object dispatch(int id, Object... args);

}
