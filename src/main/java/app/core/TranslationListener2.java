/*
 * Animator listener that moves a RevealTarget's view vertically as an integer animation runs. It
 * keeps the last value so that relative offsets can be applied. onAnimationUpdate and dispatch
 * both go through handleUpdate; mixChar is a separate static character helper.
 */
package app.core;

import android.animation.ValueAnimator;

@KeepMarker4
public class TranslationListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final RevealTarget holder;
    public final int initialValue;
    public int lastValue;

    public TranslationListener2(RevealTarget holder, int initialValue) {
        this.holder = holder;
        this.initialValue = initialValue;
        this.lastValue = initialValue;
    }

    public static Object mixChar(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                char a = (Character) args[0];
                // For a non-negative input, b is between 1 and 255: 3 gives 447 % 255 = 192, plus
                // 1, so 193. Sums above 255 wrap by subtracting 256, so 'A' (65) plus 193 gives
                // 258 and then 2.
                int b = ((Integer) args[1]).intValue() * 149 % 255 + 1;
                int c = IntAdd.add(a, b);
                return c <= 255 ? (char) c : (char) Arith.add(c, -256);
            }
        }

        return null;
    }

    private Object handleUpdate(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2714: {
                int v = (int) ((ValueAnimator) args[0]).getAnimatedValue();

                // When the RevealTarget check is true, the view moves by the change since the last
                // update, so going from 40 to 55 moves it by 15. Otherwise translationY is set to
                // the absolute value. lastValue is updated in both branches so the next change is
                // measured from here.
                if ((boolean) RevealTarget.dispatch(46069)) {
                    ViewReflect.dispatch(42295, holder.view, v - lastValue);
                } else
                    holder.view.setTranslationY(v);

                lastValue = v;
                return null;
            }
        }

        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleUpdate(id, args);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        handleUpdate(267467, animation);
    }
}
