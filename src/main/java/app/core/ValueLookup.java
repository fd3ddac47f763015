package app.core;

/** The builder of the sign-in options: EmptySettings' static block makes one before EMPTY, which holds the empty values. */
@KeepMarker4
public final class ValueLookup {
}
