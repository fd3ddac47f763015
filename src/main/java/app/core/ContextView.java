/*
 * A view that only passes its constructor arguments on to TouchableView.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public class ContextView extends TouchableView {

    public ContextView(Context context) {
        this(context, null);
    }

    public ContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
