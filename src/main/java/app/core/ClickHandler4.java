/*
 * Turns a click on an item view into work on a shared Controller. It toggles a checkable item when
 * the controller's selector allows it, and brackets the work with calls that send true and then
 * false to the controller.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class ClickHandler4 implements View.OnClickListener {
    public final Controller callback;

    public ClickHandler4(Controller callback) {
        this.callback = callback;
    }

    private Object handle(int n, Object... a) {
        return switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2731: {
    ItemView view = (ItemView) (View) a[0];
    // Sends true before any item work and false twice afterwards, so the controller sees the click
    // as one bracketed operation.
    callback.dispatch(23031, true);
    CheckableItem item = (CheckableItem) view.dispatch(276622);
    boolean keepOpen = (Boolean) callback.selector.dispatch(34559, item, callback, 0);
    // The toggle needs a non-null, checkable item and a true selector result. The selector is
    // consulted even when the item is null.
    if (item != null && item.isCheckable() && keepOpen) {
        callback.toggler.dispatch(306962, item);
    }
    callback.dispatch(172674, false);
    callback.dispatch(70153, false);
            yield null;}
            default: yield null;
        };
    }

    public Object dispatch(int n, Object... a) {
        return handle(n, a);
    }

    @Override
    public void onClick(View view) {
        handle(290506, view);
    }
}
