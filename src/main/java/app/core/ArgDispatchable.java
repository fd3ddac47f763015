/*
 * Interface for objects that map a numeric method id and arguments to a result.
 */
package app.core;

public interface ArgDispatchable {
   Object dispatch(int methodId, Object... args);
}
