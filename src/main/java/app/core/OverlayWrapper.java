/*
 * Wraps the ViewOverlay of one view, taken when the wrapper is built, and exposes add, remove and
 * clear of drawables through an integer-selected invoke; clear() from Resettable uses the same
 * path.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(18)
public class OverlayWrapper implements Resettable {
  public final ViewOverlay overlay;

  public OverlayWrapper(@KeepMarker4 @NonNull View view) {
    this.overlay = view.getOverlay();
  }

  private Object invokeOverlay(int action, Object... args) {
    // Selectors that match no case do nothing and return null; add and remove take a Drawable in
    // args[0].
    int methodIndex = action % (0x4f9f5f50 ^ KeyState.key());
    switch (methodIndex) {
      case 3692:
        Drawable drawable = (Drawable) args[0];
        this.overlay.add(drawable);
        return null;
      case 1540:
        this.overlay.clear();
        return null;
      case 2137:
        Drawable drawable2 = (Drawable) args[0];
        this.overlay.remove(drawable2);
        return null;
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    return invokeOverlay(i, objArr);
  }

  @Override
  public void clear() {
    invokeOverlay(55258, new Object[0]);
  }
}
