package app.core;

/** The marker that descriptor kinds share (ConfigSource, PairedState): it carries no members. */
public interface ExtendedMarker {
}
