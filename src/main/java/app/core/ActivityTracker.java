/*
 * Keeps track of which Scope6 each live Activity is bound to, and tells registered Invoker
 * listeners whenever a binding is made. Activities and listeners are both held through
 * WeakReference, so entries whose referent has been collected are pruned during each later scan
 * rather than when they are removed. All work enters through invoke, which forwards an integer
 * code and its arguments to process. The code selects one of these actions: binding, lookup by
 * scope, lookup by activity, adding a listener, removing a listener, or a main-thread check. Only
 * the listener list is guarded by a lock; entries is read and written without one.
 */
package app.core;

import android.app.Activity;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@KeepMarker4
public final class ActivityTracker implements Invoker25 {
    private static final String TAG = ContentChangeObserver.decode("", (short) BlendOps.mix(RandomSource3.nextInt(), -4351), (short) (RandomSource3.nextInt() ^ 0xffff9609));
    /**
     * Registered listeners, each held weakly so that registering does not keep an Invoker alive.
     * Every access synchronizes on this list, and cleared references are dropped the next time the
     * list is walked.
     */
    @KeepMarker4
    public final List<WeakReference<Invoker>> listeners;
    /**
     * When true, the main-thread check returns without throwing, so calls are accepted from any
     * thread; it is set once, by the constructor.
     */
    public final boolean debug;

    /**
     * One ActivityRef per bound activity, pairing a weak activity reference with its Scope6 in the
     * callback field. Binding appends an entry only when no live entry already holds the same
     * activity instance.
     */
    @KeepMarker4
    public List<ActivityRef> entries;

    /**
     * Debug defaults to off, so the main-thread check is enforced.
     */
    public ActivityTracker() {
        this(false);
    }

    /**
     * z becomes debug, and both lists start empty.
     */
    public ActivityTracker(boolean z) {
        this.listeners = new ArrayList<>();
        this.entries = new ArrayList<>();
        this.debug = z;
    }

    private Object process(int i, Object... objArr) {
        // The code is reduced modulo a value computed from KeyState.key() on each call, and the
        // remainder picks the case.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Binds the scope to the activity and notifies every live listener.
                Scope6 scope6 = (Scope6) objArr[0];
                Activity activity = (Activity) objArr[1];
                int key1 = RandomSource3.nextInt();
                ContinuationState2.decodeString("", (short) (~-4457 & key1 | ~key1 & ~0x1168));
                String valueOf = String.valueOf(activity);
                String valueOf2 = String.valueOf(scope6);
                int capacity = CacheLoadTask.add(String.valueOf(valueOf).length(), 30) + String.valueOf(valueOf2).length();
                StringBuilder builder = new StringBuilder(capacity);
                int seed = SeedState.seed();
                short shift = (short) (~3183 & seed | ~seed & 0xc6f);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper table = CharMapper.forCodePoint(codePoint);
                    chars[count] = table.encode(table.decode(codePoint) - ((shift & count) + (shift | count)));
                    count++;
                }
                StringBuilder append = builder.append(new String(chars, 0, count)).append(valueOf);
                int offset = OffsetState.offset();
                short shift2 = (short) (~28311 & offset | ~offset & 0x6e97);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper table = CharMapper.forCodePoint(codePoint);
                    int value = table.decode(codePoint);
                    int step = (shift2 & count2) + (shift2 | count2);
                    chars2[count2] = table.encode((step & value) + (step | value));
                    count2 = AddOps.add(count2, 1);
                }
                append.append(new String(chars2, 0, count2)).append(valueOf2).toString();
                // Walks entries once: cleared references are removed through the iterator, and a
                // live entry for the same activity instance (compared by ==) takes the new scope.
                Iterator<ActivityRef> it = this.entries.iterator();
                // z stays true only if no live entry matched this activity, which is what prevents
                // a duplicate entry.
                boolean z = true;
                while (it.hasNext()) {
                    ActivityRef next = it.next();
                    Activity activity2 = next.activityRef.get();
                    if (activity2 == null) {
                        it.remove();
                    } else if (activity == activity2) {
                        next.callback = scope6;
                        z = false;
                    }
                }
                // Example: with entries [A→s1, cleared], binding A to s2 drops the cleared entry
                // and rewrites A to s2, so nothing is appended; binding B to s3 afterwards appends
                // B→s3.
                if (z) {
                    this.entries.add(new ActivityRef(activity, scope6));
                }
                // Listeners are notified while this lock is held, so add and remove calls from
                // other threads wait until notification ends. A listener that registers or
                // unregisters from inside its own callback changes the list under the running
                // iterator. The next step can then throw ConcurrentModificationException outside
                // the catch below.
                synchronized (this.listeners) {
                    Iterator<WeakReference<Invoker>> it2 = this.listeners.iterator();
                    while (it2.hasNext()) {
                        Invoker invoker4 = it2.next().get();
                        if (invoker4 == null) {
                            it2.remove();
                        } else {
                            // Each listener is wrapped separately, so a RuntimeException from one
                            // is caught and the remaining listeners are still notified.
                            try {
                                short key = (short) MixOps.mix(KeyState.key(), 25111);
                                int key2 = KeyState.key();
                                short shift3 = (short) (~8795 & key2 | ~key2 & 0x225b);
                                int[] chars3 = new int["".length()];
                                CodePointReader reader3 = new CodePointReader("");
                                int count3 = 0;
                                while (reader3.hasNext()) {
                                    int codePoint = reader3.nextCodePoint();
                                    CharMapper table = CharMapper.forCodePoint(codePoint);
                                    chars3[count3] = table.encode(table.decode(codePoint) - CacheLoadTask.add(key, count3) - shift3);
                                    count3 = SumOps.sum(count3, 1);
                                }
                                new String(chars3, 0, count3);
                                String valueOf4 = String.valueOf(invoker4);
                                int length = String.valueOf(valueOf4).length();
                                int carry = 18;
                                while (carry != 0) {
                                    int sum = length ^ carry;
                                    carry = (length & carry) << 1;
                                    length = sum;
                                }
                                new StringBuilder(length)
                                        .append(ListenerNoteDecoder.decode("", (short) MixOps.mix(KeyState.key(), 29943),
                                        (short) (KeyState.key() ^ 0x3ea6))).append(valueOf4).toString();
                                // The listener receives the activity and the new scope; entries
                                // has already been updated when this call is made.
                                invoker4.invoke(203575, activity, scope6);
                                DispatchNoteDecoder.decode("",
                                        (short) (KeyState.key() ^ 0xe1b), (short) MixOps.mix(KeyState.key(), 6506));
                                String valueOf5 = String.valueOf(invoker4);
                                int length2 = String.valueOf(valueOf5).length();
                                StringBuilder append4 = new StringBuilder((length2 & 0x14) + (length2 | 0x14));
                                short shift4 = (short) MixOps.mix(SeedState.seed(), 21377);
                                int[] chars4 = new int["".length()];
                                CodePointReader reader4 = new CodePointReader("");
                                int count4 = 0;
                                while (reader4.hasNext()) {
                                    int codePoint = reader4.nextCodePoint();
                                    CharMapper table = CharMapper.forCodePoint(codePoint);
                                    chars4[count4] = table.encode(table.decode(codePoint) - AddOps.add(CacheLoadTask.add(shift4 + shift4, shift4), count4));
                                    count4 = CacheLoadTask.add(count4, 1);
                                }
                                append4.append(new String(chars4, 0, count4)).append(valueOf5).toString();
                            } catch (RuntimeException e) {
                                String format;
                                try {
                                    ContentChangeObserver.decode("", (short) MaskOps.mix(SeedState.seed(), 5243),
                                            (short) (SeedState.seed() ^ 0x1421));
                                    short shift5 = (short) MixOps.mix(RandomSource3.nextInt(), -16841);
                                    int[] chars5 = new int["".length()];
                                    CodePointReader reader5 = new CodePointReader("");
                                    int count5 = 0;
                                    while (reader5.hasNext()) {
                                        int codePoint = reader5.nextCodePoint();
                                        CharMapper table = CharMapper.forCodePoint(codePoint);
                                        int value = table.decode(codePoint);
                                        int sum = SumOps.sum(shift5, shift5);
                                        int carry = shift5;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        chars5[count5] = table.encode(SumOps.sum(SumOps.sum(sum, count5), value));
                                        count5 = SumOps.sum(count5, 1);
                                    }
                                    format = new String(chars5, 0, count5);
                                } catch (Throwable e1) {
                                    // Any failure while preparing the format string is replaced by
                                    // IllegalMonitorStateException. That exception leaves the loop
                                    // and process, so later listeners are not notified.
                                    throw new IllegalMonitorStateException();
                                }
                                // The format receives the listener, the activity and the scope, in
                                // that order.
                                String.format(format, invoker4, activity, scope6);
                            }
                        }
                    }
                    return null;
                }
            }
            case 5: {
                // Throws unless called on the main thread or the check is disabled.
                if (this.debug || Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
                    return null;
                }
                int seed = SeedState.seed();
                short shift = (short) ((seed | 0x1003) & (~seed | ~4099));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper table = CharMapper.forCodePoint(codePoint);
                    int value = table.decode(codePoint);
                    int doubled = CacheLoadTask.add(shift, shift);
                    int sum = (doubled & shift) + (doubled | shift);
                    int carry = count;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    chars[count] = table.encode(AddOps.add(sum, value));
                    count = CacheLoadTask.add(count, 1);
                }
                String str5 = new String(chars, 0, count);
                throw new IllegalStateException(str5);
            }
            // Returns every live activity currently bound to the given scope, compared by
            // identity, in entry order. An unknown scope gives an empty list, not an exception,
            // and cleared entries met on the way are removed.
            case 714: {
                Scope6 scope63 = (Scope6) objArr[0];
                // This call runs before the argument check and the scan, so whatever it enforces
                // applies even to a bad argument.
                process(276269);
                ServiceLocator3.checkNotNull(scope63);
                ArrayList<Activity> arrayList = new ArrayList<>();
                Iterator<ActivityRef> it4 = this.entries.iterator();
                while (it4.hasNext()) {
                    ActivityRef next3 = it4.next();
                    Activity activity5 = next3.activityRef.get();
                    if (activity5 == null) {
                        it4.remove();
                        continue;
                    }
                    if (scope63 == next3.callback) {
                        arrayList.add(activity5);
                    }
                }
                return arrayList;
            }
            // Returns the scope bound to this activity instance, stopping at the first live match.
            // Cleared entries before that match are removed; ones after it stay until a later
            // scan.
            case 1034: {
                Activity activity6 = (Activity) objArr[0];
                process(276269);
                ServiceLocator3.checkNotNull(activity6);
                Iterator<ActivityRef> it5 = this.entries.iterator();
                while (it5.hasNext()) {
                    ActivityRef next4 = it5.next();
                    Activity activity7 = next4.activityRef.get();
                    if (activity7 == null) {
                        it5.remove();
                        continue;
                    }
                    if (activity6 == activity7) {
                        return next4.callback;
                    }
                }
                String name = String.valueOf(activity6);
                int capacity = AddOps.add(String.valueOf(name).length(), 18);
                String str6 = new StringBuilder(capacity)
                        .append(LookupNoteDecoder.decode("",
                        (short) MixOps.mix(KeyState.key(), 30782))).append(name).toString();
                // With no live entry for the activity, lookup fails with an
                // IllegalArgumentException whose message ends with the activity's string form,
                // instead of returning null.
                throw new IllegalArgumentException(str6);
            }
            // Registers a listener at most once: cleared references are pruned, and nothing is
            // added if the same instance is already present. New references are appended, so
            // listeners are notified in registration order.
            case 2213: {
                Invoker invoker7 = (Invoker) objArr[0];
                ServiceLocator3.checkNotNull(invoker7);
                synchronized (this.listeners) {
                    Iterator<WeakReference<Invoker>> it6 = this.listeners.iterator();
                    boolean z4 = true;
                    while (it6.hasNext()) {
                        Invoker invoker8 = it6.next().get();
                        if (invoker8 == null) {
                            it6.remove();
                        } else if (invoker8 == invoker7) {
                            z4 = false;
                        }
                    }
                    if (z4) {
                        this.listeners.add(new WeakReference<>(invoker7));
                    }
                }
                return null;
            }
            // Removes the given listener and, in the same pass, every cleared reference; removing
            // one that was never registered only prunes.
            case 3486: {
                Invoker invoker9 = (Invoker) objArr[0];
                ServiceLocator3.checkNotNull(invoker9);
                synchronized (this.listeners) {
                    Iterator<WeakReference<Invoker>> it7 = this.listeners.iterator();
                    while (it7.hasNext()) {
                        Invoker invoker10 = it7.next().get();
                        if (invoker10 == null || invoker10 == invoker9) {
                            it7.remove();
                        }
                    }
                }
                return null;
            }
            // Codes that match no case are ignored and return null.
            default:
                return null;
        }
    }

    /**
     * The only public entry point; callers pass the codes that process switches on, with each
     * case's arguments in the order it casts them.
     */
    @Override
    public Object invoke(int i, Object... objArr) {
        return process(i, objArr);
    }
}
