/*
 * Marker extension of Initializable that adds no members of its own.
 */
package app.core;

public interface Provider5 extends Initializable {
}
