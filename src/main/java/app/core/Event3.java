package app.core;

/**
 * A screen as the screen tracker sees it: its name, its class, its id, whether the app set it by
 * hand and when its session started; engagementPending marks one whose engagement is still to be
 * logged.
 */
public final class Event3 {
    public final String name;
    public final String className;
    public final long timestamp;
    public final boolean manual;
    public final long sessionStart;
    public boolean engagementPending;

    public Event3(String name, String className, long timestamp) {
        this(name, className, timestamp, false, 0L);
    }

    public Event3(String name, String className, long timestamp, boolean manual, long sessionStart) {
        this.name = name;
        this.className = className;
        this.timestamp = timestamp;
        this.manual = manual;
        this.sessionStart = sessionStart;
        this.engagementPending = false;
    }
}
