/*
 * Wraps a TypedArray together with the Context it came from. Instances are created only through
 * the static obtain method, which calls Context.obtainStyledAttributes in one of three forms. The
 * instance dispatch method maps each reduced call code to one TypedArray read. Color state lists,
 * drawables and fonts first resolve a resource id so references load through the context, and some
 * fall back to the TypedArray's own getter. A single TypedValue is created lazily and reused. Code
 * 30 recycles the array, after which it must not be read, as TypedArray forbids use after recycle.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.RestrictTo;

/** Wraps a TypedArray and resolves color, drawable and font resources through its context. */
@KeepMarker4
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypedArrayHelper {
  public final Context context;
  /**
   * Lazily allocated scratch value shared by codes 11 and 25. It is reused rather than allocated
   * per call, so concurrent calls would share it.
   */
  public TypedValue tempValue;
  public final TypedArray typedArray;

  /**
   * Private, so instances come only from obtain.
   */
  private TypedArrayHelper(Context context, TypedArray typedArray) {
    this.context = context;
    this.typedArray = typedArray;
  }

  private Object dispatchTypedArray(int i, Object... args) {
      int op = i % (KeyState.key() ^ 0x4f9f5f50);
      // Code 4 loads a set attribute with a nonzero resource id through ResourceLoader. If the
      // attribute is unset, the id is 0, or the loader returns null, TypedArray.getColorStateList
      // is used instead.
      if (op == 4) {
            int index = ((Integer) args[0]).intValue();
            if (this.typedArray.hasValue(index)) {
                int resourceId = this.typedArray.getResourceId(index, 0);
              if (resourceId != 0) {
                  ColorStateList colorStateList = (ColorStateList) ResourceLoader.dispatchResource(153484, this.context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
              }
            }
            return this.typedArray.getColorStateList(index);
        } else if (op == 11) {
            int index = ((Integer) args[0]).intValue();
            int style = ((Integer) args[1]).intValue();
            AsyncTypefaceNotifier asyncTypefaceNotifier = (AsyncTypefaceNotifier) args[2];
            // Code 11 returns null when the attribute has no resource id, without allocating
            // tempValue. Otherwise ResourceFonts.load receives the style and the notifier.
            int resourceId = this.typedArray.getResourceId(index, 0);
          if (resourceId == 0) {
              return null;
          }
          if (this.tempValue == null) {
              this.tempValue = new TypedValue();
          }
            return ResourceFonts.load(this.context, resourceId, this.tempValue, style, asyncTypefaceNotifier);
        } else if (op == 1) {
            int index = ((Integer) args[0]).intValue();
            boolean defValue = ((Boolean) args[1]).booleanValue();
            return Boolean.valueOf(this.typedArray.getBoolean(index, defValue));
        } else if (op == 2) {
            return this.typedArray.getChangingConfigurations();
        } else if (op == 3) {
            int index = ((Integer) args[0]).intValue();
            int defValue = ((Integer) args[1]).intValue();
            return this.typedArray.getColor(index, defValue);
        } else if (op == 5) {
            int index = ((Integer) args[0]).intValue();
            float defValue = ((Float) args[1]).floatValue();
            return Float.valueOf(this.typedArray.getDimension(index, defValue));
        } else if (op == 6) {
            int index = ((Integer) args[0]).intValue();
            int defValue = ((Integer) args[1]).intValue();
            return this.typedArray.getDimensionPixelOffset(index, defValue);
        } else if (op == 7) {
            int index = ((Integer) args[0]).intValue();
            int defValue = ((Integer) args[1]).intValue();
            return this.typedArray.getDimensionPixelSize(index, defValue);
        } else if (op == 8) {
            int index = ((Integer) args[0]).intValue();
            if (this.typedArray.hasValue(index)) {
                int resourceId = this.typedArray.getResourceId(index, 0);
                if (resourceId != 0) {
                    return ResourceLoader.getDrawable(this.context, resourceId);
                }
            }
            return this.typedArray.getDrawable(index);
        } else if (op == 9) {
            int index = ((Integer) args[0]).intValue();
            if (this.typedArray.hasValue(index)) {
                int resourceId = this.typedArray.getResourceId(index, 0);
                if (resourceId != 0) {
                    return (Drawable) ((DrawableDispatcher) DrawableDispatcher.get(341508)).dispatch(3839, this.context, resourceId, true);
                }
            }
            return null;
        } else if (op == 10) {
            int index = ((Integer) args[0]).intValue();
            float defValue = ((Float) args[1]).floatValue();
            return Float.valueOf(this.typedArray.getFloat(index, defValue));
        } else if (op == 12) {
            int index = ((Integer) args[0]).intValue();
            int base = ((Integer) args[1]).intValue();
            int parentBase = ((Integer) args[2]).intValue();
            float defValue = ((Float) args[3]).floatValue();
            // base scales plain fractions and parentBase scales parent-relative ones. For example,
            // 50% with base 200 gives 100, and 50%p with parentBase 300 gives 150.
            return Float.valueOf(this.typedArray.getFraction(index, base, parentBase, defValue));
        } else if (op == 13) {
            return this.typedArray.getIndex(((Integer) args[0]).intValue());
        } else {
            if (op == 14) {
                return this.typedArray.getIndexCount();
            }
            // The codes are not tested in numeric order, but each value still matches exactly one
            // branch.
            if (op == 23) {
                return this.typedArray.getString(((Integer) args[0]).intValue());
            } else if (op == 24) {
                return this.typedArray.getText(((Integer) args[0]).intValue());
            } else if (op == 25) {
                int index = ((Integer) args[0]).intValue();
                int type;
                // TypedArray.getType exists from API 21. Before that, the value is copied into
                // tempValue and its type field is read.
                if (Build.VERSION.SDK_INT >= 21) {
                    type = this.typedArray.getType(index);
                } else {
                    if (this.tempValue == null) {
                        this.tempValue = new TypedValue();
                    }
                    this.typedArray.getValue(index, this.tempValue);
                    type = this.tempValue.type;
                }
                return Integer.valueOf(type);
            } else if (op == 26) {
                // Code 26 fills the caller's TypedValue and reports whether the attribute was
                // found.
                return Boolean.valueOf(this.typedArray.getValue(((Integer) args[0]).intValue(), (TypedValue) args[1]));
            } else if (op == 30) {
                // After this call the wrapped array returns to the pool, and any later read code
                // on this helper touches a recycled array.
                this.typedArray.recycle();
                return null;
            } else if (op == 15) {
                int index = ((Integer) args[0]).intValue();
                int defValue = ((Integer) args[1]).intValue();
                return Integer.valueOf(this.typedArray.getInt(index, defValue));
            } else if (op == 16) {
                int index = ((Integer) args[0]).intValue();
                int defValue = ((Integer) args[1]).intValue();
                return Integer.valueOf(this.typedArray.getInteger(index, defValue));
            } else if (op == 17) {
                int index = ((Integer) args[0]).intValue();
                int defValue = ((Integer) args[1]).intValue();
                return this.typedArray.getLayoutDimension(index, defValue);
            } else if (op == 18) {
                int index = ((Integer) args[0]).intValue();
                String name = (String) args[1];
                // Code 17 falls back to an int default. Code 18 instead takes a name, which
                // TypedArray uses in the exception thrown when the dimension is missing.
                return this.typedArray.getLayoutDimension(index, name);
            } else if (op == 19) {
                int index = ((Integer) args[0]).intValue();
                return this.typedArray.getNonResourceString(index);
            } else if (op == 20) {
                return this.typedArray.getPositionDescription();
            } else {
                if (op == 21) {
                    int index = ((Integer) args[0]).intValue();
                    int defValue = ((Integer) args[1]).intValue();
                    return Integer.valueOf(this.typedArray.getResourceId(index, defValue));
                } else if (op == 22) {
                    return this.typedArray.getResources();
                } else {
                    // Codes 27 to 29 give a presence check, the length and peekValue, and every
                    // other code returns null.
                    if (op != 27) {
                        if (op == 28) {
                            return this.typedArray.length();
                        }
                        if (op == 29) {
                            int index = ((Integer) args[0]).intValue();
                            return this.typedArray.peekValue(index);
                        }
                        return null;
                    }
                    int index = ((Integer) args[0]).intValue();
                    return Boolean.valueOf(this.typedArray.hasValue(index));
                }
            }
        }
    }

  public Object dispatch(int i, Object... args) {
    return dispatchTypedArray(i, args);
    }

    /**
     * Each helper created here owns a fresh TypedArray that should be recycled through code 30
     * when done. An unmatched code returns null without obtaining anything.
     */
    public static Object obtain(int i, Object... args) {
    int op = i % (KeyState.key() ^ 0x4f9f5f50);
    if (op == 32) {
          Context context = (Context) args[0];
          int resId = ((Integer) args[1]).intValue();
          int[] attrs = (int[]) args[2];
        return new TypedArrayHelper(context, context.obtainStyledAttributes(resId, attrs));
    } else if (op == 33) {
          Context context = (Context) args[0];
          AttributeSet attributeSet = (AttributeSet) args[1];
          int[] attrs = (int[]) args[2];
        return new TypedArrayHelper(context, context.obtainStyledAttributes(attributeSet, attrs));
    } else if (op == 34) {
          Context context = (Context) args[0];
          AttributeSet attributeSet = (AttributeSet) args[1];
          int[] attrs = (int[]) args[2];
          int defStyleAttr = ((Integer) args[3]).intValue();
          int defStyleRes = ((Integer) args[4]).intValue();
        // defStyleAttr and defStyleRes supply theme and style defaults, and a value of 0 disables
        // each.
        return new TypedArrayHelper(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    } else {
        return null;
    }
  }
}
