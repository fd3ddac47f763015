/*
 * Holds an animation's start and end indices, phase and duration, plus a mutable state computed
 * from them. It answers queries through a code-keyed dispatcher whose code is reduced modulo a
 * value built from KeyState.key(). Instance queries return the index span, derive or test phase
 * values, and render a text form used by toString. A static helper resumes a paused Animator, with
 * a listener-based path on API levels below 19.
 */
package app.core;

import android.animation.Animator;
import android.os.Build;

import java.util.ArrayList;

public final class AnimState {
    private static final int UNSET = -1;
    /**
     * Starts at -1, the same value as UNSET, until the state-computing case assigns it.
     */
    public int state = 0xFFFFFFFF;
    public final int startIndex;
    public final int endIndex;
    public final int duration;
    public final int phase;

    public AnimState(int startIndex, int endIndex, int phase, int duration) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.phase = phase;
        this.duration = duration;
    }

    private Object describe(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
                case 1:
                    // Span between the indices; start 2 and end 7 give 5, and a reversed pair
                    // gives a negative span.
                    return Integer.valueOf(this.endIndex - this.startIndex);
                case 2:
                    // Re-enters dispatch with the current state as argument, so the answer depends
                    // on whichever case that code reduces to.
                    return Boolean
                            .valueOf(((Boolean) dispatch(241734, Integer.valueOf(this.state))).booleanValue());
                case 3:
                    int value = ((Integer) args[0]).intValue();
                    // True only for a value other than -1 whose remainder by 3, times 3, equals
                    // phase; value 5 gives 2*3=6, so phase 6 matches. Java's remainder keeps the
                    // sign, so -4 gives -3.
                    return Boolean.valueOf(value != -1 && this.phase == (value % 3) * 3);
                case 4:
                    // Packs duration in 30-unit buckets together with phase; duration 95 and phase
                    // 7 give 3*3+2=11. This case then returns null.
                    this.state = ((this.duration / 30) * 3) + (this.phase / 3);
                    break;
                case 3460:
                    // The text form is the state, then a generated middle piece, then the
                    // duration, concatenated in that order.
                    StringBuilder builder = new StringBuilder().append(this.state);
                    short offset = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 32595);
                    short shift = (short) ViewStyle.mix(RandomSource.nextInt(), 20971);
                    int[] codePoints = new int[""
                            .length()];

                    CharCursor charCursor = new CharCursor(""
                            );
                    int length = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);

                        codePoints[length] = category.toCodePoint(UnicodeInput.add(
                                UnicodeInput.add((offset & length) + (offset | length), category.byteLength(nextChar)), shift));
                        length = IntMath2.add(length, 1);
                    }

                    return builder
                            .append(new String(codePoints, 0, length))
                            .append(this.duration)
                            .toString();
                default:
                    return null;
            }
          return  null;
    }

    public static Object resumeAnimator(int code, Object... args) {
        switch ((code % (0x4f9f5f50 ^ KeyState.key()))) {
            case 6:
                Animator animator = (Animator) args[0];

                // Animator.resume exists from API 19; older levels only call onAnimationResume on
                // listeners that are AnimationListener4 and skip the rest.
                if (Build.VERSION.SDK_INT >= 19) {
                    animator.resume();
                }
                else {
                    ArrayList<Animator.AnimatorListener> listeners;

                    // A null listener list means there is nothing to notify.
                    if ((listeners = animator.getListeners()) != null) {
                        int size = listeners.size();
                        int i = 0;
                        while (i < size) {
                            Animator.AnimatorListener listener = listeners.get(i);
                            if (listener instanceof AnimationListener4) {
                                ((AnimationListener4) listener).onAnimationResume(animator);
                            }
                            i = IntMath2.add(i, 1);
                        }
                    }
                }
                return null;
            default:
                return null;
        }


    }
        public Object dispatch(int opCode, Object... args) { return describe(opCode, args);   }
        @Override
        public String toString()                        { return (String) this.describe(80200);}
}
