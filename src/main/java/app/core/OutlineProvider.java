/*
 * Supplies a View's outline from an OutlineDelegate: getOutline passes the view and outline to
 * applyOutline. That method copies the delegate's outlineSource outline when one is set and
 * otherwise sets the outline's alpha to 0.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

@KeepMarker4
public class OutlineProvider extends ViewOutlineProvider {

    public final OutlineDelegate delegate;

    public OutlineProvider(OutlineDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    @KeepMarker4
    @TargetApi(21)
    public void getOutline(View view, Outline outline) {
        applyOutline(276266, view, outline);
    }

    private Object applyOutline(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    View view = (View) args[0];
                    Outline outline = (Outline) args[1];
                    // outlineSource is read on every call, so setting or clearing it changes the
                    // next outline query.
                    if (delegate.outlineSource != null) {
                        delegate.outlineSource.getOutline(outline);
                    } else {
                        outline.setAlpha(0.0f);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return applyOutline(op, args);
    }
}
