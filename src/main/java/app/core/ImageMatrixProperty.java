/*
 * Exposes ImageView matrix updates through the android.util.Property interface. get returns null
 * after casting the target, and set forwards the view and matrix to ImageMatrixCompat.
 */
package app.core;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

@KeepMarker4
public final class ImageMatrixProperty extends Property {

  public ImageMatrixProperty(final Class valueType, final String name) {
    super(valueType, name);
  }

  public static Object dispatchStatic(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        {
          // Writes a static flag shared across the process; args[0] must be a non-null Boolean or
          // unboxing throws.
          ImageMatrixCompatState.isCompat = (Boolean) args[0];
          return null;
        }
      default:
        return null;
    }
  }

  private Object dispatchInt(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        {
          // Reads only check the target type; no matrix is returned.
          final ImageView imageView = (ImageView) args[0];
          break;
        }
      case 4:
        {
          // A target that is not an ImageView, or a value that is not a Matrix, fails here with
          // ClassCastException.
          ImageMatrixCompat.dispatchCompat(118950, (ImageView) args[0], (Matrix) args[1]);
          break;
        }
      default:
        return null;
    }
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchInt(selector, args);
  }

  @Override
  public Object get(final Object object) {
    return (Object) dispatchInt(130461, object);
  }

  @Override
  public void set(final Object object, final Object value) {
    dispatchInt(203365, object, value);
  }
}
