/*
 * Listens for animator callbacks routed through dispatch after the code is reduced modulo a
 * key-derived divisor. The 675 case detaches this listener from the animator, sets the target view
 * to GONE and makes every collected view VISIBLE. The other listed cases only cast their argument,
 * so the only thing they can do is throw ClassCastException on a wrong type. Every call returns
 * null.
 */
package app.core;

import android.view.View;

import androidx.transition.FragmentTransitionSupport;

import java.util.ArrayList;

@KeepMarker4
public class TransitionEndListener implements Dispatchable155 {
    public final View targetView;
    /**
     * A raw list whose entries are cast to View one at a time; an entry of another type fails with
     * ClassCastException partway through the loop.
     */
    public final ArrayList hiddenViews;
    public final FragmentTransitionSupport transitionSupport;

    public TransitionEndListener(
            FragmentTransitionSupport fragmentTransitionSupport, View view, ArrayList arrayList) {
        this.transitionSupport = fragmentTransitionSupport;
        this.targetView = view;
        this.hiddenViews = arrayList;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int divisor = 0x4f9f5f50 ^ KeyState.key();
        switch (code % divisor) {
            case 675: {
                // Stop listening, hide the target view and show the collected views.
                ((Animator2) args[0]).removeListener(this);
                this.targetView.setVisibility(8);
                // The size is read once, so the list must not grow or shrink while the loop runs.
                int size = this.hiddenViews.size();
                for (int i = 0; i < size; i++) {
                    ((View) this.hiddenViews.get(i)).setVisibility(0);
                }
                break;
            }
            case 1154: {
                Animator2 animator = (Animator2) args[0];
                break;
            }
            case 2147: {
                Animator2 animator = (Animator2) args[0];
                break;
            }
            case 239: {
                Animator2 animator = (Animator2) args[0];
                break;
            }
            case 632: {
                Animator2 animator = (Animator2) args[0];
                break;
            }
        }
        return null;
    }
}
