/*
 * Tracks frame timings for Activity windows. Attaching an Activity starts a shared background
 * HandlerThread on first use, creates a histogram for each category enabled in the bitmask, and
 * registers one frame-metrics listener on the window. Each histogram maps a rounded millisecond
 * duration to a count of frames. Other selectors record a duration, detach one or all Activities,
 * read the histograms, or swap them for a fresh array. Remainders not handled here go to
 * GeometryUtils2.
 */
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Keep2
@RequiresApi(24)
public class FrameMetricsTracker extends GeometryUtils2 {
    private static final int NS_PER_MS = 1000000;
    /**
     * Thread and handler are static, so every instance shares them; the first attach creates them
     * while they are still null.
     */
    public static HandlerThread handlerThread = null;
    public static Handler frameHandler = null;
    private static final int SAMPLE_THRESHOLD_NS = 500000;
    /**
     * One slot for each of bits 0 to 8 of enabledMask; a slot stays null until an attach finds its
     * bit set.
     */
    public SparseIntArray[] frameCounts = new SparseIntArray[9];
    @Keep2
    public ArrayList<WeakReference<Activity>> trackedActivities = new ArrayList<>();
    public int enabledMask = 0;
    /**
     * One listener object serves every window, so it can be removed by identity.
     */
    public Window.OnFrameMetricsAvailableListener frameListener = new FrameMetricsListener(this);

    private Object dispatch2(int m, Object... a) {
        SparseIntArray[] sparseIntArray = null;
        int op = m % (KeyState.key() ^ 0x4f9f5f50);
        switch (op) {
            case 1: {
                // a[0] is the histogram to update and a[1] a duration in nanoseconds.
                SparseIntArray array = (SparseIntArray) a[0];
                long duration = (Long) a[1];
                if (array != null) {
                    long mul = 0x7A120L;
                    // (mul & d) + (mul | d) equals mul + d, so 500,000 ns is added before dividing
                    // by 1,000,000, which rounds to the nearest millisecond. For example,
                    // 2,600,000 ns becomes 3 and 2,400,000 ns becomes 2.
                    int x = (int) (((mul & duration) + (mul | duration)) / 1000000);
                    // A null histogram or a negative duration leaves the counts unchanged.
                    if (duration >= 0) {
                        array.put(x, array.get(x) + 1);
                    }
                }
                return null;
            }

            case 2: {
                Activity activity = (Activity) a[0];
                if (handlerThread == null) {
                    // The thread name is built character by character from a key that comes from
                    // KeyState.key().
                    short threadKey = (short) ViewStyle.mix(KeyState.key(), 5946);
                    int[] name = {};
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int width = category.byteLength(codePoint);
                        int mix = ArithmeticKt.add(threadKey, threadKey);
                        name[i] = category.toCodePoint((mix & i) + (mix | i) + width);
                        i = (i & 1) + (i | 1);
                    }
                    String threadName = new String(name, 0, i);
                    handlerThread = new HandlerThread(threadName);
                    handlerThread.start();
                    Looper looper = handlerThread.getLooper();
                    frameHandler = new Handler(looper);
                }
                int index = 0;
                // Visits indexes 0 to 8 and only fills empty slots of enabled categories, so
                // existing counts survive a second attach.
                while (index <= 8) {
                    if (frameCounts[index] == null && LazyFactory.and(enabledMask, 1 << index) != 0) {
                        frameCounts[index] = new SparseIntArray();
                    }
                    index = (index & 1) + (index | 1);
                }
                // Listener callbacks run on frameHandler's thread, not the main thread.
                activity.getWindow().addOnFrameMetricsAvailableListener(frameListener, frameHandler);
                trackedActivities.add(new WeakReference<>(activity));
                return null;
            }

            case 3: {
                sparseIntArray = frameCounts;
                return sparseIntArray;
            }

            case 4: {
                Activity activity = (Activity) a[0];
                for (WeakReference<Activity> reference : trackedActivities) {
                    // Matching is by identity, and only the first match is removed; breaking at
                    // once keeps the for-each loop from going on over a list it has just changed.
                    if (reference.get() == activity) {
                        trackedActivities.remove(reference);
                        break;
                    }
                }
                // The listener is removed from the window even if the Activity was not found in
                // the list.
                activity.getWindow().removeOnFrameMetricsAvailableListener(frameListener);
                return frameCounts;
            }

            case 5: {
                // The current histograms are returned, and a new array is installed whose slots
                // stay null until the next attach.
                SparseIntArray[] old = frameCounts;
                frameCounts = new SparseIntArray[9];
                return old;
            }

            case 6: {
                // Walks backward so that removing index idx does not shift entries still to be
                // visited.
                int idx = IntMath2.add(trackedActivities.size(), -1);
                while (idx >= 0) {
                    WeakReference<Activity> ref = trackedActivities.get(idx);
                    Activity activity = ref.get();
                    // Only entries whose Activity is still reachable are detached and removed;
                    // cleared references stay in the list.
                    if (ref.get() != null) {
                        activity.getWindow().removeOnFrameMetricsAvailableListener(frameListener);
                        trackedActivities.remove(idx);
                    }
                    idx = IntMath2.add(idx, -1);
                }
                return frameCounts;
            }

            default:
                // Passes the reduced selector op to GeometryUtils2, not the original m.
                return super.dispatch(op, a);
        }
    }

    @Override
    public Object dispatch(int m, Object... a) {
        return dispatch2(m, a);
    }

    /**
     * activeCategories is a bitmask in which bit n enables frameCounts[n]; for example, 0b101
     * enables slots 0 and 2.
     */
    public FrameMetricsTracker(int activeCategories) {
        super();
        enabledMask = activeCategories;
    }

}
