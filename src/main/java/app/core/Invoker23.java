/*
 * Declares one dispatch method keyed by an integer command code.
 */
package app.core;

public interface Invoker23 {
    Object dispatch(int cmd, Object... callTypeAndInputArgs);
}
