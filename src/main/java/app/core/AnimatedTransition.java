/*
 * Animated view base that keeps at most one AnimatorSet at a time. Case 4 cancels any set still
 * held, asks its own dispatch for a new set built from two views and two flags, attaches an end
 * listener and starts it. Other codes go to AnimatedBase.
 */
package app.core;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class AnimatedTransition extends AnimatedBase {
  @Keep2
  @Nullable
  public AnimatorSet animatorSet;

  public AnimatedTransition(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  private Object dispatchAnimate(int op, Object... args) {
    int key = op % (0x4f9f5f50 ^ DispatchKey.value());
    switch (key) {
      case 4:
        View view1 = (View) args[0];
        View view2 = (View) args[1];
        boolean swappedFragments = (boolean) args[2];
        boolean visible = (boolean) args[3];
        // A running animation is cancelled before the new one starts.
        boolean cancel = animatorSet != null;
        if (cancel) {
          animatorSet.cancel();
        }
        // cancel goes to the builder, so the new set is made knowing whether a previous one was
        // interrupted.
        animatorSet = (AnimatorSet) dispatch(287776, view1, view2, swappedFragments, cancel);
        animatorSet.addListener(
            new AnimationEndListener(this));
        animatorSet.start();
        // Ending right after start jumps to the final state, and AnimatorSet.end still notifies
        // the end listener.
        if (!visible) {
          animatorSet.end();
        }
        return true;
    }
    return super.dispatch(key, args);
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return dispatchAnimate(op, args);
  }

  public AnimatedTransition() {
    super();
  }
}
