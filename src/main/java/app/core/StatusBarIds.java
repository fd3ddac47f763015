/*
 * Holds one integer resource id and a static helper with two branches chosen by remainder. One
 * branch runs a suspending block with a wrapped continuation and returns its result. The other
 * sets cells of a bit matrix from bits of a buffer, along four sides of a square centred in the
 * matrix.
 */
package app.core;

import com.fendaria.clarity.mobile.R;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@KeepMarker4
public final class StatusBarIds {
    public static final int maxNotificationInfo = R.integer.status_bar_notification_info_maxnum;

    private StatusBarIds() {
    }

    public static Object awaitAndCheck(int i, Object... objArr) {
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        if (i2 != 2) {
            if (i2 != 3) {
                return null;
            }
            SuspendBlock suspendBlock = (SuspendBlock) objArr[0];
            Dispatchable124 dispatchable124 = (Dispatchable124) objArr[1];
            // The caller's continuation is intercepted and wrapped so the block can resume through
            // it; the wrapper then yields either a value or the suspended marker.
            ContinuationWrapper continuationWrapper = new ContinuationWrapper(ContinuationSupport.intercepted(dispatchable124), 0);
            suspendBlock.dispatch(250703, continuationWrapper);
            Object obj = continuationWrapper.dispatch(241740);
            // Reports the frame when the call suspended
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                ElapsedTime.checkArgument(337665, dispatchable124);
            }
            return obj;
        }
        BitMatrix bitMatrix = (BitMatrix) objArr[0];
        boolean z = ((Boolean) objArr[1]).booleanValue();
        int intValue = ((Integer) objArr[2]).intValue();
        BitBuffer bitBuffer = (BitBuffer) objArr[3];
        // i3 is the center coordinate; integer division rounds down, so size 15 gives 7.
        int i3 = intValue / 2;
        int i4 = 0;
        if (z) {
            // This case makes 7 passes. Pass i4 reads bits i4, i4 + 7, 20 - i4 and 27 - i4, and
            // each bit sets one cell on a different side at distance 5 from the center. With
            // center 7 and pass 0, i5 is 4, and the cells pair 4 with 2, 12 with 4, 4 with 12 and
            // 2 with 4.
            while (i4 < 7) {
                int i5 = ArithmeticKt.add(i3, -3);
                int i6 = i4;
                while (i6 != 0) {
                    int i7 = i5 ^ i6;
                    i6 = (i5 & i6) << 1;
                    i5 = i7;
                }
                if (((Boolean) bitBuffer.dispatch(80583, Integer.valueOf(i4))).booleanValue()) {
                    bitMatrix.dispatch(99771, i5, IntMath2.add(i3, -5));
                }
                if (((Boolean) bitBuffer.dispatch(280107, Integer.valueOf(ArithmeticKt.add(i4, 7)))).booleanValue()) {
                    bitMatrix.dispatch(299295, (i3 & 5) + (5 | i3), i5);
                }
                if (((Boolean) bitBuffer.dispatch(257085, Integer.valueOf(20 - i4))).booleanValue()) {
                    bitMatrix.dispatch(291621, i5, ArithmeticKt.add(i3, 5));
                }
                if (((Boolean) bitBuffer.dispatch(141975, Integer.valueOf(27 - i4))).booleanValue()) {
                    bitMatrix.dispatch(364524, i3 - 5, i5);
                }
                i4++;
            }
        } else {
            // The other case makes 10 passes at distance 7 and reads bits i4, i4 + 10, 29 - i4 and
            // 39 - i4.
            while (i4 < 10) {
                int add = IntMath2.add(i3, -5);
                int i6 = i4;
                while (i6 != 0) {
                    int i7 = add ^ i6;
                    i6 = (add & i6) << 1;
                    add = i7;
                }
                // Adding i4 / 5 skips the center: passes 0 to 4 give center - 5 to center - 1, and
                // passes 5 to 9 give center + 1 to center + 5.
                int add2 = IntMath2.add(add, i4 / 5);
                if (((Boolean) bitBuffer.dispatch(372195, Integer.valueOf(i4))).booleanValue()) {
                    bitMatrix.dispatch(376035, add2, i3 - 7);
                }
                if (((Boolean) bitBuffer.dispatch(299292, Integer.valueOf(i4 + 10))).booleanValue()) {
                    int i8 = 7;
                    int i10 = i3;
                    while (i8 != 0) {
                        int i9 = i10 ^ i8;
                        i8 = (i10 & i8) << 1;
                        i10 = i9;
                    }
                    bitMatrix.dispatch(314643, i10, add2);
                }
                if (((Boolean) bitBuffer.dispatch(230226, Integer.valueOf(29 - i4))).booleanValue()) {
                    bitMatrix.dispatch(207207, add2, (i3 & 7) + (7 | i3));
                }
                if (((Boolean) bitBuffer.dispatch(291618, Integer.valueOf(39 - i4))).booleanValue()) {
                    bitMatrix.dispatch(11520, ArithmeticKt.add(i3, -7), add2);
                }
                i4 = CacheLoadTask.add(i4, 1);
            }
        }
        return null;
    }
}
