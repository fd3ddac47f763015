/*
 * Opcode-based dispatch contract: callers pass an integer selector plus varargs, and DEFAULT
 * supplies a shared TouchExplorationUtil instance.
 */
package app.core;

@Keep2
public interface Dispatcher32 {
    Dispatcher32 DEFAULT = new TouchExplorationUtil();

    Object dispatch(int _what, Object... _arguments);
}
