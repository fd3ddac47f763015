/*
 * Adds a pause listener to an Animator only on API 19 (KitKat) or newer, where
 * Animator.addPauseListener exists; on older releases the call does nothing.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;

public class AnimatorCompat {

    public static int sCount = 0;

    public static void addPauseListener(Animator animator, AnimatorListenerAdapter listenerAdapter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            animator.addPauseListener(listenerAdapter);
        }
    }
}
