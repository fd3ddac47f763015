/*
 * Broadcast receiver base that keeps a partial wake lock alive while a started service runs, keyed
 * by an integer id carried in the service Intent. Starting assigns the next positive id, stores it
 * as an intent extra, makes a reflective static call and starts the service; if the service
 * started, it acquires a one-minute lock and records it under the id. Completing reads an id from
 * an incoming intent, then releases and forgets the matching lock. Both paths share the wakeLocks
 * table and the id counter under one lock, and every failure is rethrown without wrapping.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Deprecated
@KeepMarker4
public abstract class WakefulReceiver extends BroadcastReceiver {

    /**
     * Built once in the static initializer from a string decoded with a seed-derived key.
     */
    private static final String tag;

    /**
     * Maps each issued id to its held lock. All access here synchronizes on this array, since
     * SparseArray does no locking of its own.
     */
    @KeepMarker4
    public static final SparseArray<PowerManager.WakeLock> wakeLocks;
    /**
     * Next id to hand out. It starts at 1 and the allocation path never leaves it at or below 0,
     * so 0 can mean that no id is present.
     */
    public static int nextId;

    static {
        int seed = RandomSeeds.nextSeed();
        // Because 0x5c7d is 23677, (~23677 & seed) | (~seed & 0x5c7d) equals seed XOR 23677.
        tag = TagDecoder.decode("",
                (short) (~23677 & seed | ~seed & 0x5c7d));
        wakeLocks = new SparseArray<>();
        nextId = 1;
    }

    public static Object dispatchWakeLock(int i, Object... args) {
        // One try covers both cases, so any Throwable, checked or not, reaches rethrowUnchecked.
        try {
            Object result;
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 4:
                    {
                        // Releases the wake lock whose id the intent carries
                        Intent intent = (Intent) args[0];
                        // Builds the extra's name: each code point is shifted by KeyMix.mix of
                        // twice the key plus its index.
                        short s = (short) SeedMixer.mix(ViewStyle.seed(), -16661);
                        int[] is = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int i1 = 0;
                        while (reader.hasNext()) {
                            int i2 = reader.next();
                            GlyphCodec codec = GlyphCodec.of(i2);
                            int decoded = codec.decode(i2);
                            is[i1] = codec.encode(KeyMix.mix(SumOps.add(s, s) + i1, decoded));
                            // (i1 & 1) + (i1 | 1) equals i1 + 1; for example, i1 = 2 gives 0 + 3 =
                            // 3.
                            i1 = (i1 & 1) + (i1 | 1);
                        }
                        String extraKey = new String(is, 0, i1);
                        boolean z = false;
                        // A missing extra gives 0, which no issued id uses, so such an intent
                        // returns false without touching the table.
                        int intExtra = intent.getIntExtra(extraKey, 0);
                        if (intExtra != 0) {
                            SparseArray<PowerManager.WakeLock> sparseArray = wakeLocks;
                            synchronized (sparseArray) {
                                // Get, release and remove happen under the same lock as insertion,
                                // so two completions for one id can find the lock only once.
                                PowerManager.WakeLock wakeLock = wakeLocks.get(intExtra);
                                z = true;
                                if (wakeLock != null) {
                                    wakeLock.release();
                                    wakeLocks.remove(intExtra);
                                } else {
                                    // An id with no recorded lock still yields true, because z is
                                    // set before the check.
                                    short s2 = (short) PrefixFilteredLines.xor(CharCodecSeed.value(), 20760);
                                    int[] is1 = new int["".length()];
                                    CodePointReader reader1 = new CodePointReader("");
                                    int i3 = 0;
                                    while (reader1.hasNext()) {
                                        int i4 = reader1.next();
                                        GlyphCodec codec = GlyphCodec.of(i4);
                                        int decoded = codec.decode(i4);
                                        int i5 = SumOps.add(s2, s2);
                                        // (i5 & i3) + (i5 | i3) equals i5 + i3, so each code point
                                        // is lowered by twice the key plus its index.
                                        is1[i3] = codec.encode(decoded - ((i5 & i3) + (i5 | i3)));
                                        i3 = SumOps.add(i3, 1);
                                    }
                                    new String(is1, 0, i3);
                                    StringBuilder sb = new StringBuilder();
                                    short s3 = (short) PrefixFilteredLines.xor(KeyState.key(), 5021);
                                    int[] is2 = new int["".length()];
                                    CodePointReader reader2 = new CodePointReader("");
                                    int i4 = 0;
                                    while (reader2.hasNext()) {
                                        int i5 = reader2.next();
                                        GlyphCodec codec = GlyphCodec.of(i5);
                                        is2[i4] = codec.encode(codec.decode(i5) - ((s3 & i4) + (s3 | i4)));
                                        i4 = (i4 & 1) + (i4 | 1);
                                    }
                                    sb.append(new String(is2, 0, i4)).append(intExtra).toString();
                                }
                            }
                        }
                        result = z;
                        break;
                    }
                case 5:
                    {
                        // Starts the service and holds a wake lock for it for up to a minute
                        Context context = (Context) args[0];
                        Intent component = (Intent) args[1];
                        SparseArray<PowerManager.WakeLock> sparseArray2 = wakeLocks;
                        synchronized (sparseArray2) {
                            // id takes the current counter value. If the incremented counter is
                            // not positive it restarts at 1, so issued ids stay positive as long
                            // as nextId changes only here.
                            int id = nextId;
                            if ((nextId = IntMath.add(nextId, 1)) <= 0) {
                                nextId = 1;
                            }
                            short s = (short) SeedMixer.mix(ViewStyle.seed(), -3566);
                            int[] is = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int i2 = 0;
                            while (reader.hasNext()) {
                                int i3 = reader.next();
                                GlyphCodec codec = GlyphCodec.of(i3);
                                int decoded = codec.decode(i3);
                                // Each code point is raised by the key plus its index before being
                                // re-encoded.
                                is[i2] = codec.encode(SumOps.add(IntMath.add(s, i2), decoded));
                                int i4 = 1;
                                while (i4 != 0) {
                                    int i5 = i2 ^ i4;
                                    i4 = (i2 & i4) << 1;
                                    i2 = i5;
                                }
                            }
                            // The id is stored in the intent under the key built just above.
                            component.putExtra(new String(is, 0, i2), id);
                            int seed = RandomSeeds.nextSeed();
                            // The class and method names are built at run time. Because 0x3970 is
                            // 14704, the key expression equals seed XOR 14704.
                            Class<?> c = Class.forName(ClassNameDecoder.decode("", (short) (~14704 & seed | ~seed & 0x3970),
                                    (short) SeedMixer.mix(RandomSeeds.nextSeed(), 4066)));
                            Class[] cs = {int.class};
                            Object[] invokeArgs = {30};
                            short s1 = (short) PrefixFilteredLines.xor(KeyState.key(), 21290);
                            short s2 = (short) PrefixFilteredLines.xor(KeyState.key(), 727);
                            int[] is1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int i4 = 0;
                            while (reader1.hasNext()) {
                                int i5 = reader1.next();
                                GlyphCodec codec = GlyphCodec.of(i5);
                                int decoded = codec.decode(i5);
                                // The two carry loops compute s1 + i4 + decoded, and then s2 is
                                // added.
                                int i6 = s1;
                                int i7 = i4;
                                while (i7 != 0) {
                                    int i8 = i6 ^ i7;
                                    i7 = (i6 & i7) << 1;
                                    i6 = i8;
                                }
                                while (decoded != 0) {
                                    int i8 = i6 ^ decoded;
                                    decoded = (i6 & decoded) << 1;
                                    i6 = i8;
                                }
                                is1[i4] = codec.encode(i6 + s2);
                                i4 = (i4 & 1) + (i4 | 1);
                            }
                            // Looks up a static method that takes one int and calls it with 30.
                            // setAccessible allows a non-public method, and an exception thrown
                            // inside the method is unwrapped and rethrown as its cause.
                            Method declaredMethod = c.getDeclaredMethod(new String(is1, 0, i4), cs);
                            try {
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke(null, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Both checks run before startService. A failure in either stops the
                            // start with no lock taken, although the id is already in the intent.
                            LaunchGuard.check();
                            StartGate.check();
                            ComponentName startService2 = context.startService(component);
                            result = startService2;
                            // startService returns null when no matching service exists. The
                            // method then returns null and takes no wake lock, but the id has
                            // already been consumed.
                            if (result == null) {
                                result = null;
                                break;
                            }
                            int seed2 = ViewStyle.seed();
                            // Because 0xffff910f is -28401 as an int, this expression equals seed2
                            // XOR -28401.
                            short s3 = (short) ((seed2 | 0xffff910f) & (~seed2 | ~-28401));
                            short s4 = (short) PrefixFilteredLines.xor(ViewStyle.seed(), -21227);
                            int[] is2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int i6 = 0;
                            while (reader2.hasNext()) {
                                int i7 = reader2.next();
                                GlyphCodec codec = GlyphCodec.of(i7);
                                int decoded = codec.decode(i7);
                                // Here each code point becomes decoded minus (s3 plus its index),
                                // plus s4.
                                int i8 = s3;
                                int i9 = i6;
                                while (i9 != 0) {
                                    int i10 = i8 ^ i9;
                                    i9 = (i8 & i9) << 1;
                                    i8 = i10;
                                }
                                is2[i6] = codec.encode(IntMath.add(decoded - i8, s4));
                                i6 = (i6 & 1) + (i6 | 1);
                            }
                            PowerManager systemService = (PowerManager) context.getSystemService(new String(is2, 0, i6));
                            int seed3 = KeyState.key();
                            // Flag 1 is PowerManager.PARTIAL_WAKE_LOCK, and the tag ends with the
                            // started component's short name. Because 0x16b3 is 5811, the key
                            // expression equals seed3 XOR 5811.
                            PowerManager.WakeLock newWakeLock = systemService.newWakeLock(1,
                                    StructDecoder.decodeString("",
                                    (short) ((seed3 | 0x16b3) & (~seed3 | ~5811))) + startService2.flattenToShortString());
                            // The lock is not reference counted, so a single release in the
                            // completion path frees it however many times it was acquired.
                            newWakeLock.setReferenceCounted(false);
                            // The timeout releases the lock after 60 seconds if no completion
                            // releases it first.
                            newWakeLock.acquire(60000L);
                            // The lock is recorded under the id only after a successful start.
                            wakeLocks.put(id, newWakeLock);
                            break;
                        }
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword lets the compiler see that this
            // path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, is thrown as is and
     * callers need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
