/*
 * Gives a view a StateListAnimator that animates one float property, whose name is rebuilt at run
 * time, between zero and a given value. Enabled, liftable views that are not lifted animate to 0,
 * other enabled views animate to the given value, and any other state jumps to 0 at once. Every
 * timed transition uses the duration read from an integer resource.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(api = 21)
public class StateAnimatorHelper {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    public static Object applyStateAnimator(int i, Object... args) {
        View v;
        float f;
        int duration;
        StateListAnimator animator;
        ObjectAnimator ofFloat;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                v = (View) args[0];
                f = (Float) args[1];
                int i2 = IntegerResIds.app_bar_elevation_anim_duration;
                duration = v.getResources().getInteger(i2);
                animator = new StateListAnimator();
                // The minus sign on the lifted attribute means that state must be absent for this
                // entry to match.
                int[] iArr = new int[]{android.R.attr.enabled, StateAttrIds.state_liftable, -StateAttrIds.state_lifted};
                float[] fArr = new float[1];
                fArr[0] = 0;
                short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 19642);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    // The key is doubled before the position is added, and the sum is subtracted
                    // from the character's length value.
                    codePoints[index] = category.toCodePoint(category.byteLength(nextChar) - Adder.add(key + key, index));
                    index++;
                }
                String propertyName = new String(codePoints, 0, index);
                ofFloat = ObjectAnimator.ofFloat(v, propertyName, fArr);

                // StateListAnimator uses the first entry whose states match, so this more specific
                // entry must come before the plain enabled one; otherwise a liftable, unlifted
                // view would animate to f.
                animator.addState(iArr, ofFloat.setDuration((long) duration));
                fArr = new float[1];
                fArr[0] = f;
                animator.addState(new int[]{android.R.attr.enabled}, ObjectAnimator.ofFloat(v, propertyName, fArr).setDuration((long) duration));
                // The empty state set matches every view, so as the last entry it catches disabled
                // views and snaps the property to 0 with no animation.
                animator.addState(new int[0], ObjectAnimator.ofFloat(v, propertyName, 0).setDuration(0));
                v.setStateListAnimator(animator);
                return null;
            default:
                return null;
        }
    }

}
