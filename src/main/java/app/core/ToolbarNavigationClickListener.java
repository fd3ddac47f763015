/*
 * Click listener for a toolbar's navigation button that reports each click as a menu selection of
 * android.R.id.home. The constructor builds one NavigationMenuItem from the toolbar's context and
 * title, and every click reuses it. onClick routes to handle, which forwards the item to the
 * holder's window callback only when one is set and callbackEnabled is true.
 */
package app.core;

import android.view.View;
import android.view.Window;

@Keep2
public class ToolbarNavigationClickListener implements View.OnClickListener {
    public final ToolbarState holder;
    public final NavigationMenuItem navigationItem;

    public ToolbarNavigationClickListener(ToolbarState holder) {
        this.holder = holder;
        this.navigationItem = new NavigationMenuItem(this.holder.toolbar.getContext(), 0, android.R.id.home, 0, 0, this.holder.title);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2731:
                View v = (View) args[0];
                ToolbarState holder = this.holder;
                Window.Callback cb = holder.windowCallback;
                if (cb != null && holder.callbackEnabled) {
                    cb.onMenuItemSelected(0, this.navigationItem);
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void onClick(View v) {
        handle(255973, v);
    }
}
