/*
 * Two unrelated pieces share the class. The listener forwards each ValueAnimator frame to the
 * callback as code 1 with the stored view. The static readValue switch holds a region comparison
 * of two char sequences at case 2.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Hands each frame of a view's property animation to its {@link AnimatorUpdateCallback}, with
 * the view. Its static entry 2 is the region match of two char sequences (offsets, length,
 * case ignored or not).
 */
@KeepMarker4
public class AnimatorViewUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ViewAnimatorWrapper owner;
    public final AnimatorUpdateCallback callback;
    public final View view;

    public AnimatorViewUpdater(ViewAnimatorWrapper owner, AnimatorUpdateCallback callback, View view) {
        this.owner = owner;
        this.callback = callback;
        this.view = view;
    }

    /**
     * The code is reduced modulo (0x4f9f5f50 xor KeyState.key()) before the switch; any other case
     * returns null.
     */
    public static Object readValue(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                CharSequence text = (CharSequence) args[0];
                int offset = (Integer) args[1];
                CharSequence other = (CharSequence) args[2];
                int otherOffset = (Integer) args[3];
                int length = (Integer) args[4];
                boolean ignoreCase = (Boolean) args[5];
                // Both regions must lie inside their sequences. For example, text length 5, offset
                // 3 and length 3 give 3 > 2, so false. A zero length with in-range offsets gives
                // true.
                if (otherOffset < 0 || offset < 0 || offset > text.length() - length
                        || otherOffset > other.length() - length) {
                    return false;
                }
                for (int index = 0; index < length; index++) {
                    char a = text.charAt(offset + index);
                    char b = other.charAt(otherOffset + index);
                    if (a == b) {
                        continue;
                    }
                    if (!ignoreCase) {
                        return false;
                    }
                    // Comparing the upper-case forms and then their lower-case forms catches
                    // letters whose case mapping is not one-to-one, as String.regionMatches does.
                    char upperA = Character.toUpperCase(a);
                    char upperB = Character.toUpperCase(b);
                    if (upperA != upperB && Character.toLowerCase(upperA) != Character.toLowerCase(upperB)) {
                        return false;
                    }
                }
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator's current value is not passed on; the callback gets only the view.
        callback.dispatch(1, view);
    }
}
