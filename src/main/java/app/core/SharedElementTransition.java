/*
 * Holds the exit, enter and shared-element transitions of a fragment change, each with its target
 * list. Through Dispatchable155 dispatch, one case passes each transition that is present, with
 * its targets and a null third argument, to FragmentTransitionSupport. The other listed cases take
 * an Animator2 and return null without further work.
 */
package app.core;

import androidx.transition.FragmentTransitionSupport;

import java.util.ArrayList;

@KeepMarker4
public class SharedElementTransition implements Dispatchable155 {
    public final Object enterTransition;
    public final ArrayList enterTargets;
    public final Object exitTransition;
    public final ArrayList exitTargets;
    public final Object sharedTransition;
    public final ArrayList sharedTargets;
    public final FragmentTransitionSupport transitionSupport;

    public SharedElementTransition(FragmentTransitionSupport fragmentTransitionSupport, Object exitTransition, ArrayList exitTargets, Object enterTransition, ArrayList enterTargets, Object sharedTransition, ArrayList sharedTargets) {
        this.transitionSupport = fragmentTransitionSupport;
        this.exitTransition = exitTransition;
        this.exitTargets = exitTargets;
        this.enterTransition = enterTransition;
        this.enterTargets = enterTargets;
        this.sharedTransition = sharedTransition;
        this.sharedTargets = sharedTargets;
    }

    private Object runTransitions(int op, Object... args) {
        Animator2 animator2;
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            // The Animator2 argument is cast here, but the work below depends only on the
            // transitions stored in this object.
            case 239:
                animator2 = (Animator2) args[0];
                // Each transition is optional and a null one is skipped, so a change with only an
                // exit transition makes only the first call.
                if (this.exitTransition != null) {
                    // The three calls run in a fixed order, exit, then enter, then shared, each
                    // with its own op code and its own target list.
                    this.transitionSupport.dispatch(99774, this.exitTransition, this.exitTargets, null);
                }
                if (this.enterTransition != null) {
                    this.transitionSupport.dispatch(310809, this.enterTransition, this.enterTargets, null);
                }
                if (this.sharedTransition != null) {
                    this.transitionSupport.dispatch(253254, this.sharedTransition, this.sharedTargets, null);
                }
                return null;
            case 632:
                Animator2 unusedAnimator = (Animator2) args[0];
                return null;
            case 675:
                unusedAnimator = (Animator2) args[0];
                return null;
            case 1154:
                unusedAnimator = (Animator2) args[0];
                return null;
            case 2147:
                unusedAnimator = (Animator2) args[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return runTransitions(op, args);
    }
}
