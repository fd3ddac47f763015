/*
 * Holds five Android integer resource ids, copied from R.integer in the static block, and a static
 * coded helper. Reduced code 2 runs a source against a continuation wrapper and returns its
 * result. Reduced code 3 writes square rings and corner cells into a CellGrid around a center.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class AnimationConfig {

    public static final int defaultAnimDuration;

    public static final int cancelButtonAlpha;

    public static final int maxNotifications;

    public static final int shortAnimDuration;

    public static final int tooltipAnimTime;

    private AnimationConfig() {
    }

    public static Object processPairs(int fn, Object... p) {
        switch (fn % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                boolean flag = (Boolean) p[0];
                Dispatchable16 source = (Dispatchable16) p[1];
                Dispatchable124 continuation = (Dispatchable124) p[2];
                // The wrapper is handed to source first and read only afterwards. A PENDING result
                // also passes the continuation to ElapsedTime.checkArgument before it is returned
                // unchanged.
                ContinuationWrapper wrapper = new ContinuationWrapper<>(ContinuationSupport.wrap(continuation), 0);
                source.invoke(315932, wrapper);
                Object result = wrapper.invoke(360687);
                if (result == CallState.PENDING) {
                    ElapsedTime.checkArgument(337665, continuation);
                }

                return result;
            }
            case 3: {
                CellGrid grid = (CellGrid) p[0];
                int center = (Integer) p[1];
                int size = (Integer) p[2];

                // Rings grow by 2 in radius: for center 5 and size 3, offset 0 marks only cell 5,
                // and offset 2 walks pos from 3 to 7 along all four edges.
                for (int offset = 0; offset < size; offset += 2) {
                    int start = center - offset;
                    int pos = start;
                    int end = IntMath2.add(center, offset);

                    while (pos <= end) {
                        grid.invoke(69075, pos, start);
                        grid.invoke(253251, pos, end);
                        grid.invoke(322317, start, pos);
                        grid.invoke(264762, end, pos);
                        pos = IntMath2.add(pos, 1);
                    }
                }

                // With center 5 and size 3: corner is 2, next becomes 3, far is 8 because (a & b)
                // + (a | b) is a + b, and farPrevious is 7.
                int corner = center - size;
                grid.invoke(245577, corner, corner);
                int carry = 1;

                // 以进位循环计算 corner + 1
                int next;
                int sum;
                for (next = corner; carry != 0; next = sum) {
                    sum = next ^ carry;
                    carry = (next & carry) << 1;
                }

                grid.invoke(46053, next, corner);
                grid.invoke(111282, corner, next);
                int far = (center & size) + (center | size);
                grid.invoke(188022, far, corner);
                grid.invoke(349176, far, next);
                int farPrevious = IntMath2.add(far, -1);
                grid.invoke(349176, far, farPrevious);
            }
        }

        // Reduced code 3 leaves the switch without a return, so it also yields null, as do unknown
        // codes.
        return null;
    }

    static {
        defaultAnimDuration = R.integer.abc_config_activityDefaultDur;
        cancelButtonAlpha = R.integer.cancel_button_image_alpha;
        maxNotifications = R.integer.status_bar_notification_info_maxnum;
        shortAnimDuration = R.integer.abc_config_activityShortDur;
        tooltipAnimTime = R.integer.config_tooltipAnimTime;
    }
}
