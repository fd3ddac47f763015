/*
 * Holds an immutable pair of width and height, both non-negative. equals, hashCode and toString
 * all route through one private op-code switch. A separate static helper sets the image tint mode
 * on an ImageView, with branches chosen by API level.
 */
package app.core;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public final class Dimensions3 {
    public final int width;
    public final int height;

    public static Object applyTint(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                ImageView imageView = (ImageView) args[0];
                PorterDuff.Mode mode = (PorterDuff.Mode) args[1];
                // On API 21 and later, the platform setter is used directly.
                if (Build.VERSION.SDK_INT >= 21) {
                    imageView.setImageTintMode(mode);
                    // Only on API 21 exactly, the drawable is set again after the mode changes.
                    // Its state is refreshed first when it is stateful, and this happens only when
                    // both a tint list and a tint mode are present.
                    if (Build.VERSION.SDK_INT == 21) {
                        Drawable drawable = imageView.getDrawable();
                        boolean z = (imageView.getImageTintList() == null || imageView.getImageTintMode() == null) ? false : true;
                        if (drawable != null && z) {
                            if (drawable.isStateful()) {
                                drawable.setState(imageView.getDrawableState());
                            }
                            imageView.setImageDrawable(drawable);
                        }
                    }
                } else if (imageView instanceof RestrictedDispatcher3) {
                    ((RestrictedDispatcher3) imageView).invoke(123830, mode);
                }
                return null;
            default:
                return null;
        }
    }

    public Dimensions3(int i, int i2) {
        // A negative width or height is rejected, so every instance holds values of 0 or more.
        if (i < 0 || i2 < 0) {
            throw new IllegalArgumentException();
        }
        this.width = i;
        this.height = i2;
    }

    private Object handleObjectMethod(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1749:
                Object obj = objArr[0];
                // Two objects are equal only when the other is a Dimensions3 with the same width
                // and height.
                return Boolean.valueOf((obj instanceof Dimensions3) && this.width == ((Dimensions3) obj).width && this.height == ((Dimensions3) obj).height);
            case 2175:
                // For example, width 2 and height 3 give 2 * 32713 + 3 = 65429.
                return Integer.valueOf((this.width * 32713) + this.height);
            case 3460:
                StringBuilder builder = new StringBuilder().append(this.width);
                short s = (short) (KeyState.key() ^ 0x500d);
                int[] iArr = new int["?".length()];
                CharCursor charCursor = new CharCursor("?");
                int i2 = 0;
                while (charCursor.hasNext()) {
                    int nextValue = charCursor.nextValue();
                    CodePointCategory codePointCategory = CodePointCategory.of(nextValue);
                    int byteLength = codePointCategory.byteLength(nextValue);
                    int i3 = s;
                    int i4 = s;
                    // doubles the seed without using '+'
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    // (i3 & i2) + (i3 | i2) equals i3 + i2, so the position is added to the
                    // doubled seed before it is subtracted.
                    iArr[i2] = codePointCategory.toCodePoint(byteLength - ((i3 & i2) + (i3 | i2)));
                    // (i2 & 1) + (i2 | 1) equals i2 + 1, which advances the write index by one.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // The text is the width, then the characters built in the loop, then the height.
                return builder.append(new String(iArr, 0, i2)).append(this.height).toString();
            default:
                return null;
        }
    }

    /**
     * Gives outside callers the same op-code switch that the Object overrides use.
     */
    public Object dispatch(int op, Object... args) {
        return handleObjectMethod(op, args);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handleObjectMethod(63141, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handleObjectMethod(312972, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handleObjectMethod(275887, new Object[0]);
    }
}
