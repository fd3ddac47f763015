/*
 * Declares one selector-based dispatch method for implementations tied to an Entity subtype.
 */
package app.core;

@Keep2
public interface Dispatcher69<T extends Entity> {
   Object dispatch(int selector, Object... args);
}
