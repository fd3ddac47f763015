/*
 * Wraps one crash (report context, timestamp, throwable and thread) in a Runnable so it can be
 * handled later on another thread. run passes a fixed code to reportInternal, which picks its
 * branch from the remainder of that code divided by a value derived from KeyState.key(). The
 * branch asks the report whether to skip. If not, it derives a long time from the timestamp,
 * submits the crash together with the report's config, and then makes a follow-up static call on
 * RequestContext using the same time.
 */
package app.core;

import java.util.Date;

@KeepMarker4
public class CrashReportRunnable implements Runnable {
    public final RequestContext report;
    public final Date timestamp;
    public final Throwable throwable;
    public final Thread thread;

    public CrashReportRunnable(final RequestContext report, final Date timestamp, final Throwable throwable, final Thread thread) {
        this.report = report;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        reportInternal(279437);
    }

    private Object reportInternal(final int i, final Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                // The crash is submitted only when the report's dispatch answers false, and the
                // Boolean cast throws if that dispatch returns null.
                if (!(Boolean) report.dispatch(42221)) {
                    // The time is computed once, so the submission and the follow-up call below
                    // get the same value.
                    final long time = (Long) RequestContext.callStatic(157362, this.timestamp);
                    CrashReporter.submit(168834, report.config, this.throwable, this.thread, ContentChangeObserver.decode("", (short) ShortMath2.xor(RandomSource3.nextInt(), -26032), (short) (RandomSource3.nextInt() ^ 0xffffd7eb)), time, false);
                    RequestContext.callStatic(368384, report, this.thread, this.throwable, time);
                    break;
                }
                break;
        }
        return null;
    }

    public Object dispatch(final int i, final Object... objArr) {
        return reportInternal(i, objArr);
    }
}
