/*
 * Contract for selector-and-arguments calls, with one shared NullDispatcher constant.
 */
package app.core;

@Keep2
public interface Dispatcher37 {
    Dispatcher37 NULL_DISPATCHER = new NullDispatcher();

    Object dispatch(int selector, Object... args);
}
