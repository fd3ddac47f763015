/*
 * Android view that hands drawing, opacity and several setters and getters to a ViewDelegate
 * created with this view as its host. The draw and isOpaque overrides and the public dispatch all
 * go through dispatchView. It reduces the code, handles its known cases by calling the delegate
 * with its own codes or the View superclass, and sends any other reduced code to ListenerHolder's
 * dispatch.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class DelegatingView extends ListenerHolder implements CanvasDrawable {
    /**
     * Field initializers run only after the superclass constructor returns, so this is still null
     * during that constructor.
     */
    public final ViewDelegate delegate = new ViewDelegate(this);

    public DelegatingView(Context context) {
        this(context, null);
    }

    public DelegatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Object dispatchView(int hash, Object... args) {
        int op = hash % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 0x2f3:
                // Calls the View drawing directly and skips the delegate.
                super.draw((Canvas) args[0]);
                return null;
            case 0x2d9:
            {
                Vector3 paddingStyle = (Vector3) args[0];
                delegate.dispatch(126630, paddingStyle);
            }
            return null;
            case 0x52f:
            {
                int aInt = (int) args[0];
                delegate.dispatch(115118, aInt);
            }
            return null;
            case 0x696:
            {
                ViewDelegate weakViewDelegate = delegate;
                // Guards against the window before field initialization, such as a draw made from
                // the superclass constructor, when delegate is still null; the view then falls
                // back to View drawing.
                if (weakViewDelegate != null) {
                    weakViewDelegate.dispatch(376029, (Canvas) args[0]);
                    return null;
                }
                super.draw((Canvas) args[0]);
            }
            return null;
            case 0xe1f: {
                Drawable backdrop = (Drawable) args[0];
                delegate.dispatch(260923, backdrop);
            }
            return null;
            case 0x401:
            {
                Vector3 paddingStyle = (Vector3) delegate.dispatch(287780);
                return paddingStyle;
            }
            case 0x8c4:
            {
                int backdropColor = (int) delegate.dispatch(329986);
                return backdropColor;
            }
            case 0x907:
            {
                boolean isOpaque = false;
                ViewDelegate weakViewDelegate = delegate;
                // Same null guard as in drawing; without a delegate, opacity comes from the View
                // superclass.
                if (weakViewDelegate != null) {
                    isOpaque = ((boolean) weakViewDelegate.dispatch(80583));
                    return isOpaque;
                }
                return super.isOpaque();
            }
            case 0xe65:
            {
                delegate.dispatch(329984);
            }
            return null;
            case 0x396: {
                delegate.dispatch(329983);
            }
            return null;
            case 0x977:
                return delegate.host;
            case 0x113:
                // Gives direct access to the View opacity result, bypassing the delegate.
                return super.isOpaque();
        }
        // unknown operations go to the parent with the reduced code
        return super.dispatch(op, args);
    }

    @Override
    public Object dispatch(int hash, Object... args) {
        return dispatchView(hash, args);
    }

    @Override // android.view.View
    public void draw(Canvas canvas) {
        dispatchView(224232, canvas);
    }

    @Override // android.view.View
    public boolean isOpaque() {
        return (boolean) dispatchView(56029);
    }
}
