/*
 * Looks up the API that sets the action bar's home indicator. The constructor first looks for two
 * declared ActionBar methods through reflection: one that takes a Drawable and one that takes an
 * int. Both method names are decoded at run time. If both are found, it stops there. If either
 * lookup throws NoSuchMethodException, it falls back to the activity's view tree. There it keeps
 * the ImageView that sits beside the home view.
 */
package app.core;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

@KeepMarker4
public class HomeIndicatorHelper {
  public Method homeAsUpIndicatorMethod;
  public Method setHomeActionResIdMethod;
  public ImageView homeIcon;

  public HomeIndicatorHelper(Activity activity) {
    {
      int key = KeyState.key();
      String methodName = RetryOnError.decode("", (short) (~818 & key | ~key & 0x332));

      try {
        this.homeAsUpIndicatorMethod = ActionBar.class.getDeclaredMethod(
            methodName, Drawable.class);

        short seed = (short) (SeedSource.value() ^ 0x5a97);
        short offset = (short) KeyMix.derive(SeedSource.value(), 16737);
        int[] codes = new int["".length()];
        CodeCursor cursor = new CodeCursor("");
        int index = 0;
        // decodes the stored method name
        while (cursor.hasNext()) {
          int c = cursor.next();
          CodePointCategory points = CodePointCategory.of(c);
          int value = points.toValue(c);
          int shifted = IndexMath.add(seed, index);
          // (a & b) + (a | b) equals a + b, so this is value + seed + index - offset.
          codes[index] = points.fromValue((shifted & value) + (shifted | value) - offset);
          // adds one to index
          int carry = 1;
          // For example, index 3 gives sum 2 and carry 2, then sum 0 and carry 4, then sum 4 and
          // carry 0, which ends at 4.
          while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
          }
        }
        String resIdMethodName = new String(codes, 0, index);

        this.setHomeActionResIdMethod = ActionBar.class.getDeclaredMethod(
            resIdMethodName, int.class);
        // Only returns when both lookups succeed. If the first succeeds and the second throws,
        // homeAsUpIndicatorMethod stays set and the view fallback still runs.
        return;
      } catch (NoSuchMethodException e) {
        // falls back to looking up the home view
      }
    }

    View home = activity.findViewById(android.R.id.home);
    if (home == null) {
      return;
    }

    ViewGroup parent = (ViewGroup) home.getParent();
    // The sibling can only be told apart when the parent holds exactly two children, the home view
    // and one other.
    if (parent.getChildCount() != 2) {
      return;
    }

    View v1 = parent.getChildAt(0);
    View v2 = parent.getChildAt(1);
    // Picks whichever child is not the home view; homeIcon stays null unless that child is an
    // ImageView.
    View view = (v1.getId() == android.R.id.home) ? v2 : v1;

    if (view instanceof ImageView) {
      homeIcon = (ImageView) view;
    }
  }

}
