/*
 * Immutable pair of int positions with value equality, plus a static helper used when an input
 * connection is created. The equals, hashCode and toString overrides do no work themselves. Each
 * passes a fixed id to dispatch, which picks a case by that id modulo a value mixed from
 * KeyState.key().
 */
package app.core;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class IndexPair {
    public final int start;
    public final int end;

    public IndexPair(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    InputConnection inputConnection = (InputConnection) args[0];
                    EditorInfo outAttrs = (EditorInfo) args[1];
                    View attachedView = (View) args[2];

                    // The hint is filled only when the editor has none. The connection is returned
                    // unchanged on every path, including when it is null.
                    if (inputConnection != null && outAttrs.hintText == null) {
                        // take the hint from the nearest enclosing hint layout
                        for (ViewParent parent = attachedView.getParent(); parent instanceof View; parent = parent.getParent()) {
                            // The walk stops at the first HintLayout, so an inner layout's hint
                            // wins over an outer one. It ends without a hint once a parent is not
                            // a View.
                            if (parent instanceof HintLayout) {
                                outAttrs.hintText = ((HintLayout) parent).getHint();
                                return inputConnection;
                            }
                        }
                        return inputConnection;
                    }

                    return inputConnection;
                }
            default:
                return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) dispatch(93837, other);

    }

    @Override
    public final int hashCode() {
        return (Integer) dispatch(67404);
    }

    @Override
    public final String toString() {
        return (String) dispatch(249028);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2175: // hashCode
                // XOR of the two fields, so (3, 5) and (5, 3) both hash to 6, while equal pairs
                // still hash equally.
                return start ^ end;
            case 1749: // equals
                Object other = (Object) args[0];
                // Both start and end must match, and instances of subclasses also pass the
                // instanceof test.
                return other instanceof IndexPair
                        && start == ((IndexPair) other).start
                        && end == ((IndexPair) other).end;
            case 3460: // toString
            {
                short first = (short) MaskOps.xor(SeedSource.value(), 7869);
                int seed = SeedSource.value();
                return start + StringEncoder6.decodeString(" ", first, (short) (seed ^ 0x3958)) + end + ")";
            }
            default:
                return null;
        }
    }
}
