/*
 * Schedules delayed menu item clicks on the MenuHost's handler. Case 800 cancels only the
 * callbacks tokened with the given menu. Case 886 clears every pending callback, finds the menu
 * among host.items and posts a DelayedMenuClick 200 ms later with the following item, using the
 * menu as token. The static bufferSize is an unrelated size rule.
 */
package app.core;

import android.os.SystemClock;
import android.view.MenuItem;

@KeepMarker4
public class MenuItemScheduler implements Dispatcher17 {
    public final MenuHost host;

    public MenuItemScheduler(MenuHost host) {
        this.host = host;
    }

    private Object scheduleMenuClick(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 800: {
                MenuBuilder menu = (MenuBuilder) args[0];
                MenuItem item = (MenuItem) args[1];
                // Removing callbacks tokened with this menu cancels a click that case 886
                // scheduled for the same menu.
                this.host.handler.removeCallbacksAndMessages(menu);
                return null;
            }
            case 886: {
                MenuBuilder menu = (MenuBuilder) args[0];
                MenuItem item = (MenuItem) args[1];
                // A null token removes every callback and message on the handler, not only those
                // for this menu.
                this.host.handler.removeCallbacksAndMessages(null);
                int count = this.host.items.size();
                int index = 0;
                // Searches by reference equality on binding; index becomes -1 when no item
                // matches, and then nothing is posted.
                while (true) {
                    if (index >= count) {
                        index = -1;
                        break;
                    } else if (menu != this.host.items.get(index).binding) {
                        index = CacheLoadTask.add(index, 1);
                    } else {
                        break;
                    }
                }
                if (index != -1) {
                    ListItemHolder next = null;
                    // next stays null when the menu is the last item; for example, with 3 items
                    // and index 2, nextIndex 3 is out of range.
                    int nextIndex = CacheLoadTask.add(index, 1);
                    if (nextIndex < this.host.items.size()) {
                        next = this.host.items.get(nextIndex);
                    }
                    DelayedMenuClick task = new DelayedMenuClick(this, next, item, menu);
                    // Posting with the menu as token lets case 800 cancel exactly this click.
                    this.host.handler.postAtTime(task, menu, QueryAdapter.sum(SystemClock.uptimeMillis(), 200L));
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }



    public static Object bufferSize(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                int count = ((Integer) args[0]).intValue();
                // Counts up to 4 give 8 and larger counts are doubled; for example, 4 gives 8 and
                // 5 gives 10, and doubling can overflow int for very large counts.
                return count <= 4 ? 8 : count * 2;
            default:
                return null;
        }
    }


    @Override
    public Object invoke(int selector, Object... args) {
        return scheduleMenuClick(selector, args);
    }
}
