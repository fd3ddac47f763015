/*
 * Adds no members; it is Dispatchable83 under a further name.
 */
package app.core;

public interface ExtendedDispatchable83 extends Dispatchable83 {
}
