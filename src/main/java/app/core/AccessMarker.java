package app.core;

/**
 * Marks the extra constructors that a class keeps for its own callers: the last parameter of
 * such a constructor is of this type, and callers pass null. No instance is ever made.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
