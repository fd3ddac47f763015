/*
 * Holds a display cutout as a plain Object, so the class also loads below API 28, where the field
 * is null. Getters, equality, hashing and text all go through dispatch. dispatch reduces the
 * opcode modulo a value derived from KeyState and picks a case from the remainder. Each cutout
 * read checks the SDK level first and returns null or 0 on older releases. equals, hashCode and
 * toString pass fixed opcodes and rely on them reducing to the matching cases.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;

import java.util.List;

public final class CutoutWrapper {
  public final Object cutout;

  @KeepMarker4
  public CutoutWrapper(Rect safeInsets, List<Rect> boundingRectangles) {
    // Below API 28 the DisplayCutout constructor is never reached, and the wrapped object is null.
    this(((Build.VERSION.SDK_INT >= 28) ? new DisplayCutout(safeInsets,
        boundingRectangles) : null));
  }

  public CutoutWrapper(Object cutout) {
    this.cutout = cutout;
  }

  public Object dispatch(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1 :
        // The SDK check comes before the cast, so on older releases the null field is never cast
        // or read.
        return (Build.VERSION.SDK_INT >= 28) ? ((DisplayCutout) cutout)
            .getBoundingRects() : null;
      case 2 :
        return (Build.VERSION.SDK_INT >= 28) ? ((DisplayCutout) cutout)
            .getSafeInsetBottom() : 0;
      case 3 :
        return (Build.VERSION.SDK_INT >= 28) ? ((DisplayCutout) cutout)
            .getSafeInsetLeft() : 0;
      case 4 :
        return (Build.VERSION.SDK_INT >= 28) ? ((DisplayCutout) cutout)
            .getSafeInsetRight() : 0;
      case 5 :
        return (Build.VERSION.SDK_INT >= 28) ? ((DisplayCutout) cutout)
            .getSafeInsetTop() : 0;
      case 1749 :
        // Two wrappers are equal only when their classes match and their cutouts are both null or
        // equal by equals.
        Object obj = (Object) args[0];
        if (this == obj)
          return true;
        if (obj == null)
          return false;
        if (this.getClass() != obj.getClass())
          return false;
        CutoutWrapper other = (CutoutWrapper) obj;
        return (this.cutout == null) ? (other.cutout == null) : this.cutout
            .equals(other.cutout);
      case 2175 :
        return ((this.cutout == null) ? 0 : this.cutout.hashCode());
      case 3460 : {
        // The text is a decoded prefix, then the cutout's own string form, then a suffix rebuilt
        // by the loop below.
        StringBuilder builder = new StringBuilder()
            .append(RetryOnError.decode("", (short) KeyMix.derive(SeedSource.value(), 3225)))
            .append(this.cutout);
        short seed = (short) KeyBlend.derive(RandomSeeds.nextSeed(), 2873);
        short offset = (short) KeyBlend.derive(RandomSeeds.nextSeed(), 2277);
        int[] codes = new int["".length()];
        CodeCursor cursor = new CodeCursor("");
        int index = 0;
        // decodes the stored text
        while (cursor.hasNext()) {
          int c = cursor.next();
          CodePointCategory points = CodePointCategory.of(c);
          int value = points.toValue(c);
          // The suffix loop uses the same per-code-point scheme as elsewhere: it combines seed +
          // index with the value and subtracts the offset.
          codes[index] = points.fromValue(CodeMath.combine(IndexMath.add(seed, index), value) - offset);
          index = (index & 1) + (index | 1);
        }
        return builder.append(new String(codes, 0, index)).toString();
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean) this.dispatch(28608, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) this.dispatch(274602);
  }

  @Override
  public String toString() {
    return (String) this.dispatch(268213);
  }

}
