/*
 * Holds night-mode constants and static state shared across the whole process. Subclasses supply
 * the instance dispatch. The static dispatchDelegate creates a PopupState from a context, window
 * and callback, reads or writes ContextResources.useLegacyDrawables, and records a requested night
 * mode in localNightMode after checking it against the four mode constants.
 */
package app.core;

import android.content.Context;
import android.view.Window;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@KeepMarker4
public abstract class NightModeDelegate {

    /**
     * Assigned once in the static initializer from a decode call, before any other static member
     * of the class is used.
     */
    public static final String NIGHT_TEXT;

    static {
        short s = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 1791);
        int seed = RandomSeeds.nextSeed();
        NIGHT_TEXT = ClearFieldTask.decodeString("", s, (short) ((seed | 0x6967) & (~seed | ~26983)));
    }

    public static final int NO_NIGHT_MODE = -100;

    public static final int FEATURE_ID_A = 108;

    public static final int FEATURE_ID_B = 109;

    public static final int MODE_NIGHT_UNSPECIFIED = -1;

    public static final int MAX_VALUE_COUNT = 10;

    public static final int MODE_NIGHT_AUTO = 2;

    public static final int MODE_NIGHT_YES = 1;

    /**
     * This value is static and shared by the whole process, not held per instance. It starts at
     * MODE_NIGHT_UNSPECIFIED, and in this file only case 55 writes it.
     */
    public static int localNightMode = -1;

    public static final int MODE_NIGHT_NO = 0;

    /**
     * The annotation has source retention, so the compiler drops it and it has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @KeepMarker4
    public @interface NightMode {}

    public abstract Object dispatch(int i, Object... objArray);

    public static Object dispatchDelegate(int i, Object... objArray) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 52:
                Context context = (Context) objArray[0];
                Window window = (Window) objArray[1];
                Dispatchable24 dispatchable = (Dispatchable24) objArray[2];
                // Each call builds a new PopupState; nothing is cached here.
                return new PopupState(context, window, dispatchable);
            case 53:
                return ContextResources.useLegacyDrawables;
            case 54:
                // This write stores its argument, and the break then leads to a null return.
                ContextResources.useLegacyDrawables = (Boolean) objArray[0];
                break;
            case 55:
                int i3 = (int) objArray[0];
                // Only -1, 0, 1 and 2 are accepted. Any other value takes this branch, which
                // breaks before the assignment, so localNightMode keeps its earlier value. For
                // example, 3 leaves it unchanged while 2 stores MODE_NIGHT_AUTO.
                if (i3 != -1 && i3 != 0 && i3 != 1 && i3 != 2) {
                    int key = KeyState.key();
                    MaskedText.decode("", (short) (~20857 & key | ~key & 20857), (short) PrefixFilteredLines.xor(KeyState.key(), 23415));
                    int seed = RandomSeeds.nextSeed();
                    short s = (short) ((seed | 0x339a) & (~seed | ~13210));
                    int[] codes = new int["".length()];
                    CharCursor it = new CharCursor("");
                    int i4 = 0;
                    while (it.hasNext()) {
                        int nextChar = it.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        int codePoint = category.byteLength(nextChar);
                        int i5 = IntOps.add(s, s);
                        int i6 = s;
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        codes[i4] = category.charFor(codePoint - CharShift.offset(i5, i4));
                        i4++;
                    }
                    new String(codes, 0, i4);
                    break;
                }
                // At this point i3 is one of the four mode constants.
                localNightMode = i3;
                break;
            default:
                return null;
        }

        return null;
    }
}
