/*
 * Declares one selector-based dispatch method returning an arbitrary object.
 */
package app.core;

@Keep2
public interface TypedDispatcher6 {
   Object dispatch(int selector, Object... args);
}
