/*
 * Declares one selector-based dispatch method that returns an arbitrary object.
 */
package app.core;

public interface Invoker20 {
   Object dispatch(int selector, Object... args);
}
