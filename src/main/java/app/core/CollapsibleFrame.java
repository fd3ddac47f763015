/*
 * Wraps a view that implements CollapsibleActionView in a FrameLayout so it can serve as an action
 * view, forwarding collapse and expand callbacks to the wrapped view. Both callbacks and the
 * generic dispatch go through one switch keyed by the id modulo a KeyState-derived value.
 */
package app.core;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

@KeepMarker4
public class CollapsibleFrame extends FrameLayout implements ActionViewListener {

    public final CollapsibleActionView collapsible;

    public CollapsibleFrame(View view) {
        super(view.getContext());
        // The cast throws ClassCastException for a view that does not implement
        // CollapsibleActionView, before the view is added as the only child.
        this.collapsible = (CollapsibleActionView) view;
        addView(view);
    }

    private Object dispatchActionView(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2678:
                this.collapsible.onActionViewCollapsed();
                return null;
            case 2679:
                this.collapsible.onActionViewExpanded();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchActionView(id, args);
    }

    @Override
    public void onActionViewCollapsed() {
        dispatchActionView(186854);
    }

    @Override
    public void onActionViewExpanded() {
        dispatchActionView(56397);
    }
}
