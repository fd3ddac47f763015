/*
 * Adapts a platform ActionProvider behind an integer-coded dispatch. Each call reduces its code
 * modulo a value mixed from KeyState.key(), and the remainder picks a provider operation such as a
 * visibility query, action-view creation, refresh or installing a visibility listener. Remainders
 * it does not handle pass to ActionProviderWrapper.dispatch. While a listener is installed, this
 * object is registered with the provider and relays visibility changes to it.
 */
package app.core;

import android.content.Context;
import android.view.ActionProvider;
import android.view.MenuItem;

@Keep2
public class ActionProviderWrapper4 extends ActionProviderWrapper implements ActionProvider.VisibilityListener {
    /**
     * Set only through the listener-install case; while it is null, visibility changes from the
     * provider are ignored.
     */
    public ActionVisibilityListener listener;
    public final ActionProviderWrapper3 owner;

    @Override
    public void onActionProviderVisibilityChanged(boolean z) {
        // The platform callback goes through the same selector as every other call, with the flag
        // boxed as the first argument.
        visibilityDispatch(259756, Boolean.valueOf(z));
    }

    public ActionProviderWrapper4(ActionProviderWrapper3 act0, Context context, ActionProvider act1) {
        super(act0, context, act1);
        this.owner = act0;
    }

    private Object visibilityDispatch(int what, Object... arguments) {
        // Java's % keeps the sign of what, so a negative code gives a non-positive remainder and
        // reaches the default branch unless a case matches it.
        int dispatchKey = what % (0x4f9f5f50 ^ KeyState.key());
        switch (dispatchKey) {
            case 3:
                return Boolean.valueOf(super.provider.isVisible());
            case 5:
                return super.provider.onCreateActionView((MenuItem) arguments[0]);
            case 8:
                return super.provider.overridesItemVisibility();
            case 9:
                super.provider.refreshVisibility();
                return null;
            case 10:
                this.listener = (ActionVisibilityListener) arguments[0];
                ActionProvider actionProvider = super.provider;
                // This wrapper registers itself only when a listener was supplied, so passing null
                // also unregisters it from the provider.
                ActionProvider.VisibilityListener visibilityListener = null;
                if (this.listener != null) {
                    visibilityListener = this;
                }
                actionProvider.setVisibilityListener(visibilityListener);
                return null;
            case 2677:
                if (this.listener != null) {
                    this.listener.onActionProviderVisibilityChanged(((Boolean) arguments[0]).booleanValue());
                    return null;
                }
                return null;
            default:
                // The base class receives the already reduced key, not the original what.
                return super.dispatch(dispatchKey, arguments);
        }
    }

    @Override
    public Object dispatch(int what, Object... arguments) {
        return visibilityDispatch(what, arguments);
    }
}
