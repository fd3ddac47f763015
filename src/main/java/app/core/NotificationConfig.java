/*
 * Holds one public mutable text string; the public constructor ignores its argument and runs the
 * private no-argument one.
 */
package app.core;

@KeepMarker4
public final class NotificationConfig {

    public String text;

    private NotificationConfig() {
    }

    public NotificationConfig(ValueFactory6 valueFactory6) {
        this();
    }
}
