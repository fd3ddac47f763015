package app.core;

/** What an empty handler is handed second; it acts on nothing. */
public interface HandlerEvent {
}
