/*
 * Abstract base whose subclasses answer integer request codes through dispatch. The constructor
 * that takes a Context and AttributeSet ignores both.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public abstract class DispatchBase35 {
    public DispatchBase35() {
    }

    public abstract Object dispatch(int request, Object... args);

    public DispatchBase35(Context context, AttributeSet attrs) {
    }
}
