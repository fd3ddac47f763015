package app.core;

/**
 * Marker interface that adds no members to Initializable.
 */
public interface Tagged extends Initializable {
}
