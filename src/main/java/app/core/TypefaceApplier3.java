/*
 * Handles asynchronous typeface results for a ResourceDrawable and passes each one on to another
 * AsyncTypefaceNotifier. Case 3 receives an int id and case 4 a Typeface. Both mark state dirty
 * before forwarding to next, and any other code goes to the superclass.
 */
package app.core;

import android.graphics.Typeface;
import android.text.TextPaint;

@Preserved
public class TypefaceApplier3 extends AsyncTypefaceNotifier {
    public final ResourceDrawable state;
    public final TextPaint paint;
    public final AsyncTypefaceNotifier next;

    public TypefaceApplier3(ResourceDrawable state, TextPaint paint, AsyncTypefaceNotifier next) {
        this.state = state;
        this.paint = paint;
        this.next = next;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        int code = op % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 3 -> {
                int id = (int) args[0];
                ResourceDrawable.dispatchStatic(291620, state);
                state.dirty = true;
                next.dispatch(207201, id);
            }
            case 4 -> {
                Typeface face = (Typeface) args[0];
                // The stored typeface is face recreated with the drawable's own style, while
                // state.dispatch still receives the unstyled face together with the paint.
                state.typeface = Typeface.create(face, state.style);
                state.dispatch(276269, paint, face);
                state.dirty = true;
                // Arrow cases do not fall through, so after forwarding, both handled cases return
                // null.
                next.dispatch(314638, face);
            }
            default -> {
                // Passes the reduced code, not the raw op, to the superclass.
                return super.dispatch(code, args);
            }
        }
        return null;
    }
}
