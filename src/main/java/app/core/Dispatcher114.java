/*
 * Interface with one dispatch method taking an integer id and varargs.
 */
package app.core;

public interface Dispatcher114 {
    Object dispatch(int id, Object... extra);
}
