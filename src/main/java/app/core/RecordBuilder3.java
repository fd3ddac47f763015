package app.core;

/** What the volume listener's holder builds by code 2; no caller reads a member of it. */
public final class RecordBuilder3 {
}
