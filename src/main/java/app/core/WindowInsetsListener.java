/*
 * Adapts a View insets callback to an Invoker23. The platform WindowInsets is wrapped into a Qa
 * and handed to the listener along with the view. The listener's Qa result is then turned back
 * into WindowInsets for the framework.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

import app.core.Qa;

@KeepMarker4
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
  public final Invoker23 listener;

  public WindowInsetsListener(Invoker23 listener) {
    this.listener = listener;
  }

  private Object applyInsets(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 2715:
        View view = (View) args[0];
        WindowInsets windowInsets = (WindowInsets) args[1];
        Qa wrapped = (Qa) CombinedFlow.handleStatic(368355, (Object)windowInsets);
        // The listener decides the insets, and this class only converts them on both sides.
        Qa result = (Qa) this.listener.dispatch(139130, view, wrapped);
        return (WindowInsets) (Object) RequestCache.registerOrGet(80581, result);
      default:
        return null;
    }
  }

  public Object dispatch(int op, Object... args) {
    return applyInsets(op, args);
  }

  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    return (WindowInsets) this.applyInsets(190728, view, insets);
  }
}
