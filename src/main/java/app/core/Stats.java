package app.core;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The main thread's idle record: IdleTimeHandler sets the time the queue last went idle, and
 * NamedThreadFactory10 names its threads after this class.
 */
@KeepMarker4
public class Stats {
    public final AtomicLong lastIdleTime = new AtomicLong();
}
