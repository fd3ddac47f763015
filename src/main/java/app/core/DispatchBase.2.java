package app.core;

import android.content.Context;
import android.util.AttributeSet;

public abstract class DispatchBase {
    public DispatchBase() {
    }

    public abstract Object dispatch(int request, Object... args);

    public DispatchBase(Context context, AttributeSet attrs) {
    }
}
