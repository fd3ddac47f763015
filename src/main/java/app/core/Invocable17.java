package app.core;

/**
 * Base for classes which want a dispatchable method.
 */
public interface Invocable17 { Object dispatch(int method, Object... args); }
