/*
 * When cancelled, this callback takes any view the host is still animating away, detaches it from
 * the host and clears its animation, then drops the host's animator reference. A static helper
 * checks a map for a key. Both paths choose their branch from flags modulo a divisor mixed with
 * KeyState.key(), and both return null for any other remainder.
 */
package app.core;

import android.view.View;

import java.util.Map;

@Keep2
public final class AnimationCanceller implements CancelCallback {

    /**
     * The host is fixed at construction, and every cancel branch reads and writes its fields.
     */
    public final ActivityHost host;

    public AnimationCanceller(ActivityHost helper) {
        host = helper;
    }

    @Override
    public Object dispatch(int flags, Object... args) {
        // Forwards flags and arguments unchanged, so outside callers reach the same branches as
        // onCancel.
        return clearAnimation(flags, args);
    }

    private Object clearAnimation(int flags, Object... args) {
        switch(flags % (0x4f9f5f50 ^ KeyState.key())) {
            case 2721:
                // The host field is nulled before clearAnimation runs, so the host no longer
                // refers to the view while its animation is being cleared.
                if (host.getAnimatingAway() != null) {
                    View animatingView = host.getAnimatingAway();
                    host.setAnimatingAway(null);
                    animatingView.clearAnimation();
                }
                // The animator is dropped whether or not a view was animating away.
                host.setAnimator(null);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCancel() {
        // A fixed flags value with no arguments is passed. The branch it reaches depends on the
        // current KeyState.key().
        clearAnimation(133179);
    }


    /**
     * Returns the Boolean from containsKey when the map is non-null. For a null map it builds a
     * message from a code-point loop and throws CastFailureException instead of returning.
     */
    public static Object containsKeyOrThrow(int flags, Object... args) {
        switch(flags % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Map map = (Map) args[0];
                Object k = args[1];
                if (map != null) {
                    return map.containsKey(k);
                }
                short shift = (short) (RandomSource.nextInt() ^ 20247);
                short offset = (short) (RandomSource.nextInt() ^ 20422);
                // decode the exception message
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Each output code is the input code minus (shift + count) minus offset,
                    // mapped back through the same codec. This makes the result depend on both
                    // keys and on the character's position.
                    codes[count] = codec.fromCode(codec.toCode(codePoint) - (shift + count) - offset);
                    count = CounterMath.add(count, 1);
                }
                throw new CastFailureException(new String(codes, 0, count));
            default:
                return null;
        }
    }


}
