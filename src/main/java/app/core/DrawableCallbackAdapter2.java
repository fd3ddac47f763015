/*
 * Animatable2 callback bound to an AnimationHost. onAnimationStart and onAnimationEnd both pass
 * the drawable to handle, which returns null on every path and changes no state shown here.
 */
package app.core;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

@KeepMarker4
public class DrawableCallbackAdapter2 extends Animatable2.AnimationCallback {

  public final AnimationHost owner;

  public DrawableCallbackAdapter2(AnimationHost owner) {
    this.owner = owner;
  }

  private Object handle(int id, Object... args) {
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        // args[0] must be a Drawable or null; any other type throws ClassCastException before the
        // case ends.
        Drawable drawable = (Drawable) args[0];
        AnimationHost host = this.owner;
        break;
      }
      case 3: {
        Drawable drawable = (Drawable) args[0];
        AnimationHost host = this.owner;
        break;
      }
      default:
        return null;
    }
    return null;
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  @Override
  public void onAnimationEnd(Drawable drawable) {
    handle(214874, drawable);
  }

  @Override
  public void onAnimationStart(Drawable drawable) {
    handle(57558, drawable);
  }
}
