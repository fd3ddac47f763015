package app.core;

/** What an empty handler is handed first; it acts on nothing. */
public interface HandlerTarget {
}
