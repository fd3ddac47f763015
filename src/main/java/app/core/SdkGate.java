package app.core;

/**
 * The media browser's connection callback (connected, suspended, failed). The browser that holds it
 * hears each event first through {@code callback}; an app's callback overrides {@code execute}.
 */
public class SdkGate {
    public Dispatcher112 callback;

    public Object execute(int code, Object... args) {
        return null;
    }
}
