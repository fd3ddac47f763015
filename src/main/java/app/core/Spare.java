package app.core;

/**
 * An empty final class with no declared members; only the compiler's implicit public no-argument
 * constructor exists.
 */
public final class Spare { }
