/*
 * Holds the animation resource ids used for fragment transitions, plus one static helper.
 * requireInstance reports each null argument, asks PointFProperty3.bindAll for an Event2 and
 * returns it, and throws AssertionError with a decoded message when none comes back.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.List;

@KeepMarker4
public final class TransitionAnimations {
    public static final int CLOSE_EXIT = R.anim.fragment_close_exit;
    public static final int CLOSE_ENTER = R.anim.fragment_close_enter;
    public static final int OPEN_EXIT = R.anim.fragment_open_exit;
    public static final int OPEN_ENTER = R.anim.fragment_open_enter;
    public static final int FAST_OUT_EXTRA_SLOW_IN = R.anim.fragment_fast_out_extra_slow_in;
    public static final int FADE_ENTER = R.anim.fragment_fade_enter;
    public static final int FADE_EXIT = R.anim.fragment_fade_exit;

    /**
     * The private constructor keeps callers from creating instances.
     */
    private TransitionAnimations() {
    }

    /**
     * Expects a List, a Codec3, an ExtendedDispatcher2 and a second List in args[0] to args[3].
     */
    public static Object requireInstance(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Each null argument is reported to NullReporter with its position, 0 to 3, before
                // bindAll is called.
                if (((List) args[0]) == null) {
                    NullReporter.report(180340, new Object[]{0});
                }
                if (((Codec3) args[1]) == null) {
                    NullReporter.report(180340, new Object[]{1});
                }
                if (((ExtendedDispatcher2) args[2]) == null) {
                    NullReporter.report(180340, new Object[]{2});
                }
                if (((List) args[3]) == null) {
                    NullReporter.report(180340, new Object[]{3});
                }
                // The four arguments go through in order, and null is passed as a fifth argument.
                Event2 event2 = (Event2) PointFProperty3.bindAll(172667, (List) args[0], (Codec3) args[1], (ExtendedDispatcher2) args[2], (List) args[3], null);
                if (event2 != null) {
                    if (event2 == null) {
                        NullReporter.report(180340, new Object[]{4});
                    }
                    return event2;
                }
                // Reached only when bindAll returned null.
                short nextInt = (short) (RandomSource.nextInt() ^ 21373);
                short mask = (short) (RandomSource.nextInt() ^ 935);
                int[] codePoints = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                // Decodes the message: each code point is shifted back by the key plus its index and the mask.
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int byteLength = category.byteLength(nextChar);
                    // Unlike the descriptor decoder in MediaControllerCallbackStub, this one
                    // subtracts the key, the index and the mask.
                    codePoints[index] = category.toCodePoint(byteLength - (nextInt + index) - mask);
                    index = ArithmeticKt.add(index, 1);
                }
                // The decoded message is the AssertionError's detail text, so callers never see a
                // null result from this case.
                throw new AssertionError(new String(codePoints, 0, index));
        }
        return null;
    }
}
