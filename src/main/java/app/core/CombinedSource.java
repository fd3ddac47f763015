/*
 * Joins Dispatcher124 and Dispatchable41 into one type that adds no members.
 */
package app.core;

public interface CombinedSource extends Dispatcher124, Dispatchable41 {
}
