/*
 * Reacts to vertical scroll offsets of an app bar by moving the CollapsingLayout's children and
 * updating its collapse progress. updateScrollPosition stores the offset on the host, shifts each
 * child according to its layout gravity, refreshes the host, and passes the collapsed fraction to
 * the host's collapsing helper. The static dispatchMessage handles Handler messages whose obj is a
 * ListenerHolder.
 */
package app.core;

import android.os.Message;
import android.view.View;

@KeepMarker4
public class PositionUpdater implements CommandHandler {
    public final CollapsingLayout host;

    public PositionUpdater(CollapsingLayout host) {
        this.host = host;
    }

    private Object updateScrollPosition(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ RuntimeKey.get())) {
            case 757:
                {
                    AppBar event = (AppBar) args[0];
                    int verticalOffset = (Integer) args[1];
                    CollapsingLayout host = this.host;
                    // Saved on the host so later layout passes can use the latest offset.
                    host.currentOffset = verticalOffset;
                    int insetTop;
                    // Without recorded insets, the top inset counts as zero.
                    InsetsInfo insets = host.lastInsets;
                    if (insets != null) {
                        insetTop = (Integer) insets.dispatch(295461);
                    } else {
                        insetTop = 0;
                    }
                    int childCount = this.host.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = this.host.getChildAt(i);
                        WeightedLayoutParams params = (WeightedLayoutParams) childAt.getLayoutParams();
                        ChildOffsetter child = (ChildOffsetter) TagAccess.tagFor(195690, childAt);
                        // Gravity 1 pins a child and gravity 2 moves it by a weight. Other values
                        // leave the child where it is.
                        switch (params.gravity) {
                            case 1: {

                                int width = (Integer) this.host.dispatch(15358, childAt);
                                // Pinned children move down by as much as the bar scrolls up,
                                // clamped between 0 and the limit the host reports for that child.
                                int targetOffset = (-verticalOffset);
                                int newOffset = (Integer) SizeConstraints.clamp(2, targetOffset, 0, width);
                                child.dispatch(99766, newOffset);
                                break;
                            }
                            case 2: {
                                // Weighted children move by the offset times the weight, rounded.
                                // An offset of −100 with weight 0.5 gives 50.
                                int targetOffset = (Math.round((-verticalOffset) * params.weight));
                                child.dispatch(99766, targetOffset);
                                break;
                            }
                        }
                    }
                    this.host.dispatch(153520);

                    CollapsingLayout host1 = this.host;
                    // Runs only when a scrim exists and there is a top inset to cover.
                    if (host1.scrim != null && insetTop > 0) {
                        ViewReflect.dispatch(176596, host1);
                    }
                    // Height left for collapsing once the pinned part and the top inset are taken off.
                    int portion = this.host.getHeight() - ((Integer) ViewReflect.dispatch(295493, this.host)).intValue() - insetTop;
                    // Float division, so a portion of zero gives Infinity or NaN rather than an
                    // exception. For height 400, a pinned part of 100 and an inset of 50, the
                    // portion is 250, and an offset of −125 gives 0.5.
                    this.host.collapsingHelper.dispatch(306979, (float) Math.abs(verticalOffset) / portion);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Reads the ListenerHolder from the message's obj and makes its two calls in a fixed order. A
     * message whose obj is another type throws ClassCastException.
     */
    public static Object dispatchMessage(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ RuntimeKey.get())) {
            case 2: {
                ListenerHolder holder = (ListenerHolder) ((Message) args[0]).obj;
                holder.dispatch(268596);
                holder.dispatch(318475);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return updateScrollPosition(methodId, args);
    }
}
