/*
 * Refreshes the wrapped view when an asynchronous typeface result arrives. It handles two reduced
 * opcodes itself and passes every other one to AsyncTypefaceNotifier.
 */
package app.core;

import android.graphics.Typeface;

@KeepMarker4
public class TypefaceTextView extends AsyncTypefaceNotifier {
    public final OutlineDelegate textView;

    public TypefaceTextView(OutlineDelegate view) {
        this.textView = view;
    }

    private Object dispatchTypeface(int opcode, Object... args) {
        int reduced = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 3: {
                int intValue = ((Integer) args[0]).intValue();
                return null;
            }
            case 4: {
                Typeface typeface = (Typeface) args[0];
                // Reassigning the current text, then requesting layout and invalidation, makes the
                // view measure and draw itself again.
                textView.setText(textView.getText());
                textView.requestLayout();
                textView.invalidate();
                return null;
            }
            default:
                // The superclass receives the already reduced opcode, not the original one.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchTypeface(opcode, args);
    }
}
