/*
 * JobServiceEngine for API 26 and later that bridges platform job callbacks to a BaseProxyService.
 * onStartJob stores the job parameters and notifies the service. onStopJob cancels the service's
 * init task, marks it bound and clears the parameters. The dequeue case pulls work items from the
 * stored parameters while holding the lock.
 */
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(26)
public final class JobWorkEngine extends JobServiceEngine implements Dispatcher74 {

    public static final String logTag = ContentChangeObserver.decode("", (short) IntMixer.mix(SeedSource.value(), 4937));
    public static final boolean DEBUG = false;
    public final BaseProxyService service;
    /**
     * Monitor for jobParams; the clearing in the stop case and the dequeue case both synchronize
     * on it.
     */
    public final Object lock = new Object();
    public JobParameters jobParams;

    public JobWorkEngine(BaseProxyService service) {
        super(service);
        this.service = service;
    }

    private Object dispatchLocal(int opcode, Object... args) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 3:
                this.jobParams = (JobParameters) args[0];
                // Tells the service to start, passing false; returning true tells the platform
                // that work continues in the background.
                service.dispatch(234059, false);
                return true;
            case 4:
                JobParameters jobParameters = (JobParameters) args[0];
                AsyncTask task = service.initTask;
                if (task != null) {
                    // The running task is interrupted only if the service's started flag is set.
                    task.cancel(service.started);
                }
                service.bound = true;
                synchronized (lock) {
                    jobParams = null;
                }
                // Returning true from the stop path asks the platform to reschedule the job.
                return true;
            case 962:
                return getBinder();
            case 1052:
                JobWorkItem item;
                synchronized (lock) {
                    // After a stop, jobParams is null, so the dequeue case returns null instead of
                    // using parameters from the ended job.
                    if (jobParams == null) {
                        return null;
                    }
                    item = jobParams.dequeueWork();
                }
                if (item != null) {
                    // Sets the service's class loader on the intent so extras holding app-defined
                    // Parcelable types can be unmarshalled.
                    item.getIntent().setExtrasClassLoader(service.getClassLoader());
                    return new JobWorkItemWrapper(this, item);
                }
                // A null result from dequeueWork means the queue holds no more work.
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchLocal(opcode, args);
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Goes through the opcode switch, so this constant must reduce to the start case. Any
        // other case returns null or a non-Boolean, and the cast or unboxing then throws.
        return (Boolean) dispatchLocal(310800, jobParameters);
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Likewise, this constant must reduce to the stop case for the Boolean result to exist.
        return (Boolean) dispatchLocal(207202, jobParameters);
    }
}
