package app.core;

/** A one-method dispatch target (ByteStreamLoader and AnalyticsReporter implement it; CrashReporter calls through it). */
@KeepMarker4
public interface Dispatcher80 {
    Object dispatch(int code, Object... args);
}
