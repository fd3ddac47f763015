/*
 * Transition listener that runs a stored action when one dispatch branch is reached. Each of the
 * five callbacks forwards the transition to dispatchImpl under its own fixed selector. There the
 * selector is reduced modulo key ^ a constant, and only the branch for remainder 2873 calls
 * endAction; every other branch and the default do nothing and return null.
 */
package app.core;

import android.transition.Transition;

@Keep2
public class TransitionEndRunner implements Transition.TransitionListener {
    public final Owner4 owner;
    public final Runnable endAction;

    /**
     * Stores both references unchecked, so a null endAction throws only when branch 2873 is
     * reached.
     */
    public TransitionEndRunner(Owner4 targetView, Runnable transaction) {
        this.owner = targetView;
        this.endAction = transaction;

    }

    private Object dispatchImpl(int i, Object... args) {
        int key = KeyState.key();
        int base = 0x4f9f5f50;
        // Argument casts in each case throw ClassCastException if the first argument is not a
        // Transition.
        switch (i % (key ^ base)) {
            case 2872:
                Transition transition = (Transition) args[0];
                break;
            case 2873:
                Transition transition1 = (Transition) args[0];
                endAction.run();
                break;
            case 2874:
                Transition transition2 = (Transition) args[0];
                break;
            case 2875:
                Transition transition3 = (Transition) args[0];
                break;
            case 2876:
                Transition transition4 = (Transition) args[0];
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Public route into the same switch the callbacks use, so any caller can trigger endAction by
     * passing a selector that reduces to 2873.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        dispatchImpl(25894, transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        dispatchImpl(359714, transition);
    }
    @Override
    public void onTransitionPause(Transition transition) {
        dispatchImpl(221583, transition);
    }
    @Override
    public void onTransitionResume(Transition transition) {
        dispatchImpl(183214, transition);
    }
    @Override
    public void onTransitionStart(Transition transition) {
        // 2876 reduces to 2876 when the divisor is larger than 2876, which lands in a branch that
        // takes no action.
        dispatchImpl(2876, transition);
    }
}
