/*
 * Forwards add, remove and clear calls for views and drawables to a ViewGroup's overlay. The
 * action is chosen by an int code that arrives through invoke or clear.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(18)
public class OverlayWrapper2 implements Invocable10 {
  public final ViewGroupOverlay overlay;

  public OverlayWrapper2(@KeepMarker4 @NonNull ViewGroup group) {
    // The overlay is fetched once, here; getOverlay needs API 18, which matches the class
    // annotation.
    this.overlay = group.getOverlay();
  }

  @Override
  public void clear() {
    dispatch(247108);
  }

  // Runs the overlay operation selected by the code.
  private Object dispatch(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ Bootstrap.key())) {
      case 928:
        this.overlay.add((View) args[0]);
        break;
      case 1275:
        this.overlay.remove((View) args[0]);
        break;
      case 2137:
        this.overlay.remove((Drawable) args[0]);
        break;
      case 3692:
        this.overlay.add((Drawable) args[0]);
        break;
      case 1540:
        this.overlay.clear();
        break;
      default:
        return null;
    }
    // Every case returns null, so callers get nothing back from the result.
    return null;
  }

  @Override
  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }
}
