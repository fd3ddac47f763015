package app.core;

/**
 * Base for classes which want a dispatchable method.
 */
public interface Receiver { Object dispatch(int method, Object... args); }
