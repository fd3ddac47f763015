/*
 * Animation subclass that, whenever the framework calls applyTransformation, forwards one minus
 * the interpolated time to a stored RefreshState through its dispatch method. The reported value
 * therefore falls from 1 to 0 as the animation runs. Frame calls pass through a private
 * integer-coded dispatcher. A public static helper uses the same remainder-selection scheme to
 * check bytes against a predicate and to create a MessageBuilder7.
 */
package app.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

@KeepMarker4
public class FadeAnimation extends Animation {

    public final RefreshState alphaListener;

    public FadeAnimation(RefreshState alphaListener) {
        this.alphaListener = alphaListener;
    }

    /**
     * The case comes from the code's remainder by a divisor derived from KeyState.key(). Case 2
     * calls the predicate with code 1298 on each boxed byte, stops at the first false, and returns
     * true only if every byte passed; an empty array returns true.
     */
    public static Object allMatch(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                byte[] bytes = (byte[]) args[0];
                Dispatchable16 predicate = (Dispatchable16) args[1];
                int length = bytes.length;
                boolean matched = false;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        matched = true;
                        break;
                    }
                    if (!(Boolean) predicate.dispatch(1298, ByteBoxer.box(bytes[index]))) {
                        break;
                    }
                    index = AddOp.add(index, 1);
                }
                return matched;
            // Case 3 builds a new MessageBuilder7; any other remainder yields null.
            case 3:
                return new MessageBuilder7();
            default:
                return null;
        }
    }

    private Object dispatchAnimation(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                Float f = (Float) args[0];
                Transformation transformation = (Transformation) args[1];
                // For example, an interpolated time of 0.25 sends 0.75; the Transformation is left
                // untouched here.
                this.alphaListener.dispatch(260924, Float.valueOf(1.0f - f.floatValue()));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchAnimation(i, args);
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        dispatchAnimation(356845, Float.valueOf(f), transformation);
    }
}
