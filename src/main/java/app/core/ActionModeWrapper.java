/*
 * Adapts framework action mode callbacks. Every request enters through invoke, which passes an
 * opcode and argument array to one switch. Its cases forward create, prepare, click and destroy
 * events to the stored callback. Before forwarding, each case turns the incoming mode, menu or
 * item into its wrapped form by dispatching back through this same object, so all four events
 * share the identity lookup and the menu cache.
 */
package app.core;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

/**
 * Forwards action mode callbacks to a framework {@link ActionMode.Callback}, reusing one
 * {@link WrappedActionMode} per action mode and caching the wrapped menus.
 */
@Preserved
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ActionModeWrapper implements Dispatcher90 {

  public final Context context;
  public final ActionMode.Callback callback;

  /**
   * Grows by one entry for each distinct mode object; this class never removes entries, not even
   * on destroy.
   */
  @Preserved public final ArrayList<WrappedActionMode> actionModes;
  /**
   * Keyed by the incoming menu, so repeated create and prepare calls on one menu give the callback
   * the same wrapped instance.
   */
  @Preserved public final CallbackMap<Menu, Menu> menuCache;

  public ActionModeWrapper(Context context, ActionMode.Callback callback) {
    this.context = context;
    this.callback = callback;
    this.actionModes = new ArrayList<>();
    this.menuCache = new CallbackMap<>();
  }

  @Override
  public Object invoke(int opcode, Object... __o__) {
    return handleActionMode(opcode, __o__);
  }

  private Object handleActionMode(int opcode, final Object... __o__) {
    // The divisor depends on a runtime key, so which case an opcode reaches is decided only when
    // the call happens.
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 705:
        FlagHolder4 actionMode70 = (FlagHolder4) __o__[0];
        Menu menu90 = (Menu) __o__[1];
        return callback.onCreateActionMode(
            (ActionMode) invoke(253243, actionMode70), (Menu) handleActionMode(249408, menu90));

      case 1:
        FlagHolder4 actionMode6 = (FlagHolder4) __o__[0];
        int count = actionModes.size();
        for (int i = 0; i < count; i = CacheLoadTask.add(i, 1)) {
          WrappedActionMode actionModeWrapper89 = actionModes.get(i);
          // Matches by reference, not equals, and skips null slots; a miss falls through to create
          // and record a new wrapper.
          if (actionModeWrapper89 != null && actionModeWrapper89.wrapped == actionMode6) {
            return actionModeWrapper89;
          }
        }
        WrappedActionMode actionModeWrapper90 = new WrappedActionMode(context, actionMode6);
        actionModes.add(actionModeWrapper90);
        return actionModeWrapper90;

      case 3:
        Menu menu4 = (Menu) __o__[0];
        Menu wrappedMenu = menuCache.get(menu4);
        if (wrappedMenu == null) {
          // The incoming menu must be a MenuWrapper7, or this cast throws before anything is
          // cached.
          wrappedMenu =
              (Menu)
                  DataStoreFactory.dispatchCreate(264755, context, (MenuWrapper7) menu4);
          menuCache.put(menu4, wrappedMenu);
        }
        return wrappedMenu;

      case 650:
        FlagHolder4 actionMode3 = (FlagHolder4) __o__[0];
        MenuItem menuItem3 = (MenuItem) __o__[1];
        return callback.onActionItemClicked(
            (ActionMode) invoke(249406, actionMode3), (MenuItem) DataStoreFactory.dispatchCreate(341496, context, (MenuItemBridge) menuItem3
                ));

      case 3048:
        FlagHolder4 actionMode38 = (FlagHolder4) __o__[0];
        Menu menu38 = (Menu) __o__[1];
        return callback.onPrepareActionMode(
            (ActionMode) invoke(303124, actionMode38), (Menu) handleActionMode(249408, menu38));

      case 401:
        FlagHolder4 actionMode1 = (FlagHolder4) __o__[0];
        callback.onDestroyActionMode((ActionMode) invoke(92089, actionMode1));
        return null;

      default:
        return null;
    }
  }
}
