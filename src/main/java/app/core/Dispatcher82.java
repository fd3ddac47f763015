/*
 * Redeclares Invoker22's dispatch, taking an int selector with arguments and returning Object.
 */
package app.core;

public interface Dispatcher82 extends Invoker22 {
    @Override
    Object dispatch(int selector, Object... args);
}
