/*
 * Implements TransformationMethod by upper-casing displayed text in the locale captured at
 * construction. Both interface methods and the public dispatch feed one private switch keyed on
 * the selector's remainder modulo 0x4f9f5f50 ^ KeyState.key(). The upper-casing branch returns
 * null for null text, and the focus branch reads its arguments but has no effect.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@KeepMarker4
public class TransformationWrapper implements TransformationMethod {

  public Locale locale;

  public TransformationWrapper(Context context) {
    // The locale is read once here, so text is upper-cased with the locale in effect when this
    // wrapper was created.
    locale = context.getResources().getConfiguration().locale;
  }

  private Object transformOrFocus(int selector, Object... args) {
    switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 2087:
        CharSequence source = (CharSequence)args[0];
        View view = (View)args[1];
        // An explicit locale applies that locale's casing rules, e.g. under Turkish i becomes İ
        // rather than I; the view argument plays no part.
        return source != null ? source.toString().toUpperCase(this.locale) : null;
      case 2761:
        View focusView = (View)args[0];
        CharSequence sourceText = (CharSequence)args[1];
        boolean focused = (Boolean)args[2];
        int direction = (Integer)args[3];
        Rect previouslyFocusedRect = (Rect)args[4];
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int selector, Object... args) {
    return this.transformOrFocus(selector, args);
  }

  @Override
  public CharSequence getTransformation(CharSequence source, View view) {
    // The result is cast straight to CharSequence, so a selector that lands in another case yields
    // null text.
    return (CharSequence)this.transformOrFocus(239981, source, view);
  }

  @Override
  public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
      Rect previouslyFocusedRect) {
    this.transformOrFocus(152404, view, sourceText, focused, direction, previouslyFocusedRect);

  }
}
