package app.core;

/**
 * The priority of an event the transport sends: the default one, the daily (lowest) one and the
 * fast (highest) one, in that order. Callers read them under other names too.
 */
@KeepMarker4
public enum ListenerKey {
    DEFAULT,
    DAILY,
    FAST;

    public static final ListenerKey STANDARD = DEFAULT;
    public static final ListenerKey shared = DEFAULT;
    public static final ListenerKey FIRST = DEFAULT;
    public static final ListenerKey SECOND = DAILY;
    public static final ListenerKey THIRD = FAST;
}
