/*
 * Passes menu events to a PopupState through keyed dispatch. One case sends a menu-opened event to
 * the window callback obtained from the state; the other hands the menu to the state itself.
 */
package app.core;

import android.view.Window;

@Keep
public final class WindowCallbackDelegate implements SimpleCallDispatcher {
    public final PopupState popupState;

    public WindowCallbackDelegate(PopupState windowManager) {
        this.popupState = windowManager;
    }

    private Object handle(int i, Object... objects) {
        Boolean bl = null;
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i2) {
            case 277: {
                MenuBuilder menuBuilder = (MenuBuilder) objects[0];
                Window.Callback callback = (Window.Callback) this.popupState.dispatch(341534);
                // The callback may be absent. The handler still returns true in that case.
                if (callback != null) {
                    callback.onMenuOpened(108, menuBuilder);
                }
                bl = true;
                break;
            }
            default:
                // Unknown remainders return null without touching the popup state.
                return null;
            case 1304: {
                MenuBuilder menuBuilder = (MenuBuilder) objects[0];
                ((Boolean) objects[1]).booleanValue();
                this.popupState.dispatch(237924, menuBuilder);
                bl = null;
                break;
            }
        }
        return bl;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
