/*
 * Wraps a component in a JobScheduler job set to run with no delay, and enqueues intents on it as
 * work items. The constructor builds the JobInfo from the given key and looks up the scheduler
 * service; dispatch handles its own enqueue branch and passes every other selector to the
 * superclass.
 */
package app.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(26)
public final class JobQueue extends ComponentRecord {

    public final JobInfo jobInfo;
    public final JobScheduler jobScheduler;

    public JobQueue(final Context context, final ComponentName component, final int key) {
        super(context, component);
        // Goes through the overriding dispatch, so it runs before jobInfo and jobScheduler below
        // are assigned.
        this.dispatch(184178, key);

        // The key becomes the job id, and a zero override deadline lets the job run without
        // waiting on other constraints.
        this.jobInfo = new JobInfo.Builder(key, this.component)
            .setOverrideDeadline(0L)
            .build();

        Context applicationContext = context.getApplicationContext();
        int seed = RandomSource3.nextInt();
        short mask = (short) ((seed | 0xffff84c2) & (~seed | ~-31550));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromValue(codec.toValue(ch) - PlusMath.plus(IntMath2.add(mask, mask), length));
            length = IntMath2.add(length, 1);
        }
        // The service name is rebuilt by a per-character loop keyed by mask and cast to
        // JobScheduler.
        this.jobScheduler = (JobScheduler) applicationContext.getSystemService(new String(codes, 0, length));
    }

    private Object dispatch_(final int what, final Object... args) {
        int selector = what % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 1:
                {
                    Intent intent = (Intent) args[0];
                    // JobScheduler.enqueue with a JobWorkItem needs API 26, matching the class
                    // annotation.
                    jobScheduler.enqueue(jobInfo, new JobWorkItem(intent));
                    return null;
                }
            default:
                // Passes the already reduced selector, not the original value.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(final int what, final Object... args) {
        return dispatch_(what, args);
    }
}
