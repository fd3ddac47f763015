/*
 * Deprecated single-method interface taking an int selector and variable arguments.
 */
package app.core;

@Deprecated
@Keep2
public interface LegacyDispatcher {
    Object dispatch(int sel, Object... args);
}
