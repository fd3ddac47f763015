package app.core;

public interface ExtendedMarker2 extends TypedMessage {
}
