package app.core;

/**
 * Hands the result of a {@link CallableResultPoster}'s callable to its sink (the reply callback's
 * code 85595), on the thread of the handler it was posted to.
 */
@KeepMarker4
public final class ScheduledTask5 implements Runnable {
    public final CallableResultPoster poster;
    public final Object result;

    public ScheduledTask5(CallableResultPoster poster, Object result) {
        this.poster = poster;
        this.result = result;
    }

    @Override
    public void run() {
        poster.resultSink.invoke(85595, result);
    }
}
