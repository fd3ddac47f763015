/*
 * Receives per-frame timing callbacks from a Window and forwards selected FrameMetrics durations
 * to a FrameMetricsTracker. onFrameMetricsAvailable packs its arguments into an array and routes
 * them through handleMetrics. Its work branch reads the tracker's enabledMask and, for each set
 * bit, calls the tracker's dispatch with a code, the matching frameCounts entry and one metric
 * value. The mask and counts are read afresh on every call that reaches that branch, so changes to
 * them apply from the next callback.
 */
package app.core;

import android.view.FrameMetrics;
import android.view.Window;

@Keep2
public class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    /**
     * Target of every forwarded metric; being final, the listener keeps one tracker for its whole
     * lifetime.
     */
    public final FrameMetricsTracker sink;

    public FrameMetricsListener(FrameMetricsTracker frameMetricsTracker) {
        this.sink = frameMetricsTracker;
    }

    /**
     * objArr must hold the Window, the FrameMetrics and the boxed int in that order, as
     * onFrameMetricsAvailable supplies them.
     */
    private Object handleMetrics(int i, Object... objArr) {
        // The selector is taken modulo a value derived from KeyState.key(); only remainder 2762
        // does work, and any other remainder returns null with no side effect.
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2762:
                // Forwards each frame metric whose bit is set in the tracker's mask.
                int i2;
                Window window = (Window) objArr[0];
                FrameMetrics frameMetrics = (FrameMetrics) objArr[1];
                ((Integer) objArr[2]).intValue();
                // Guards metric 8 (FrameMetrics.TOTAL_DURATION), which is sent with
                // frameCounts[0].
                if (LazyFactory.and(this.sink.enabledMask, 1) != 0) {
                    this.sink.dispatch(306961, this.sink.frameCounts[0], frameMetrics.getMetric(8));
                }
                i = this.sink.enabledMask;
                // i + 2 - (i | 2) equals i & 2, since the OR cancels every bit except the shared
                // one; for example, mask 6 gives 6 + 2 - 6 = 2, so metric 1 is sent.
                i2 = i + 2 - (i | 2);
                if (i2 != 0) {
                    this.sink.dispatch(184177, this.sink.frameCounts[1], frameMetrics.getMetric(1));
                }
                if ((this.sink.enabledMask & 4) != 0) {
                    this.sink.dispatch(303124, this.sink.frameCounts[2], frameMetrics.getMetric(3));
                }
                i = this.sink.enabledMask;
                i2 = i + 8 - (i | 8);
                if (i2 != 0) {
                    this.sink.dispatch(80578, this.sink.frameCounts[3], frameMetrics.getMetric(4));
                }
                i = this.sink.enabledMask;
                // -1 - x is ~x and -17 is ~16, so this is ~(~i | ~16), which by De Morgan is i &
                // 16; mask 16 gives 16 and sends metric 5.
                i2 = -1 - ((-1 - i) | (-17));
                if (i2 != 0) {
                    this.sink.dispatch(314635, this.sink.frameCounts[4], frameMetrics.getMetric(5));
                }
                i = this.sink.enabledMask;
                i2 = i + 64 - (i | 64);
                if (i2 != 0) {
                    // Bit 64 is tested before bit 32, so metric 7 goes out before metric 6 when
                    // both bits are set; the slot indices still follow the bit position.
                    this.sink.dispatch(318472, this.sink.frameCounts[6], frameMetrics.getMetric(7));
                }
                if (LazyFactory.and(this.sink.enabledMask, 32) != 0) {
                    this.sink.dispatch(164992, this.sink.frameCounts[5], frameMetrics.getMetric(6));
                }
                i = this.sink.enabledMask;
                // Same De Morgan form as the bit-16 test, here giving i & 128 for metric 0.
                i2 = -1 - ((-1 - i) | (-129));
                if (i2 != 0) {
                    this.sink.dispatch(95926, this.sink.frameCounts[7], frameMetrics.getMetric(0));
                }
                i = this.sink.enabledMask;
                i2 = i + 256 - (i | 256);
                if (i2 != 0) {
                    this.sink.dispatch(303124, this.sink.frameCounts[8], frameMetrics.getMetric(2));
                }
                // Results exist only as calls on the tracker; the caller gets null.
                return null;
            default:
                return null;
        }
    }

    /**
     * Forwards the caller's selector unchanged, so the same remainder rule decides whether
     * anything is sent.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleMetrics(i, objArr);
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
        handleMetrics(156242, window, frameMetrics, Integer.valueOf(i));
    }
}
