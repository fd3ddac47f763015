/*
 * ImageView subclass whose onDraw and onMeasure both route through dispatchDraw, which picks a
 * case from the id's remainder modulo a value derived from KeyState.key(). Both implementations
 * throw NoSuchMethodError, so drawing or measuring fails whenever a matching case is reached.
 */
package app.core;

import android.graphics.Canvas;
import android.widget.ImageView;

public final class PlaceholderImageView extends ImageView {

    private Object dispatchDraw(int msgId, Object... args) {
        switch (msgId % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                onMeasureImpl(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
                return null;
            case 1:
                onDrawImpl((Canvas) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int what, Object... args) { return dispatchDraw(what, args); }

    private void onDrawImpl(Canvas canvas) {
        throw new NoSuchMethodError();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        dispatchDraw(168829, canvas);
    }

    @Override
    protected final void onMeasure(int w, int h) {
        dispatchDraw(107438, w, h);
    }

    private void onMeasureImpl(int w, int h) {
        throw new NoSuchMethodError();
    }

    protected PlaceholderImageView() {
        // Passes a null Context to ImageView; with a final class and a protected constructor, only
        // code in app.core can create an instance.
        super(null);
    }
}
