/*
 * Menu item wrapper whose case 24 passes a started flag both to the parent class's handling and to
 * the wrapped delegate menu. Every other selector is forwarded upward.
 */
package app.core;

import android.content.Context;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo(AccessScope.PRIMARY)
public class ContextBridge extends MenuItemHolder {
  public ContextBridge(Context context, ItemHost holder, CheckableItem menuItem) {
    super(context, holder, menuItem);
  }

  private void propagateStartedState(boolean started) {
    // The parent is updated before the delegate menu. The delegate must be a MenuBuilder, or the
    // cast throws.
    super.dispatch(199548, started);
    MenuBuilder menu = (MenuBuilder) delegate;
    menu.dispatch(23046, started);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    int key = KeyState.key();
    int index = selector % (0x4f9f5f50 ^ key);
    switch (index) {
      case 24:
        boolean started = (Boolean) args[0];
        propagateStartedState(started);
        return null;
      default:
        // Forwards the already reduced index, not the raw selector.
        return super.dispatch(index, args);
    }
  }

}
