/*
 * Checks that a host activity already holds a fragment registered under a computed tag, and finds
 * a typed behavior attached to a view. The activity task case fetches the support fragment manager
 * and builds the tag and a message from transformed text. It then looks the fragment up and hands
 * both to a non-null precondition. findAttachment reads the view's layout params and returns its
 * behavior cast to the requested class, throwing IllegalArgumentException when the params or the
 * behavior are of the wrong kind.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import app.core.KL;

@KeepMarker4
public class ViewFragmentBinder implements ActivityTask2<HostActivity> {
    public final KL owner;

    public ViewFragmentBinder(KL activityTaskRunner) {
        this.owner = activityTaskRunner;
    }

    private Object attachFragment(int opCode, Object... params) {
        switch(opCode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1067:
                HostActivity act = (HostActivity)params[0];
                ConfigHolder6 fm = act.getSupportFragmentManager();
                int version = KeyState.key();
                short verVal = (short)((version | 0x3637) & (~version | ~13879));
                short keyLen = (short) PrefixFilteredLines.xor(KeyState.key(), 22786);
                int[] arr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;

                while(cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory detector = CodePointCategory.of(ch);
                    int len = detector.byteLength(ch);
                    // Each code point is shifted by IntAdder(verVal, i), by its own byteLength
                    // value and by keyLen.
                    arr[i] = detector.toCodePoint(IntMath2.add(IntAdder.add(verVal, i) + len, keyLen));
                    i = IntMath2.add(i, 1);
                }

                String tag = new String(arr, 0, i);
                // Lookup by the built tag; the result may be null and is checked below.
                ActivityHost fragment = (ActivityHost)fm.invoke(149677, tag);
                short timeoutVal = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -21067);
                short multiplier = (short)ViewStyle.mix(RandomSource3.nextInt(), -6719);
                int[] detectedChars = new int["".length()];
                CharCursor encCursor = new CharCursor("");
                int idx = 0;

                while(encCursor.hasNext()) {
                    int codePt = encCursor.nextChar();
                    CodePointCategory encChar = CodePointCategory.of(codePt);
                    int offset = encChar.byteLength(codePt) - IntAdder.add(timeoutVal, idx);
                    int carry = multiplier;
                    // Carry-propagation adds multiplier to offset.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    detectedChars[idx] = encChar.toCodePoint(offset);
                    // (idx & 1) + (idx | 1) equals idx + 1.
                    idx = (idx & 1) + (idx | 1);
                }

                String timedTag = new String(detectedChars, 0, idx);
                // Fails when no fragment was found under the tag, using the second built string as
                // its message; nothing is attached or returned.
                Preconditions2.checkNonNullMessage(fragment, timedTag);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int instruction, Object... arguments) {
        return this.attachFragment(instruction, arguments);
    }

    public static Object findAttachment(int code, Object... args) {
        switch(code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                View targetView = (View)args[0];
                Class attachmentClass = (Class)args[1];
                ViewGroup.LayoutParams params = targetView.getLayoutParams();
                // Only AnchorLayoutParams carry a behavior; any other params type, including null,
                // throws.
                if (!(params instanceof AnchorLayoutParams)) {
                    int key = RandomSeeds.nextSeed();
                    int strVal = RandomSeeds.nextSeed();
                    short shift = (short)ViewStyle.mix(strVal, 12806);
                    throw new IllegalArgumentException(ProviderHolder9.decode("",
                            (short)(key ^ 22197),
                            shift));
                } else {
                    ViewBehavior2 behavior = ((AnchorLayoutParams)params).behavior;
                    if (behavior instanceof AnchoredBehavior) {
                        // Class.cast throws ClassCastException if the behavior is an
                        // AnchoredBehavior but not of the requested class.
                        return (AnchoredBehavior)attachmentClass.cast(behavior);
                    }

                    // Reached when the behavior is null or not an AnchoredBehavior.
                    short key = (short)(RandomSeeds.nextSeed() ^ 0x4973);
                    int[] transformed = new int["".length()];
                    CharCursor iter = new CharCursor("");
                    int idx = 0;

                    while(iter.hasNext()) {
                        int character = iter.nextChar();
                        CodePointCategory mapper = CodePointCategory.of(character);
                        int lenRes = mapper.byteLength(character);
                        int keyVal = key;
                        int deltaVal = idx;

                        // Adds idx to the key, so each character shifts by the key plus its
                        // position.
                        while(deltaVal != 0) {
                            int temp = keyVal ^ deltaVal;
                            deltaVal = (keyVal & deltaVal) << 1;
                            keyVal = temp;
                        }

                        transformed[idx] = mapper.toCodePoint(keyVal + lenRes);
                        idx++;
                    }

                    String errorMsg = new String(transformed, 0, idx);
                    throw new IllegalArgumentException(errorMsg);
                }
            default:
                return null;
        }
    }
}
