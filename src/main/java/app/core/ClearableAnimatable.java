/*
 * Extends Animatable with a hook for clearing animation callbacks and a generic selector-keyed
 * dispatch entry.
 */
package app.core;

import android.graphics.drawable.Animatable;

@Keep2
public interface ClearableAnimatable extends Animatable {
    public void clearAnimationCallbacks();

    public Object dispatch(int i, Object... objArr);
}
