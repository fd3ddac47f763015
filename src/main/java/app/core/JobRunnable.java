/*
 * Runnable that finishes an upload job by passing its service and job parameters to
 * UploadJobService.finishJob.
 */
package app.core;

import android.app.job.JobParameters;

public final class JobRunnable implements Runnable {

    public JobRunnable(UploadJobService owner, JobParameters params) {
        this.service = owner;
        this.params = params;
    }

    public final UploadJobService service;

    public final JobParameters params;

    private Object dispatchJob(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                // The service is copied to a local first, so finishJob receives it as an explicit
                // argument alongside params.
                final UploadJobService owner = service;
                UploadJobService.finishJob(306962, owner, params);
                return null;
            }
        }

        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchJob(i, args);
    }

    @Override
    public void run() {
        // run passes a fixed code. Only the finish case does any work, and any other reduced value
        // returns without effect.
        dispatchJob(76076);
    }
}
