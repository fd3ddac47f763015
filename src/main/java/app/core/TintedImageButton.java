/*
 * Implements an ImageButton that adds background and image tinting through two helper objects. The
 * constructor wraps the context, then creates each helper and lets it read the XML attributes and
 * default style. Every overridden setter and getter forwards a fixed id to one private dispatch
 * switch, which calls super where needed and then notifies the matching helper. The same switch is
 * reachable through invoke.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public class TintedImageButton extends ImageButton implements Dispatchable, RestrictedDispatcher {
  /**
   * Assigned in the constructor only after super returns, so anything the ImageButton constructor
   * triggers sees it as null.
   */
  public final BackgroundTintHelper backgroundTintHelper;
  public final ImageTintHelper imageTintHelper;

  public TintedImageButton(Context context) {
    this(context, null);
  }

  public TintedImageButton(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, AttrIds.imageButtonStyle);
  }

  public TintedImageButton(Context context, AttributeSet attributeSet, int i) {
    // Uses imageButtonStyle as the default style attribute when none is given.
    super((Context) ThemeContextWrapper.wrap(65232, context), attributeSet, i);
    this.backgroundTintHelper = new BackgroundTintHelper(this);
    // Reads the background tint attributes from the same attribute set and default style the super
    // constructor received.
    this.backgroundTintHelper.invoke(30700, attributeSet, i);
    this.imageTintHelper = new ImageTintHelper(this);
    this.imageTintHelper.invoke(191855, attributeSet, i);
  }

  // Routes each call by its id; the modulus is derived from KeyState.
  private Object dispatch(int i, Object... objArr) {
    // Stays null unless imageTintHelper exists when the image tint mode is read.
    PorterDuff.Mode mode = null;
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 5:
        // The view state is updated by super first so that the helpers apply tints against the new
        // drawable state.
        super.drawableStateChanged();
        // The helper checks here and in the other branches matter because setters can run from
        // inside the super constructor, before either helper is assigned.
        if (this.backgroundTintHelper != null) {
          this.backgroundTintHelper.invoke(299287);
        }
        if (this.imageTintHelper != null) {
          this.imageTintHelper.invoke(253243);
          break;
        }
        break;
      case 6:
        // Reports overlapping rendering only when both the image helper and the base view say yes.
        if (!((Boolean) this.imageTintHelper.invoke(260920)).booleanValue() || !super.hasOverlappingRendering()) {
          return false;
        }
        return true;
      case 7:
        Drawable drawable = (Drawable) objArr[0];
        super.setBackgroundDrawable(drawable);
        if (this.backgroundTintHelper != null) {
          this.backgroundTintHelper.invoke(341498, drawable);
          break;
        }
        break;
      case 8:
        int intValue = ((Integer) objArr[0]).intValue();
        super.setBackgroundResource(intValue);
        if (this.backgroundTintHelper != null) {
          this.backgroundTintHelper.invoke(26865, Integer.valueOf(intValue));
          break;
        }
        break;
      case 9:
        super.setImageBitmap((Bitmap) objArr[0]);
        if (this.imageTintHelper != null) {
          this.imageTintHelper.invoke(249406);
          break;
        }
        break;
      case 10:
        super.setImageDrawable((Drawable) objArr[0]);
        if (this.imageTintHelper != null) {
          this.imageTintHelper.invoke(356842);
          break;
        }
        break;
      case 11:
        // Unlike the other setters, this branch neither calls super nor checks for a null helper,
        // so the image change is left entirely to imageTintHelper.
        this.imageTintHelper.invoke(253248, Integer.valueOf(((Integer) objArr[0]).intValue()));
        break;
      case 12:
        super.setImageURI((Uri) objArr[0]);
        if (this.imageTintHelper != null) {
          this.imageTintHelper.invoke(161155);
          break;
        }
        break;
      case 407:
        if (this.imageTintHelper != null) {
          // Tint getters return null when the helper is absent.
          return (ColorStateList) this.imageTintHelper.invoke(126623);
        }
        return null;
      case 437:
        ColorStateList colorStateList = (ColorStateList) objArr[0];
        if (this.imageTintHelper != null) {
          this.imageTintHelper.invoke(72911, colorStateList);
          break;
        }
        break;
      case 842:
        if (this.backgroundTintHelper != null) {
          return (PorterDuff.Mode) this.backgroundTintHelper.invoke(3840);
        }
        return null;
      case 872:
        PorterDuff.Mode backgroundMode = (PorterDuff.Mode) objArr[0];
        if (this.backgroundTintHelper != null) {
          this.backgroundTintHelper.invoke(61401, backgroundMode);
          break;
        }
        break;
      case 1016:
        if (this.imageTintHelper != null) {
          mode = (PorterDuff.Mode) this.imageTintHelper.invoke(356844);
        }
        return mode;
      case 1046:
        PorterDuff.Mode imageMode = (PorterDuff.Mode) objArr[0];
        if (this.imageTintHelper != null) {
          this.imageTintHelper.invoke(69075, imageMode);
          break;
        }
        break;
      case 2209:
        if (this.backgroundTintHelper != null) {
          return (ColorStateList) this.backgroundTintHelper.invoke(84416);
        }
        return null;
      case 2241:
        ColorStateList backgroundList = (ColorStateList) objArr[0];
        if (this.backgroundTintHelper != null) {
          this.backgroundTintHelper.invoke(134303, backgroundList);
          break;
        }
        break;
    }
    // Setter branches fall through to this, so they always return null.
    return null;
  }

  /**
   * A static switch reduced by the same modulus; its one case converts a Long through
   * LongConverter, and any other id gives null.
   */
  public static Object wrapLong(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 4:
        return LongConverter.convert((Long) objArr[0]);
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }

  @Override
  protected void drawableStateChanged() {
    // Routes the state change through the dispatch switch so that both helpers can refresh their
    // tints.
    dispatch(291617);
  }

  @Override
  public boolean hasOverlappingRendering() {
    // Unboxes the switch result, so the id must reach a branch that returns a Boolean.
    return ((Boolean) dispatch(368358)).booleanValue();
  }

  @Override
  public void setBackgroundDrawable(Drawable drawable) {
    dispatch(180346, drawable);
  }

  @Override
  public void setBackgroundResource(@KeepMarker4 @DrawableRes int i) {
    dispatch(107444, Integer.valueOf(i));
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    dispatch(326154, bitmap);
  }

  @Override
  public void setImageDrawable(@KeepMarker4 @Nullable Drawable drawable) {
    dispatch(115120, drawable);
  }

  @Override
  public void setImageResource(@KeepMarker4 @DrawableRes int i) {
    dispatch(188024, Integer.valueOf(i));
  }

  @Override
  public void setImageURI(@KeepMarker4 @Nullable Uri uri) {
    dispatch(195699, uri);
  }
}
