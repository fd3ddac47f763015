package app.core;

/** Capability: calls dispatched with an integer token and arguments. */
public interface Dispatchable13 {
  Object dispatch(int token, Object... args);
}
