/*
 * Tracks a pending error resolution for an activity-hosted helper and drives it through the
 * activity's events. A ResourceRef pairing a ResolvableStatus with an id is kept in an
 * AtomicReference. A new ref is accepted only when none is pending, and its handling is then
 * posted to the main-thread handler. Activity results either complete the ref, report it, or
 * replace it with one built from a cancelled result. The saved-state Bundle carries the ref across
 * recreation, and unknown codes fall through to the superclass.
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResolutionActivity extends ActivityDelegate
        implements DialogInterface.OnCancelListener {

    public final Availability helper;
    /**
     * volatile so that writes made in the two lifecycle cases are seen by other threads without
     * locking.
     */
    public volatile boolean resumed;
    @KeepMarker4
    public final AtomicReference<ResourceRef> pendingResult = new AtomicReference<>(null);
    /**
     * Bound to the main looper, so posted tasks run on the main thread no matter which thread
     * posts them.
     */
    public final Handler handler = new DispatchHandler2(Looper.getMainLooper());

    protected ResolutionActivity(ActivityLauncher activityLauncher) {
        this(activityLauncher, (Availability) Availability.dispatchDialog(103626));
    }

    @KeepMarker4
    @VisibleForTesting
    private ResolutionActivity(
            ActivityLauncher activityLauncher, Availability googleApiAvailability) {
        super(activityLauncher);
        this.helper = googleApiAvailability;
    }

    private Object handleEvent(int _e, Object... _extras) {
        // The code is reduced once here, so the default branch forwards the reduced code, not the
        // original, to the superclass.
        int what = _e % (0x4f9f5f50 ^ KeyState.key());
        switch (what) {
            case 4: {
                // The ref is cleared before the follow-up dispatch, so that dispatch sees nothing
                // pending.
                this.pendingResult.set(null);
                dispatch(368355);
                return null;
            }

            case 13: {
                super.dispatch(149656);
                this.resumed = false;
                return null;
            }

            case 2722: {
                DialogInterface dialog = (DialogInterface) _extras[0];
                // A cancelled dialog is reported as error code 13 together with the id
                // ResultRefHelper derives from the current ref, which may be null.
                dispatch(226384, new ResolvableStatus(13, null),
                        ((Integer) ResultRefHelper.call(164994, this.pendingResult.get())).intValue());
                dispatch(276268);
                return null;
            }

            case 12: {
                super.dispatch(69078);
                this.resumed = true;
                return null;
            }

            case 7: {
                int requestCode = ((Integer) _extras[0]).intValue();
                int resultCode = ((Integer) _extras[1]).intValue();
                Intent data = (Intent) _extras[2];
                // Stays true only on paths that count as handled; every path that clears it
                // reports res instead.
                boolean shouldn_handle = true;
                ResourceRef res = this.pendingResult.get();
                // Request code 1 with result -1 counts as handled. Result 0 replaces the ref with
                // one built from the intent's error code, and any other result reports the
                // existing ref. Request code 2 re-checks availability through helper, and every
                // other request code just reports res.
                if (requestCode != 1) {
                    if (requestCode == 2) {
                        int code = ((Integer) this.helper
                                .dispatch(306980, (Activity) dispatch(283944))).intValue();
                        if (code != 0) {
                            shouldn_handle = false;
                        }
                        // Returns early when nothing is pending, or when both the pending error
                        // and the fresh check are 18, leaving the ref in place. Otherwise a check
                        // result of 0 takes the handled path and any non-zero result reports the
                        // ref.
                        if (res == null
                                || (res.source.errorCode == 18 && code == 18)) {
                            return null;
                        }
                    } else {
                        shouldn_handle = false;
                    }

                } else if (resultCode != -1) {
                    if (resultCode == 0) {
                        // 13 is the error code used when no data intent arrives or the intent
                        // lacks the extra.
                        int i = 13;
                        if (data != null) {
                            // Builds the key of the error code extra
                            int seed = RandomSeeds.nextSeed();
                            // 0x3c8 and 968 are the same value, so this is seed XOR 968 truncated
                            // to a short.
                            short s = (short) ((seed | 0x3c8) & (~seed | ~968));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int c = reader.next();
                                CharMapper mapper = CharMapper.of(c);
                                codes[n] = mapper.fromCode(mapper.toCode(c) - AddOp.apply(s + s, n));
                                // (n & 1) + (n | 1) equals n + 1.
                                n = (n & 1) + (n | 1);
                            }
                            i = data.getIntExtra(new String(codes, 0, n), 13);
                        }
                        res = new ResourceRef(new ResolvableStatus(i, null),
                                ((Integer) ResultRefHelper.call(164994, res)).intValue());
                        this.pendingResult.set(res);
                    }
                    shouldn_handle = false;
                }
                if (shouldn_handle) {
                    dispatch(214876);
                    return null;
                }
                if (res != null) {
                    dispatch(107437, res.source, res.id);
                }
                return null;
            }

            case 2: {
                ResolvableStatus status = (ResolvableStatus) _extras[0];
                int id = ((Integer) _extras[1]).intValue();
                ResourceRef nr = new ResourceRef(status, id);
                // compareAndSet makes the install atomic: among concurrent callers only the first
                // succeeds, and only that caller posts PermissionRequestTask2.
                if (this.pendingResult.compareAndSet(null, nr)) {
                    this.handler.post(new PermissionRequestTask2(this, nr));
                }
                return null;
            }

            case 11: {
                Bundle bundle = (Bundle) _extras[0];
                // The superclass saves its state first. A pending ref is then stored as a flag
                // plus its id, error code and resolution intent, each under a decoded key.
                super.dispatch(95936, bundle);
                ResourceRef res = this.pendingResult.get();
                if (res != null) {
                    short s = (short) (RandomSeeds.nextSeed() ^ 0x5620);
                    int seed = RandomSeeds.nextSeed();
                    bundle.putBoolean(InterleaverSelector.decode("", s,
                            (short) (~23698 & seed | ~seed & 0x5c92)), true);
                    int id = res.id;
                    int seed1 = RandomSource.nextInt();
                    bundle.putInt(InternalResultHolder2.decode("", (short) ((seed1 | 0x38df) & (~seed1 | ~14559))), id);
                    int errorCode = res.source.errorCode;
                    int seed2 = KeyState.key();
                    bundle.putInt(NextNodeIterator.decodeString("", (short) (~8698 & seed2 | ~seed2 & 0x21fa),
                            (short) XorMask.apply(KeyState.key(), 6971)), errorCode);
                    PendingIntent resolution = res.source.resolution;
                    int seed3 = RandomSource3.nextInt();
                    bundle.putParcelable(FlowMetrics.decodeString("", (short) ((seed3 | 0xffffdf43) & (~seed3 | ~-8381))),
                            resolution);
                }
                return null;
            }

            case 8: {
                Bundle b = (Bundle) _extras[0];
                super.dispatch(65237, b);
                // A null Bundle leaves pendingResult untouched.
                if (b != null) {
                    AtomicReference<ResourceRef> ref = this.pendingResult;
                    // Builds the key of the "has pending result" flag
                    short s = (short) XorOp.apply(RandomSeeds.nextSeed(), 32180);
                    int[] flagCodes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.of(c);
                        // Each code point is shifted down by s + n before it is mapped back.
                        flagCodes[n] = mapper.fromCode(mapper.toCode(c) - (s + n));
                        n = IntSum.add(n, 1);
                    }
                    ResourceRef res;
                    // If the flag is missing, the ref is reset to null, discarding any ref set
                    // before restoration.
                    if (b.getBoolean(new String(flagCodes, 0, n), false)) {
                        Object defaultStatus = ResolvableStatus.DEFAULT;
                        int seed = RandomSource.nextInt();
                        // getInt defaults to 0 when the error code key is absent, whereas the id
                        // below defaults to -1.
                        int errorCode = b.getInt(Navigator.decodeString("", (short) (~21318 & seed | ~seed & 0x5346)));
                        int seed1 = RandomSeeds.nextSeed();
                        short s1 = (short) (~31403 & seed1 | ~seed1 & 0x7aab);
                        int seed2 = RandomSeeds.nextSeed();
                        short s2 = (short) ((seed2 | 0x421e) & (~seed2 | ~16926));
                        int[] resolutionCodes = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int n1 = 0;
                        while (reader1.hasNext()) {
                            int c = reader1.next();
                            CharMapper mapper = CharMapper.of(c);
                            resolutionCodes[n1] = mapper.fromCode(mapper.toCode(c) - AddOp.apply(s1, n1) - s2);
                            n1 = IntSum.add(n1, 1);
                        }
                        PendingIntent resolution = (PendingIntent) b.getParcelable(new String(resolutionCodes, 0, n1));
                        ResolvableStatus status = new ResolvableStatus(errorCode, resolution);
                        short s3 = (short) XorMask.apply(KeyState.key(), 3241);
                        short s4 = (short) XorOp.apply(KeyState.key(), 16411);
                        int[] idCodes = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int c = reader2.next();
                            CharMapper mapper = CharMapper.of(c);
                            int code = mapper.toCode(c);
                            idCodes[n2] = mapper.fromCode(IntSum.add(IntPlus.add(AddOp.apply(s3, n2), code), s4));
                            n2 = IntPlus.add(n2, 1);
                        }
                        int id = b.getInt(new String(idCodes, 0, n2), -1);
                        res = new ResourceRef(status, id);
                    } else {
                        res = null;
                    }
                    // The ref is set once after all values are read, so it is replaced whole.
                    ref.set(res);
                }
                return null;
            }

            default: {
                return super.dispatch(what, _extras);
            }
        }
    }

    @Override
    public Object dispatch(int what, Object... extras) {
        return handleEvent(what, extras);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Calls handleEvent directly rather than dispatch, so a subclass that overrides dispatch
        // does not see dialog cancellation.
        handleEvent(336541, dialogInterface);
    }

}
