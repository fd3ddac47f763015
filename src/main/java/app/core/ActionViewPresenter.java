/*
 * Presents a contextual action mode on top of an ActionBarHost. It owns a MenuModel registered
 * back to itself, forwards menu and lifecycle events to a Dispatcher90 callback, and pushes title,
 * subtitle, custom view and flag changes to the host's contextBar. Every request enters through
 * invoke, which reduces the request code modulo a key-derived divisor and switches on the
 * remainder; unmatched codes go to FlagHolder4. Finishing and menu refresh act only while
 * host.activeMode is this presenter, and finishing nulls the callback, after which sub-menu and
 * item requests report false.
 */
package app.core;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

@KeepMarker4
public class ActionViewPresenter extends FlagHolder4 implements Dispatchable89
{
    public final ActionBarHost host;
    public final MenuModel menu;
    public final Context context;
    /**
     * Receives the mode's lifecycle and item events. It is set to null once the mode finishes, and
     * the sub-menu, item-click and menu-change cases check for that before using it.
     */
    public Dispatcher90 callback;
    /**
     * Held weakly so the presenter does not keep the custom view alive. Reads return null once the
     * view is collected, or if no view was ever set.
     */
    @KeepMarker4
    public WeakReference<View> anchorView;

    /**
     * Builds its own MenuModel with displayMode 1 and registers this presenter on it, so menu
     * events can come back through invoke.
     */
    public ActionViewPresenter(ActionBarHost host, Context context, Dispatcher90 callback2) {
        this.host = host;
        this.context = context;
        this.callback = callback2;
        MenuModel menuModel = new MenuModel(context);
        menuModel.displayMode = 1;
        menu = menuModel;
        this.menu.invoke(46077, this);
    }

    /**
     * The remainder of the request code modulo a divisor derived from KeyState.key() picks the
     * case. Cases 1 and 2 only read their arguments and return null.
     */
    private Object dispatch(int request, Object... argument) {
        int state = request % (0x4f9f5f50 ^ KeyState.key());
        switch (state) {
            case 1: {
                MenuModel menuModel = (MenuModel) argument[0];
                boolean z = (boolean) argument[1];
                break;
            }

            case 2: {
                MenuItemHolder menuItemHolder = (MenuItemHolder) argument[0];
                break;
            }

            // Sub-menu open reports false once the mode has finished. Otherwise it shows a
            // SubMenuPopup built with the host's context, but only if the sub-menu has visible
            // items, and reports true either way.
            case 3: {
                MenuModel subMenu = (MenuItemHolder) argument[0];
                if (this.callback == null) {
                    return false;
                }
                if (subMenu.hasVisibleItems()) {
                    new SubMenuPopup((Context) this.host.invoke(345351), subMenu).invoke(191855);
                }
                return true;
            }

            // Finish does nothing unless this presenter is the host's active mode.
            case 4:
                if (this.host.activeMode == this) {
                    // When the host check returns false, the destroy notice is deferred by handing
                    // this mode and its callback to the host; otherwise the callback is told now.
                    if (!(Boolean) ActionBarHost.dispatch(11596, this.host.hideRequested, this.host.hideLocked, false)) {
                        this.host.deferredMode = this;
                        this.host.deferredCallback = this.callback;
                    } else {
                        this.callback.invoke(69467, this);
                    }
                    // The callback is cleared before the host is updated, so later requests see a
                    // finished mode.
                    this.callback = null;
                    this.host.invoke(46121, false);
                    ContextBar contextBar = this.host.contextBar;
                    // The contextBar is reset only when no view is pending on it. The bar wrapper
                    // then sends event type 32, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
                    if (contextBar.pendingView == null) {
                        contextBar.invoke(214889);
                    }

                    ((ViewGroup) this.host.barWrapper.invoke(232833)).sendAccessibilityEvent(32);
                    // The parent layout receives the host's layoutState before activeMode is
                    // cleared.
                    ActionBarHost hostRef = this.host;
                    hostRef.parentLayout.invoke(207203, hostRef.layoutState);
                    this.host.activeMode = null;
                    break;
                }
                break;

            case 5:
                // Returns null if no custom view was set or the view has been collected.
                if (this.anchorView != null) {
                    return this.anchorView.get();
                }
                break;

            // Cases 6 to 9 and 11 are plain reads. Case 7 makes a new MenuXmlInflater on every
            // call.
            case 6:
                return this.menu;
            case 7:
                return new MenuXmlInflater(this.context);
            case 8:
                return this.host.contextBar.title;
            case 9:
                return this.host.contextBar.subtitle;
            case 10:
                // Refresh applies only to the active mode. Request 195725 goes to the menu before
                // the callback prepares it. Afterwards 142006 runs before a failure is rethrown,
                // or 76777 runs on success. The callback's boolean is unboxed and dropped.
                if (this.host.activeMode == this) {
                    this.menu.invoke(195725);
                    try {
                        ((Boolean) this.callback.invoke(352215, this, this.menu)).booleanValue();
                    } catch (Throwable e) {
                        this.menu.invoke(142006);
                        throw e;
                    }
                    this.menu.invoke(76777);
                }
                break;

            case 11:
                return this.host.contextBar.titleOptional;
            case 13: {
                View view = (View) argument[0];
                this.host.contextBar.invoke(253260, view);
                // Keeps a weak reference so case 5 can hand the view back later.
                this.anchorView = new WeakReference<>(view);
                break;
            }

            case 14: {
                // Resolves the resource against the host's context and resends the text as a
                // CharSequence request through invoke.
                int resId = (int) argument[0];
                this.invoke(283953, this.host.context.getResources().getString(resId));
                break;
            }

            case 15: {
                CharSequence charSequence = (CharSequence) argument[0];
                this.host.contextBar.invoke(283957, charSequence);
                break;
            }

            case 16: {
                // Resolves the resource against the host's context and resends the text as a
                // CharSequence request through invoke.
                int resId = (int) argument[0];
                this.invoke(26876, this.host.context.getResources().getString(resId));
                break;
            }

            case 17: {
                CharSequence charSequence = (CharSequence) argument[0];
                this.host.contextBar.invoke(122804, charSequence);
                break;
            }

            case 18: {
                // The flag is stored in FlagHolder4 and mirrored onto the contextBar.
                boolean z = (boolean) argument[0];
                super.invoke(249423, z);
                this.host.contextBar.invoke(26880, z);
                break;
            }

            case 1611: {
                MenuModel menuModel = (MenuModel) argument[0];
                MenuItem menuItem = (MenuItem) argument[1];
                // Returns false when no callback is left; otherwise returns the callback's answer
                // for the clicked item.
                return this.callback != null && ((Boolean) this.callback.invoke(58205, this, menuItem)).booleanValue();
            }

            case 3187: {
                MenuModel menuModel = (MenuModel) argument[0];
                // Ignored after finishing. Otherwise it runs request 253252 on this presenter,
                // then queries the contextBar and drops its boolean.
                if (this.callback != null) {
                    this.invoke(253252);
                    ((Boolean) this.host.contextBar.invoke(329997)).booleanValue();
                }
                break;
            }

            default:
                return super.invoke(state, argument);
        }

        return null;
    }

    @Override
    public Object invoke(int request, Object... arguments) {
        return dispatch(request, arguments);
    }

}
