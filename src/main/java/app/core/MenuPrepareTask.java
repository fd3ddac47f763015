/*
 * Rebuilds a WindowHost's panel menu when run. The menu is cleared, then filled and prepared
 * through the host's callback, and emptied again if either step declines. When the menu is a
 * MenuBuilder, the work is bracketed by one dispatch call before and another after, with a
 * different closing call if anything throws. A static helper combines shifted copies of a byte.
 */
package app.core;

import android.view.Menu;

@Keep2
public class MenuPrepareTask implements Runnable {
    public final WindowHost host_actionMode;

    public MenuPrepareTask(WindowHost windowHost) {
        this.host_actionMode = windowHost;
    }

    private Object menuPrepareDispatch(int dispatchKey, Object... arguments) {
        switch (dispatchKey % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                WindowHost host = this.host_actionMode;
                Menu menu = (Menu) WindowHost.getMenu(287854, host);
                MenuBuilder originalMenu;
                // Only a MenuBuilder receives the bracketing calls; any other Menu is rebuilt
                // without them.
                if (menu instanceof MenuBuilder) {
                    originalMenu = (MenuBuilder) menu;
                } else {
                    originalMenu = null;
                }
                if (originalMenu != null) {
                    originalMenu.dispatch(161192);
                }
                try {
                    menu.clear();
                    // Short-circuit evaluation means onPreparePanel is skipped when
                    // onCreatePanelMenu returns false; either false leaves the menu empty.
                    if (!host.callback.onCreatePanelMenu(0, menu) || !host.callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    // Without a MenuBuilder there is no closing call to make, so the method
                    // returns here.
                    if (originalMenu == null) {
                        return null;
                    }
                } catch (Throwable th) {
                    if (originalMenu != null) {
                        originalMenu.dispatch(314671);
                    }
                    // The original throwable is rethrown after the failure-path closing call.
                    throw th;
                }
                originalMenu.dispatch(333856);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return menuPrepareDispatch(i, objArr);
    }

    @Override
    public void run() {
        menuPrepareDispatch(18521, new Object[0]);
    }

    public static Object encodeByte(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                byte byte10 = (Byte) objArr[0];
                int shift = IndexCheck.and((Integer) objArr[1], 7);
                // The byte masked to 0..255 is shifted right by 8 minus shift, and that value is
                // merged by unionBits with the byte shifted left by shift, then narrowed to a byte
                // and boxed.
                return ByteBoxer2.box((byte) ListenerForwarder.unionBits(-1 - (-1 - byte10 | -1 - 255) >>> 8 - shift, byte10 << shift));
            }
            default:
                return null;
        }
    }
}
