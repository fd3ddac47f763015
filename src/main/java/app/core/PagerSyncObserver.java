/*
 * Relays pager and data-set events to the PagerStrip it wraps. Every callback funnels into
 * handleEvent, which picks a case from the id's remainder against a key-derived divisor. Each case
 * forwards positions, offsets or adapters to the strip's own dispatch. The scroll state stored by
 * one case is read by another, so a position update refreshes the strip only while that stored
 * state is 0.
 */
package app.core;

import android.database.DataSetObserver;

@KeepMarker4
public class PagerSyncObserver extends DataSetObserver implements PageChangeListener, Dispatcher16 {
    public final PagerStrip viewpager;
    public int scrollState;

    public PagerSyncObserver(PagerStrip viewPager) {
        viewpager = viewPager;
    }

    public void onPageScrollStateChanged(int state) {
        handleEvent(48857, state);
    }

    public void onChanged() {
        handleEvent(249407);
    }

    public void onPageScrolled(int position, float pps, int ppp) {
        handleEvent(64206, position, pps, ppp);
    }

    public void onPageSelected(int position) {
        handleEvent(179317, position);
    }
    private Object handleEvent(int index, Object... args) {
        // The divisor is the constant XORed with KeyState.key(), so which case a given id reaches
        // depends on the runtime key; unmatched remainders return null.
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 389:
                Notifier notifier = (Notifier) args[0];
                ObservableAdapterBase obsAdapter1 = (ObservableAdapterBase) args[1];
                ObservableAdapterBase obsAdapter2 = (ObservableAdapterBase) args[2];
                viewpager.dispatch(138137, obsAdapter1, obsAdapter2);
                break;
            case 2:
                PagerStrip viewpager2 = viewpager;
                viewpager2.dispatch(356847, viewpager2.pager.position, viewpager.pager.adapter);
                float f3 = viewpager.positionOffset;
                // Written as !(f3 >= 0) so that NaN, as well as negative offsets, is clamped to 0
                // before the strip is updated.
                if (!(f3 >= 0.0f)) {
                    f3 = 0.0f;
                }
                PagerStrip viewPager3 = viewpager;
                viewPager3.dispatch(379870, viewPager3.pager.position, f3, true);
                break;
            case 2813:
                this.scrollState = ((Integer) args[0]).intValue();
                break;
            case 2814:
                int position = ((Integer) args[0]).intValue();
                float f = ((Float) args[1]).floatValue();
                ((Integer) args[2]).intValue();
                int position2 = position;
                // Rounds to the nearer page: position 3 with offset 0.7 becomes 4, while offset
                // 0.5 stays at 3 because the test is strict.
                if (f > 0.5f) {
                    position2++;
                }
                viewpager.dispatch(141976, position2, f, false);
                break;
            case 2815:
                ((Integer)args[0]).intValue();
                // Refreshes only when the last state stored by case 2813 is 0; during any other
                // state the event is dropped.
                if (this.scrollState == 0) {
                    viewpager.dispatch(234063, viewpager.pager.position, viewpager.pager.adapter);
                    float f4 = viewpager.positionOffset;
                    if (!(f4 >= 0.0f)) {
                        f4 = 0.0f;
                    }
                    viewpager.dispatch(188020, viewpager.pager.position, f4, true);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleEvent(id, args);
    }
}
