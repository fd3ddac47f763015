package app.core;

/**
 * An empty marker interface: TypedMarker3 extends it and no file declares members for it.
 */
public interface BaseMarker {
}
