package app.core;

/**
 * The options an API client is built with. It adds no members: the kinds of options extend it
 * (ExtraComponent, TaggedMarker), and API keys (ScopedKey, TypedKey) are typed by it.
 */
@KeepMarker4
public interface Marker49 {
}
