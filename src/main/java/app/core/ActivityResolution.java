package app.core;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

/**
 * Starts the resolution of a status in the given activity, or hands the status on when it has none.
 */
@KeepMarker4
public abstract class ActivityResolution<R extends ResultBase> extends AbstractHandler<R> {
    /**
     * Target activity.
     */
    public final Activity activity;
    /**
     * Request code of the resolution activity.
     */
    public final int requestCode;

    /**
     * @param activity    target activity.
     * @param requestCode request code of the resolution activity.
     */
    @KeepMarker4
    protected ActivityResolution(@KeepMarker4 @NonNull Activity activity, int requestCode) {
        this.activity = (Activity) ArgChecks.dispatch(345336, activity,
                ContentChangeObserver.decode("",
                        (short) KeyMixer.mix(SeedSource.nextSeed(), -19191), (short) KeyBlender.blend(SeedSource.nextSeed(), -16448)));
        this.requestCode = requestCode;
    }

    private Object resolve(int key, Object... args) {
        int reduced = key % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 2: {
                ResolutionStatus status = (ResolutionStatus) args[0];
                if ((Boolean) status.invoke(38372)) {
                    try {
                        // invoke does not declare the checked exception the resolution may throw
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        status.invoke(222552, activity, requestCode);
                    } catch (IntentSender.SendIntentException e) {
                        // the decoded texts are not used
                        StringDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x11d3));
                        short mask = (short) KeyBlender.blend(RandomSource.nextInt(), 19120);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            codes[count] = codec.fromCode(IntJoin.join(IntPlus.plus(IntJoin.join(mask, mask), count), code));
                            count = IntPlus.plus(count, 1);
                        }
                        new String(codes, 0, count);
                        invoke(268591, new ResolutionStatus(8));
                    }
                } else {
                    invoke(23023, status);
                }
                return null;
            }
            default: {
                return super.invoke(reduced, args);
            }
        }
    }

    @Override
    public Object invoke(int key, Object... args) {
        return resolve(key, args);
    }

}
