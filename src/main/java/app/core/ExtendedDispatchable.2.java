package app.core;

public interface ExtendedDispatchable extends Dispatchable83 {
}
