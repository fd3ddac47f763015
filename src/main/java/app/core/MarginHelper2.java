/*
 * Reads view positions and sizes from the wrapped ThrowableSource and adjusts them by the view's
 * margins, answering opcode requests through dispatch. getInstance separately builds the shared
 * PackageLookup lazily.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

@KeepMarker4
public class MarginHelper2 implements ValueDispatcher {
  public final ThrowableSource host;

  public MarginHelper2(ThrowableSource throwableSource) {
    this.host = throwableSource;
  }

  public static Object getInstance(int req, Object... args) {
    switch (req % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        Context context = (Context) args[0];
        AttrIds12.requireNonNull(38372, context);
        // Checking and creating under the class lock means concurrent first calls build only one
        // PackageLookup; DynamiteLoader is dispatched with the context before construction.
        synchronized (PackageLookup.class) {
          if (PackageLookup.instance == null) {
            DynamiteLoader.dispatch(46048, context);
            PackageLookup.instance = new PackageLookup(context);
          }
        }
        return PackageLookup.instance;
    }
    return null;
  }

  private Object marginDispatch(int req, Object... args) {
    switch (req % (0x4f9f5f50 ^ KeyState.key())) {
      case 3053:
        View v = (View) args[0];
        // Layout params must be MarginParams, or the cast throws ClassCastException; the top
        // margin is subtracted from the host's value.
        ViewGroup.MarginLayoutParams layoutParams = (MarginParams) v.getLayoutParams();
        return (Integer) host.dispatch(330025, v) - layoutParams.topMargin;
      case 935:
        View view = (View) args[0];
        ViewGroup.MarginLayoutParams layoutParams2 = (MarginParams) view.getLayoutParams();
        int intValue = (Integer) host.dispatch(195725, view);
        int i = layoutParams2.bottomMargin;
        // adds the bottom margin bit by bit
        while (i != 0) {
          int i2 = intValue ^ i;
          i = (intValue & i) << 1;
          intValue = i2;
        }
        return intValue;
      case 3699:
        return (Integer) host.dispatch(157352);
      case 957:
        return host.extent - ((Integer) host.dispatch(234107)).intValue();
      case 3722:
        return host.offset;
      case 3745:
        int intValue2 = (Integer) args[0];
        return (View) host.dispatch(207232, intValue2);
      case 2450:
        return (Integer) host.dispatch(168883);
    }
    return null;
  }

  @Override
  public Object dispatch(int req, Object... args) {
    return marginDispatch(req, args);
  }
}
