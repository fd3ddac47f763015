/*
 * Callback contract: a code-based dispatch entry plus an animations-finished notification.
 */
package app.core;

@Keep2
public interface AnimationCallback {
    Object dispatch(int code, Object... params);

    void onAnimationsFinished();
}
