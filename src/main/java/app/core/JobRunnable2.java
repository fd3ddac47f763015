/*
 * A Runnable for a scheduled job. When run, it logs a verbose message through the captured
 * AppLogger. It then asks the IntentHandler's endpoints, cast to JobFinisher, to finish the
 * captured JobParameters, passing a false flag. The three fields are set once in the constructor
 * and read only by the dispatcher that run() calls. A static helper wraps an OutputStream in a
 * BufferedOutputStream unless it already is one.
 */
package app.core;

import android.app.job.JobParameters;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class JobRunnable2 implements Runnable {
    public final IntentHandler jobService;
    public final AppLogger callback;
    public final JobParameters params;

    public JobRunnable2(IntentHandler intentHandler, AppLogger appLogger, JobParameters jobParameters) {
        this.jobService = intentHandler;
        this.callback = appLogger;
        this.params = jobParameters;
    }

    public static Object toBuffered(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                OutputStream outputStream = (OutputStream) objArr[0];
                int bufferSize = ((Integer) objArr[1]).intValue();
                // An existing BufferedOutputStream is returned as-is, so bufferSize is ignored in
                // that case. Any other stream is wrapped with the requested buffer size.
                return outputStream instanceof BufferedOutputStream ? (BufferedOutputStream) outputStream : new BufferedOutputStream(outputStream, bufferSize);
            }
            default:
                return null;
        }
    }

    private Object runJob(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                IntentHandler intentHandler = this.jobService;
                AppLogger appLogger = this.callback;
                JobParameters jobParameters = this.params;
                appLogger.verboseLogger.invoke(203362, StringDecoder7.decodeString("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 9132)));
                ((JobFinisher) intentHandler.endpoints).get(345051, jobParameters, false);
                return null;
            }
            default:
                return null;
        }
    }

    public Object get(int i, Object... objArr) {
        return runJob(i, objArr);
    }

    @Override
    public final void run() {
        // run() passes no extra arguments. The selected branch takes the service, logger and
        // parameters from the fields set in the constructor.
        runJob(37706);
    }
}
