/*
 * Marker interface that adds nothing beyond Initializable.
 */
package app.core;

public interface Callback extends Initializable {
}
