/*
 * Button that styles itself as a sign-in button from a size code and a color-scheme code. The
 * first branch sets bold 14 text and a 48 dp minimum size. It then picks icon or text drawables
 * and colors for the scheme, tints the background and sets the label for the size. The second
 * branch unpacks both codes from a ParcelableTuple and re-enters the first through dispatch.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public final class StyledButton extends Button {
  public StyledButton(Context context) {
    this(context, (AttributeSet) null);
  }

  public StyledButton(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 16842824);
  }

  private Object applyStyle(int i, Object... objArr) {
    int i2;
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        Resources resources = (Resources) objArr[0];
        int intValue = ((Integer) objArr[1]).intValue();
        int intValue2 = ((Integer) objArr[2]).intValue();
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(14.0f);
        // Converts 48 dp to pixels, rounding by adding 0.5 before the int cast. For example,
        // density 2.0 gives 96.5, which becomes 96.
        int add = (int) FloatOps.add(resources.getDisplayMetrics().density * 48.0f, 0.5f);
        setMinHeight(add);
        setMinWidth(add);
        int i4 = SignInDrawables.GOOGLE_SIGN_IN_ICON_DARK;
        int i5 = SignInDrawables.GOOGLE_SIGN_IN_ICON_LIGHT;
        // ViewDescriptor.create chooses between the dark and light ids based on the scheme code
        // intValue2. The light id fills two of the slots.
        int intValue3 = ((Integer) ViewDescriptor.create(61401, Integer.valueOf(intValue2), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i5))).intValue();
        int i6 = SignInDrawables.GOOGLE_SIGN_IN_TEXT_DARK;
        int i7 = SignInDrawables.GOOGLE_SIGN_IN_TEXT_LIGHT;
        int intValue4 = ((Integer) ViewDescriptor.create(61401, Integer.valueOf(intValue2), Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i7))).intValue();
        short key = (short) CacheLoadTask.add(SeedSource.nextInt(), 28605);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
          int c = reader.next();
          CharTransform transform = CharTransform.of(c);
          codes[n] = transform.fromCode(transform.toCode(c) - (key + n));
          n++;
        }
        String decodeString = new String(codes, 0, n);
        // Sizes 0 and 1 use the text background and size 2 uses the icon background. Any other
        // size throws IllegalStateException, with the decoded text followed by the size.
        if (intValue == 0 || intValue == 1) {
            i2 = intValue4;
        } else {
            i2 = intValue3;
            if (intValue != 2) {
                throw new IllegalStateException(new StringBuilder(32).append(decodeString).append(intValue).toString());
            }
        }
        // The background drawable is passed through DrawableTinter, given the SIGN_IN_TINT color
        // list with SRC_ATOP mode, and then set as the background.
        Drawable drawable = (Drawable) DrawableTinter.dispatch(356861, resources.getDrawable(i2));
        DrawableTinter.dispatch(310814, drawable, resources.getColorStateList(SignInColors.SIGN_IN_TINT));
        DrawableTinter.dispatch(149661, drawable, PorterDuff.Mode.SRC_ATOP);
        setBackgroundDrawable(drawable);
        int i8 = SignInColors.SIGN_IN_TEXT_DARK;
        int i9 = SignInColors.SIGN_IN_TEXT_LIGHT;
        // The text color list is chosen by scheme the same way as the drawables, then passed
        // through FactoryMap.valueOrDefault.
        setTextColor((ColorStateList) FactoryMap.valueOrDefault(38372, resources.getColorStateList(((Integer) ViewDescriptor.create(61401, Integer.valueOf(intValue2), Integer.valueOf(i8), Integer.valueOf(i9), Integer.valueOf(i9))).intValue())));
        if (intValue == 0) {
            setText(resources.getString(SignInStrings.SIGNIN_BUTTON_TEXT_RES));
        } else if (intValue == 1) {
            setText(resources.getString(SignInStrings.SIGNIN_BUTTON_TEXT_LONG_RES));
        } else if (intValue == 2) {
            // The icon-only size clears the text.
            setText((CharSequence) null);
        } else {
            throw new IllegalStateException(new StringBuilder(32).append(decodeString).append(intValue).toString());
        }
        // Setting no transformation method removes any text transformation, such as all caps, that
        // the button style might apply.
        setTransformationMethod(null);
        if (((Boolean) ButtonHelper.shouldAlignStart(80579, getContext())).booleanValue()) {
            // Gravity 19 is LEFT (3) plus CENTER_VERTICAL (16). It is applied only when
            // ButtonHelper reports true for this context.
            setGravity(19);
        }
        return null;
    case 2:
      Resources resources2 = (Resources) objArr[0];
      ParcelableTuple parcelableTuple = (ParcelableTuple) objArr[1];
      // The size code comes from the tuple's dispatch, and the scheme code from its end field.
      dispatch(141970, resources2, (Integer) parcelableTuple.dispatch(349168), Integer.valueOf(parcelableTuple.end));
      return null;
    default:
      return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return applyStyle(i, objArr);
  }
}
