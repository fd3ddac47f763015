/*
 * Handles drag callbacks for a drawer view in a host. These clamp the view's position, report its
 * drag range, turn its offset into a fraction and a visibility, and choose where it settles on
 * release. host and edgeGravity are fixed at construction. callbacks is assigned later and must be
 * set before the branches that call it run. settleTask is posted after a delay by one branch and
 * removed by another.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class DrawerSlideHelper extends BaseHelper {
    public DrawerCallbacks callbacks;
    public final int edgeGravity;
    public final DrawerHost host;
    public final Runnable settleTask = new DismissCancelRunnable(this);

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 15:
                // Unsigned division of two longs
                long longValue = ((Long) objArr[0]).longValue();
                long longValue2 = ((Long) objArr[1]).longValue();
                // A negative divisor is at least 2^63 as unsigned, so the quotient can only be 0
                // or 1, decided by an unsigned compare.
                if (longValue2 < 0) {
                    if (((Integer) UnsignedLongs.compare(92089, (Object) Long.valueOf(longValue), (Object) Long.valueOf(longValue2))).intValue() < 0) {
                        return Long.valueOf(ULong.wrap(0L));
                    }
                    return ULong.wrap(1L);
                } else if (longValue >= 0) {
                    return ULong.wrap(longValue / longValue2);
                } else {
                    // When the dividend's top bit is set, it is halved with an unsigned shift,
                    // divided and doubled, which can fall one short. The remainder check adds that
                    // one back. For 2^64 - 2 divided by 3, the estimate is 6148914691236517204 and
                    // the remainder 2 is below 3, so the estimate stands.
                    long j = ((longValue >>> 1) / longValue2) << 1;
                    long j2 = ULong.wrap(longValue - (j * longValue2));
                    long l1 = ((Integer) UnsignedLongs.compare(92089, (Object) Long.valueOf(j2), (Object) Long.valueOf(longValue2))).intValue() < 0 ? 0 : 1;
                    while (l1 != 0L) {
                        long l2 = j ^ l1;
                        l1 = (j & l1) << 1;
                        j = l2;
                    }
                    return j;
                }
            case 16:
                DrawerSlideHelper drawerSlideHelper = (DrawerSlideHelper) objArr[0];
                // -1 - (-1 - 5) is 5, so the lookup gets 5 when edgeGravity is 3 and 3 otherwise.
                View view = (View) drawerSlideHelper.host.dispatch(195694, drawerSlideHelper.edgeGravity == 3 ? -1 - (-1 - 5) : 3);
                if (view != null) {
                    drawerSlideHelper.host.dispatch(46048, view);
                }
                return null;
            default:
                return null;
        }
    }

    private Object dispatchView(int i, Object... objArr) {
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        if (i2 != 1) {
            boolean z = true;
            if (i2 == 2) {
                View view = (View) objArr[0];
                int i3 = ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                int i4;
                int i5;
                if (((Boolean) this.host.dispatch(141971, view, 3)).booleanValue()) {
                    i4 = -view.getWidth();
                    i5 = 0;
                } else {
                    i5 = this.host.getWidth();
                    i4 = i5 - view.getWidth();
                }
                // Clamps the proposed left edge to [-width, 0] when the host check with 3 holds,
                // else to [hostWidth - width, hostWidth]. With width 300, host width 1000 and the
                // second band, 650 becomes 700.
                int max = Math.max(i4, Math.min(i3, i5));
                return Integer.valueOf(max);
            } else if (i2 == 3) {
                View view1 = (View) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                // Returning the current top keeps the view from moving vertically, whatever top is
                // proposed.
                return Integer.valueOf(view1.getTop());
            } else if (i2 == 4) {
                View view2 = (View) objArr[0];
                Integer valueOf = !((Boolean) this.host.dispatch(149663, view2)).booleanValue() ? null : Integer.valueOf(view2.getWidth());
                return Integer.valueOf(valueOf == null ? 0 : valueOf.intValue());
            } else if (i2 == 6) {
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                // Bit 0 of the first argument selects 3 when set and 5 when clear.
                View view3 = (View) this.host.dispatch(188020, (intValue & 1) == 1 ? 3 : 5);
                if (view3 != null) {
                    if (((Integer) this.host.dispatch(49893, view3)).intValue() != 0) {
                        z = false;
                    }
                    if (z) {
                        // The callbacks get the view and the second argument only when the host
                        // reports 0 for that view.
                        this.callbacks.dispatch(164995, view3, Integer.valueOf(intValue2));
                    }
                }
                return null;
            } else if (i2 == 7) {
                ((Integer) objArr[0]).intValue();
                return false;
            } else if (i2 == 8) {
                ((Integer) objArr[0]).intValue();
                ((Integer) objArr[1]).intValue();
                // Runs settleTask on the host after 160 ms; the removeCallbacks branch at the end
                // cancels it.
                this.host.postDelayed(this.settleTask, 160L);
                return null;
            } else if (i2 == 9) {
                View view4 = (View) objArr[0];
                int i4 = ((Integer) objArr[1]).intValue();
                ((WhatsNewLayoutParams) view4.getLayoutParams()).expanded = false;
                dispatchStatic(176518, this);
                return null;
            } else if (i2 == 10) {
                int intValue3 = ((Integer) objArr[0]).intValue();
                this.host.dispatch(245608, this.edgeGravity, intValue3, this.callbacks.view);
                return null;
            } else if (i2 == 11) {
                View view5 = (View) objArr[0];
                int intValue4 = ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                ((Integer) objArr[3]).intValue();
                ((Integer) objArr[4]).intValue();
                int width2 = view5.getWidth();
                // The fraction is (left + width) / width on one side and (hostWidth - left) /
                // width on the other. Width 300 with left -150, or host 1000 with left 850, both
                // give 0.5. The ternary promotes the int branch to float, so this is not integer
                // division.
                float width3 = (((Boolean) this.host.dispatch(329984, view5, Integer.valueOf(3))).booleanValue()
                        ? (float) IntMath2.add(intValue4, width2) : this.host.getWidth() - intValue4) / width2;
                this.host.dispatch(226418, view5, Float.valueOf(width3));
                // A fraction of exactly 0 makes the view INVISIBLE (4); any other value makes it
                // VISIBLE (0).
                view5.setVisibility(width3 == 0.0f ? 4 : 0);
                this.host.invalidate();
                return null;
            } else if (i2 != 12) {
                if (i2 != 13) {
                    return super.dispatch(i2, objArr);
                }
                View view6 = (View) objArr[0];
                int i5 = ((Integer) objArr[1]).intValue();
                // Capture is allowed only when the first two host checks are true and the third
                // returns 0.
                if (!((Boolean) this.host.dispatch(360698, view6)).booleanValue() || !((Boolean) this.host.dispatch(76742, view6, Integer.valueOf(this.edgeGravity))).booleanValue() || ((Integer) this.host.dispatch(272439, view6)).intValue() != 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            } else {
                View view7 = (View) objArr[0];
                float floatValue = ((Float) objArr[1]).floatValue();
                float floatValue2 = ((Float) objArr[2]).floatValue();
                float floatValue3 = ((Float) this.host.dispatch(237909, view7)).floatValue();
                int width4 = view7.getWidth();
                int width5;
                if (((Boolean) this.host.dispatch(164993, view7, 3)).booleanValue()) {
                    // On the 3 side the view settles at 0 when moving positively, or when still
                    // with an offset above 0.5; otherwise it settles at -width.
                    width5 = (floatValue > 0.0f || (floatValue == 0.0f && floatValue3 > 0.5f)) ? 0 : -width4;
                } else {
                    width5 = this.host.getWidth();
                    // On the other side the sign test is reversed: hostWidth - width is the
                    // settled-open position and hostWidth the other.
                    if (floatValue < 0.0f || (floatValue == 0.0f && floatValue3 > 0.5f)) {
                        width5 -= width4;
                    }
                }
                DrawerCallbacks drawerCallbacks = this.callbacks;
                Integer valueOf2 = Integer.valueOf(width5);
                int top = view7.getTop();
                ((Boolean) drawerCallbacks.dispatch(168845, valueOf2, Integer.valueOf(top))).booleanValue();
                this.host.invalidate();
                return null;
            }
        } else {
            this.host.removeCallbacks(this.settleTask);
            return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchView(i, objArr);
    }

    public DrawerSlideHelper(DrawerHost host, int edgeGravity) {
        this.host = host;
        this.edgeGravity = edgeGravity;
    }
}
