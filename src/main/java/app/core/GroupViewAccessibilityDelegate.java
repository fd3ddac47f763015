/*
 * Accessibility delegate for a GroupView. On top of the AccessibilityHelper base, it labels events
 * and node info with GroupView's class name, and when a layout manager is attached it adds scroll
 * capability, collection size and action handling from that manager. It creates a
 * ViewCallbackWrapper around itself to act as the per-item delegate. Each hook runs the base
 * behavior first and turns to the layout manager only when a check dispatched on itself reports
 * false; selectors it doesn't match fall through to the base.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;

@KeepMarker4
public class GroupViewAccessibilityDelegate extends AccessibilityHelper {

    public final GroupView host;
    public final AccessibilityHelper itemDelegate;

    public GroupViewAccessibilityDelegate(@KeepMarker4 @NonNull GroupView host) {
        this.host = host;
        // The item delegate receives this instance, so it can reach the host and this delegate's
        // state.
        itemDelegate = new ViewCallbackWrapper(this);
    }


    private Object handle(int i, Object... varArgs) {
        // The raw selector is reduced modulo a value from KeyState.key(); this reduced id, not the
        // raw one, is also what the fallthrough hands to the base.
        int id = i % (0x4f9f5f50 ^ KeyState.key());
        switch (id) {
            case 1:
                return itemDelegate;
            case 2:
                // Re-boxes the host's boolean answer; a non-Boolean result would throw
                // ClassCastException.
                return Boolean.valueOf(((Boolean) host.dispatch(122827)).booleanValue());
            case 22:
                View view = (View) (varArgs[0]);
                AccessibilityEvent event = (AccessibilityEvent) (varArgs[1]);
                // Base population runs before the class name is set, so the name written next
                // overrides whatever the base put there.
                super.dispatch(80599, view, event);
                event.setClassName(GroupView.class.getName());
                // Only a GroupView source gets layout-manager detail, and only when the self-check
                // is false and a manager is attached; otherwise the event keeps just the base data
                // and class name.
                if (view instanceof GroupView && !((Boolean) dispatch(107438)).booleanValue()) {
                    GroupView ak = (GroupView) view;
                    if (ak.layoutManager != null) {
                        ak.layoutManager.dispatch(360752, event);
                    }
                }
                return null;
            case 23:
                View view2 = (View) (varArgs[0]);
                EventHolder lql = (EventHolder) (varArgs[1]);
                super.dispatch(306983, view2, lql);
                lql.dispatch(76816, GroupView.class.getName());
                // When this check is true, or no layout manager is attached, the node keeps only
                // the base data and class name.
                boolean isEnabled = ((Boolean) dispatch(34535)).booleanValue();

                if (!isEnabled && this.host.layoutManager != null) {
                    ThrowableSource zk = this.host.layoutManager;
                    GroupView groupView = zk.view;
                    // Recycler and state are read from the manager's own view, which can differ
                    // from the host, and both go to the row and column count calls below.
                    ItemRecycler onHolder = groupView.recycler;
                    ValueBag state = groupView.state;

                    // In View.canScroll*, a negative direction means up or left; either axis
                    // counts, so a horizontal list still reports backward scrolling.
                    boolean canScrollUp = (zk.view.canScrollVertically(-1) || zk.view.canScrollHorizontally(-1));
                    if (canScrollUp) {
                        lql.dispatch(49882, 8192);
                        lql.dispatch(99873, Boolean.valueOf(true));
                    }
                    // A positive direction means down or right; the backward and forward checks
                    // are separate, so a list in the middle of its content reports both.
                    boolean canScrollDown = (zk.view.canScrollVertically(1) || zk.view.canScrollHorizontally(1));
                    if (canScrollDown) {
                        lql.dispatch(72904, 4096);
                        lql.dispatch(376137, Boolean.valueOf(true));
                    }
                    // Row and column counts come from the layout manager using the recycler and
                    // state, then go into a non-hierarchical collection info with selection mode
                    // 0.
                    int rows = ((Integer) zk.dispatch(153537, onHolder, state)).intValue();
                    int cols = ((Integer) zk.dispatch(337693, onHolder, state)).intValue();
                    boolean isHierarchical = false;
                    int selectionMode = 0;
                    CollectionInfoHolder collectionInfo = (CollectionInfoHolder) CollectionInfoFactory
                            .create(341503, rows, cols, isHierarchical, selectionMode);
                    lql.dispatch(376104, collectionInfo);
                }
                return null;
            case 26:
                View view3 = (View) (varArgs[0]);
                int action = ((Integer) varArgs[1]).intValue();
                Bundle args = (Bundle) varArgs[2];
                boolean handled = false;
                // The base handler takes priority; the layout manager is consulted only if the
                // base returned false.
                if (((Boolean) super.dispatch(7700, view3, Integer.valueOf(action), args)).booleanValue()) {
                    handled = true;
                } else if (!((Boolean) dispatch(287777)).booleanValue() && this.host.layoutManager != null) {
                    ThrowableSource adapter = this.host.layoutManager;
                    GroupView groupView = adapter.view;
                    handled = ((Boolean) adapter.dispatch(222634, groupView.recycler, groupView.state, Integer.valueOf(action), args))
                            .booleanValue();
                }
                return Boolean.valueOf(handled);
        }
        return super.dispatch(id, varArgs);
    }

    @Override
    public Object dispatch(int i, Object... varArgs) {
        return handle(i, varArgs);
    }
}
