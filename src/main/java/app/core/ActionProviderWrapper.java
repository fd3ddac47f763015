/*
 * Adapts a platform ActionProvider to the ActionProviderBase op-code dispatch. Each call reduces
 * the op modulo a value derived from KeyState.key() and picks a branch. The submenu, action-view
 * and default-action branches return the wrapped provider's own answer. The submenu-preparation
 * branch sends the menu through the owner first. Any other selector goes to the base class.
 */
package app.core;

import android.content.Context;
import android.view.ActionProvider;
import android.view.SubMenu;

@KeepMarker4
public class ActionProviderWrapper extends ActionProviderBase {
    public final ActionOwner owner;
    public final ActionProvider provider;

    public ActionProviderWrapper(ActionOwner owner, Context context, ActionProvider provider) {
        super(context);
        this.owner = owner;
        this.provider = provider;
    }

    private Object handle(int op, Object... args) {
        int selector = op % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 2:
                return this.provider.hasSubMenu();
            case 4:
                return this.provider.onCreateActionView();
            case 6:
                return this.provider.onPerformDefaultAction();
            case 7:
                SubMenu menu = (SubMenu) args[0];
                // The menu goes through the owner's dispatch first, and the provider prepares
                // whatever SubMenu that call returns, not the incoming one.
                this.provider.onPrepareSubMenu((SubMenu) this.owner.dispatch(76743, menu));
                return null;
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.handle(op, args);
    }
}
