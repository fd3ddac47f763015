/*
 * On start, reads a job id, an optional Base64 string, a priority and an attempt count from the
 * job's extras bundle, using keys rebuilt at runtime. It then initializes `TransportRuntime`,
 * builds a payload from those values and passes it to the uploader along with a `JobRunnable`
 * bound to this job. `onStartJob` returns true, so the job stays open after returning. `finishJob`
 * closes it with `jobFinished` and no reschedule, and `onStopJob` also returns true.
 */
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.google.android.datatransport.runtime.TransportRuntime;

@KeepMarker4
@RequiresApi(
        api = 21
)
public class UploadJobService extends JobService {
    private Object runJob(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3: {
                JobParameters jobParameters = (JobParameters) objArr[0];
                PersistableBundle extras = jobParameters.getExtras();
                // Each bundle key is rebuilt character by character on every start, from code
                // points shifted by a seed and the character index.
                short seed = (short) SeedMixer.mix(SeedSource.next(), 32031);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codes[index] = category.toCodePoint(category.byteLength(ch) - IntMath2.add(Arith.add(seed, seed), index));
                    index = IntMath2.add(index, 1);
                }
                // `PersistableBundle.getString` returns null when the key is absent, so the job id
                // can be null here.
                String jobId = extras.getString(new String(codes, 0, index));
                PersistableBundle extras1 = jobParameters.getExtras();
                int key = KeyState.key();
                String uid = extras1.getString(StringDecoder.decode("", (short) ((key | 0xa50) & (~key | ~2640))));
                PersistableBundle extras2 = jobParameters.getExtras();
                short seed1 = (short) SeedMixer.mix(RandomSeeds.nextSeed(), 31855);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codes1[index1] = category.toCodePoint((seed1 & index1) + (seed1 | index1) + category.byteLength(ch));
                    index1 = (index1 & 1) + (index1 | 1);
                }
                // `getInt` yields 0 when the key is absent, so the priority and attempt count
                // default to 0.
                int priority = extras2.getInt(new String(codes1, 0, index1));
                PersistableBundle extras3 = jobParameters.getExtras();
                int salt = RandomSource3.nextInt();
                // `0xffffd55f` is -10913, so `seed2` is `salt ^ -10913` cut to a short.
                short seed2 = (short) ((salt | 0xffffd55f) & (~salt | ~-10913));
                short offset2 = (short) ViewStyle.mix(RandomSource3.nextInt(), -13747);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codes2[index2] = category.toCodePoint(category.byteLength(ch) - (seed2 + index2) - offset2);
                    // increments index2 with carry propagation
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index2 ^ carry;
                        carry = (index2 & carry) << 1;
                        index2 = sum;
                    }
                }
                int attempt = extras3.getInt(new String(codes2, 0, index2));
                // The runtime must be initialized with the application context before
                // `getInstance` is called below.
                TransportRuntime.initialize(getApplicationContext());
                // Starts from a static factory builder, sets the job id, then sets the priority
                // mapped from its int value.
                PayloadBuilder builder = (PayloadBuilder) ((PayloadBuilder) ((PayloadBuilder) BuilderFactory.dispatchStatic(3845)).dispatch(241733, jobId)).dispatch(49885, PriorityMapping.fromValue(priority));
                // The extras are attached only when the string was present. `Base64.decode` with
                // flag 0 uses the default alphabet and throws `IllegalArgumentException` on
                // malformed input.
                if (uid != null) {
                    PayloadBuilder withExtras = (PayloadBuilder) builder.dispatch(364518, new Object[]{Base64.decode(uid, 0)});
                }
                Uploaders uploaders = TransportRuntime.getInstance().getUploader();
                EncodedPayload payload = (EncodedPayload) builder.dispatch(241732);
                JobRunnable jobRunnable = new JobRunnable(this, jobParameters);
                // Hands the built payload, the attempt count and the runnable to the uploader.
                // This method does not wait for the upload.
                uploaders.dispatch(69068, payload, attempt, jobRunnable);
                // Returning true from `onStartJob` tells `JobScheduler` that the work continues
                // after this method returns.
                return true;
            }
            case 4:
                JobParameters parameters = (JobParameters) objArr[0];
                // For `onStopJob`, returning true asks `JobScheduler` to reschedule the stopped
                // job.
                return true;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runJob(i, objArr);
    }


    public static Object finishJob(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                UploadJobService service = (UploadJobService) objArr[0];
                JobParameters parameters = (JobParameters) objArr[1];
                // `false` tells `JobScheduler` that the finished job needs no reschedule.
                service.jobFinished(parameters, false);
                return null;
            default:
                return null;
        }
    }

    @Override
    public boolean onStartJob(JobParameters parameters) {
        // Both lifecycle callbacks route through `runJob` with fixed opcodes and unbox its
        // `Boolean` result.
        return (Boolean) runJob(333822, parameters);
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        return (Boolean) runJob(138136, parameters);
    }
}
