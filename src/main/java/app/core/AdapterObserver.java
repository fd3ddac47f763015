/*
 * Keeps an ActionView in step with its adapter. When the adapter reports a change, it enables the
 * confirm button only when the adapter holds items. It then shows or hides a container with an
 * activity's icon and description, and sets or clears a background to match. onChanged passes a
 * fixed code into handle, and dispatch passes any code into handle, so both reach the same switch.
 */
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;

@KeepMarker4
public class AdapterObserver extends DataSetObserver {
    /**
     * View this observer updates on each change; it is set once in the constructor and never
     * replaced.
     */
    public final ActionView holder;

    public AdapterObserver(ActionView actionView) {
        this.holder = actionView;
    }

    // Codes are reduced modulo a runtime key before a case is chosen.
    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                super.onChanged();
                ActionView actionView = this.holder;
                if (actionView.adapter.getCount() > 0) {
                    actionView.confirmButton.setEnabled(true);
                } else {
                    actionView.confirmButton.setEnabled(false);
                }
                // This adapter value and the group's size decide the container's visibility. It
                // shows when the value is exactly 1, or when the value is above 1 and the group
                // has items. For example, a value of 3 with an empty group hides it.
                int intValue = ((Integer) actionView.adapter.dispatch(264754)).intValue();
                Group group = actionView.adapter.group;
                int size;
                // The size is read under the group's lock, right after the refresh, so it reflects
                // the refreshed items.
                synchronized (group.lock) {
                    Group.refreshLocked(356862, group);
                    size = group.items.size();
                }
                if (intValue == 1 || (intValue > 1 && size > 0)) {
                    actionView.container.setVisibility(0);
                    ResolveInfo resolveInfo = (ResolveInfo) actionView.adapter.dispatch(61394);
                    PackageManager packageManager = actionView.getContext().getPackageManager();
                    actionView.iconView.setImageDrawable(resolveInfo.loadIcon(packageManager));
                    // A labelRes of 0 means no description format is set, so the description is
                    // left unchanged.
                    if (actionView.labelRes != 0) {
                        actionView.container.setContentDescription(actionView.getContext().getString(actionView.labelRes, resolveInfo.loadLabel(packageManager)));
                    }
                } else {
                    actionView.container.setVisibility(8);
                }
                // The background follows the visibility just set above, so the two always agree.
                if (actionView.container.getVisibility() == 0) {
                    actionView.backgroundView.setBackgroundDrawable(actionView.backgroundDrawable);
                } else {
                    actionView.backgroundView.setBackgroundDrawable(null);
                }
            // Case 2 falls through into default, so every path returns null.
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override // android.database.DataSetObserver
    public void onChanged() {
        handle(295451);
    }
}
