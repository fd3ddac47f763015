/*
 * Single-method interface whose dispatch takes an int selector plus varargs.
 */
package app.core;

@Keep2
public interface Dispatcher59 {
   Object dispatch(int selector, Object... args);
}
