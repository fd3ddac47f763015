/*
 * Animator listener that ties a ViewPropertyAnimator on one item view back to the ItemAdapter that
 * owns it. The three Animator callbacks each pass a fixed op code to handleAnimatorEvent, which
 * picks a branch from the remainder of that op. One branch restores full opacity. One detaches the
 * listener, tells the owner about the item, drops the item from owner.items and then makes a
 * further owner call. One only tells the owner about the item. throwSecurityError is a separate
 * static entry that throws for its one matched case and returns null otherwise.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

@Keep2
public class FadeOutListener3
extends AnimatorListenerAdapter {
    public final View view;
    public final ViewPropertyAnimator animator;
    public final ViewHolder item;
    public final ItemAdapter owner;

    public FadeOutListener3(ItemAdapter owner, ViewHolder item, View view, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.item = item;
        this.view = view;
        this.animator = animator;
    }

    public static Object throwSecurityError(int op, Object ... args) {
        // Any remainder other than the matched case falls through to return null; the matched case
        // never returns normally.
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2: {
                String firstArg = (String)args[0];
                String secondArg = (String)args[1];
                int seed = RandomSource.nextInt();
                throw new SecurityException(ContinuationState2.decodeString("", (short)(seed ^ 6035)));
            }
        }
        return null;
    }

    private Object handleAnimatorEvent(int op, Object ... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2703: {
                Animator animator = (Animator)args[0];
                this.view.setAlpha(1.0f);
                return null;
            }
            case 2704: {
                Animator animator = (Animator)args[0];
                // The listener is detached first, so later events from this animator no longer
                // reach this handler once the item has been removed.
                this.animator.setListener(null);
                this.owner.invoke(353009, this.item);
                // The item leaves owner.items only after the owner call above, so that call still
                // runs while the item is in the list.
                this.owner.items.remove(this.item);
                this.owner.invoke(276301, new Object[0]);
                return null;
            }
            case 2711: {
                Animator animator = (Animator)args[0];
                this.owner.invoke(337662, this.item);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object ... args) {
        return this.handleAnimatorEvent(op, args);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.handleAnimatorEvent(348033, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.handleAnimatorEvent(25726, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.handleAnimatorEvent(117821, animator);
    }
}
