/*
 * Handles an uncaught exception reported with a ReportContext, a thread and a throwable. While
 * holding the owning RequestContext's monitor, it logs the throwable and the thread name, submits
 * a CrashReportTask built with the current time through the owner's executor, and waits for that
 * task. An exception while waiting is swallowed, so the call returns null either way.
 */
package app.core;

import java.util.Date;

@KeepMarker4 public class CrashReporter3 implements Dispatcher152 {
    public final RequestContext owner;

    public CrashReporter3(RequestContext owner) {
        this.owner=owner;
    }

    private Object reportUncaughtException(int j, Object... objArr) {
        switch (j % (0x4f9f5f50 ^ KeyState.key())) {
            case 196:
                ReportContext reportContext=(ReportContext)objArr[0];
                Thread thread=(Thread)objArr[1];
                Throwable throwable=(Throwable)objArr[2];
                RequestContext requestContext = owner;
                // Locking on the owner serialises reports from several threads, so each report's
                // log line, task and wait finish before the next thread enters.
                synchronized (requestContext) {
                    ((MessageLogger) MessageLogger.getLoggerForDomain(134307)).dispatch(88252,
                            StringDecoder3.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 20202)) + throwable
                            + ProviderHolder9.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 13150), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 25248))
                            + thread.getName());
                    Date date = new Date();
                    BaseTask2 task = (BaseTask2) requestContext.executor.dispatch(349171, new CrashReportTask(requestContext, date, throwable, thread, reportContext));
                    try {
                        // Holds the reporting thread until the submitted task completes; a failure
                        // here is ignored so reporting never throws back to the caller.
                        FileTasks.awaitResult(task);
                        return null;
                    } catch (Exception e) {
                        return null;
                    }
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int j, Object... objArr) {
        return reportUncaughtException(j, objArr);
    }
}
