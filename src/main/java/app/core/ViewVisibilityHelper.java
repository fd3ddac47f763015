/*
 * Shows the owner's toolbar when an animation starts and applies the stored visibility when it
 * ends, unless a cancel-style event has already set hidden; other remainders go to
 * FloatListWriter.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class ViewVisibilityHelper extends FloatListWriter {
    public final ToolbarState owner;
    public final int visibility;
    public boolean hidden = false;

    public ViewVisibilityHelper(ToolbarState compat, int i) {
        this.owner = compat;
        this.visibility = i;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        int a = id % (0x4f9f5f50 ^ KeyState.key());
        switch (a) {
            case 1216:
                View view2 = (View) args[0];
                    // 0 is View.VISIBLE, so the toolbar stays visible for the whole animation.
                    this.owner.toolbar.setVisibility(0);
                break;
            case 1724:
                View view = (View) args[0];
                if (!hidden) {
                    this.owner.toolbar.setVisibility(this.visibility);
                }
                break;
            case 2612:
                View view1 = (View) args[0];
                // hidden is never reset, so after this event the end case skips the visibility
                // change for the rest of this instance's life.
                hidden = true;
                return null;
            default:
                return super.dispatch(a, args);

        }
        return null;
    }
}
