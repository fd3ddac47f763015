/*
 * Static helpers that read colour state lists, drawables and resource ids from a TypedArray. Where
 * the attribute holds a resource id, loading through ResourceLoader or ResourceDrawable is tried
 * first, and the TypedArray's own value is only the fallback. Each public method packs its
 * arguments and calls dispatch, which picks a case from fromId modulo a key-derived divisor and
 * whose result the caller casts back to its return type.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;

/** Utils for reading resources out of styled attributes. */
@KeepMarker4
public class ThemeAttributes2 {

  /**
   * Private so the class is only used through its static methods.
   */
  private ThemeAttributes2() {}

  @KeepMarker4
  @Nullable
  public static ColorStateList getColorStateList(
      
      final Context context, final TypedArray styledAttributes, @KeepMarker4 @StyleableRes final int index) {
    return (ColorStateList) dispatch(
        234059,
            context, styledAttributes, index);
  }

  @KeepMarker4
  @Nullable
  public static Drawable getDrawable(
      
      final Context context, final TypedArray styledAttributes, @KeepMarker4 @StyleableRes final int index) {
    return (Drawable) dispatch(
        372192,
            context, styledAttributes, index);
  }

  @KeepMarker4
  @Nullable
  public static ResourceDrawable resolveCustomDrawable(
      
      final Context context, final TypedArray typedArray, @KeepMarker4 @StyleableRes final int index) {
    return (ResourceDrawable) dispatch(
        280106,
            context, typedArray, index);
  }

  @KeepMarker4
  @StyleableRes
  public static int resolveIntAttribute(
      
      final TypedArray typedArray, @KeepMarker4 @StyleableRes final int index, @KeepMarker4 @StyleableRes final int defaultValue) {
    return (Integer) dispatch(
        230224,
        typedArray,
            index,
            defaultValue);
  }

  public static Object dispatch(int fromId, Object... args) {
    switch (fromId % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        Context context = (Context) args[0];
        TypedArray styledAttributes = (TypedArray) args[1];
        int index = (Integer) args[2];
        // A zero resource id or a null result from ResourceLoader falls back to
        // TypedArray.getColorStateList, which returns null when the attribute is not defined.
        if (styledAttributes.hasValue(index)) {
          int resourceId = styledAttributes.getResourceId(index, 0);
          if (resourceId != 0) {
            Object local = (ColorStateList) ResourceLoader.dispatchResource(153484, context, resourceId);
            if (local != null) {
              return local;
            }
          }
        }

        return styledAttributes.getColorStateList(index);
      }
      case 3: {
        Context context = (Context) args[0];
        TypedArray styledAttributes = (TypedArray) args[1];
        int index = (Integer) args[2];
        // Same order as the colour case: load by resource id first, then fall back to
        // TypedArray.getDrawable.
        if (styledAttributes.hasValue(index)) {
          int resourceId = styledAttributes.getResourceId(index, 0);
          if (resourceId != 0) {
            Object local = ResourceLoader.getDrawable(context, resourceId);
            if (local != null) {
              return local;
            }
          }
        }

        return styledAttributes.getDrawable(index);
      }
      case 4: {
        TypedArray typedArray = (TypedArray) args[0];
        @StyleableRes int index = (Integer) args[1];
        @StyleableRes int defaultValue = (Integer) args[2];
        Object local;
        // Returns an attribute index, not the attribute's value: with index 3 present the result
        // is 3; if it is absent the result is defaultValue.
        if (!typedArray.hasValue(index)) {
          local = defaultValue;
        } else {
          local = index;
        }
        return local;
      }
      case 5: {
        Context context = (Context) args[0];
        TypedArray typedArray = (TypedArray) args[1];
        @StyleableRes int index = (Integer) args[2];
        // Only a non-zero resource id gives a ResourceDrawable; an unset attribute or id 0 gives
        // null and nothing falls back to the TypedArray.
        if (typedArray.hasValue(index)) {
          int resourceId = typedArray.getResourceId(index, 0);
          if (resourceId != 0) {
            return new ResourceDrawable(context, resourceId);
          }
        }
        return null;
      }
      default: {
        return null;
      }
    }
  }
}
