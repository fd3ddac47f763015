/*
 * Interface declaring one dispatch method keyed by an integer id with varargs.
 */
package app.core;

public interface Handler12 {
    Object dispatch(int id, Object... extra);
}
