/*
 * Runnable whose run goes through applyToView. For the matching remainder of a KeyState-derived
 * divisor, it calls target.dispatch with a fixed value, the stored view and the stored position.
 * The three fields are final and set only in the constructor, so every run passes the same view
 * and position.
 */
package app.core;

import android.view.View;

@Keep2
public class ViewUpdater implements Runnable {

    public final ViewHandler target;
    public final View view;
    public final int position;

    
    public ViewUpdater(ViewHandler target, View view, int position) {
        this.target = target;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        // A fixed flags value is passed. Whether it reaches the update branch depends on
        // KeyState.key().
        applyToView(225719);
    }


    private Object applyToView(int flags, Object... args) {
        switch(flags % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                target.dispatch(76752, view, position);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int flags, Object... args) {
        // Gives outside callers the same branches that run uses.
        return applyToView(flags, args);
    }
}
