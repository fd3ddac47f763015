/*
 * Keeps one lazily created InstanceHolder2 that wraps a MainController, plus three string
 * constants unmasked at class load. getInstance goes through dispatchInstance, which creates the
 * instance once under a lock. Later calls return the same object and ignore the Context they pass.
 */
package app.core;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepMarker4
@ShowFirstParty
public class InstanceHolder2 {
    /**
     * Volatile so that the unlocked first check sees a fully constructed instance published by
     * another thread.
     */
    public static volatile InstanceHolder2 instance;
    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String tagName;
    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String tagSuffix;
    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String tagPrefix;
    private final MainController delegate;

    static {
        // Unmasks the tag constants
        short s = (short) (MaskState.value() ^ 0xfffff806);
        int maskValue = MaskState.value();
        // Equals (short) (maskValue ^ -17987), since 0xffffb9bd is -17987 and (m | c) & (~m | ~c)
        // = m ^ c.
        short s1 = (short) ((maskValue | 0xffffb9bd) & (~maskValue | ~-17987));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            int byteLength = of.byteLength(nextChar);
            codePoints[index] = of.toCodePoint(IntMath2.add(s + index, byteLength) - s1);
            // Adds one: (i & 1) + (i | 1) equals i + 1, e.g. 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        tagName = new String(codePoints, 0, index);
        short s2 = (short) KeyMask.apply(OffsetState.value(), 12761);
        int[] codePoints1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int nextChar = cursor1.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            int byteLength = of.byteLength(nextChar);
            int sum = IntSum.add(s2, s2) + s2;
            // Each code point is three times s2 plus its position plus the masked value.
            codePoints1[index1] = of.toCodePoint(CacheLoadTask.add(IntMath2.add(sum, index1), byteLength));
            index1++;
        }
        tagSuffix = new String(codePoints1, 0, index1);
        int keyValue = KeyState.key();
        // The key here is KeyState.key() ^ 20953, by the same xor identity.
        tagPrefix = TextUnmasker.unmask("", (short) (~20953 & keyValue | ~keyValue & 0x51d9));
    }

    private InstanceHolder2(MainController mainController) {
        // The controller goes through a check before it is stored as the delegate.
        AttrIds12.requireNonNull(38372, mainController);
        this.delegate = mainController;
    }

    public static Object dispatchInstance(int selector, Object... args) {
        // Unrecognised selector values return null instead of an instance.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                {
                    Context context = (Context) args[0];
                    // Double-checked locking: the second check inside the class lock keeps two
                    // racing threads from each building a controller.
                    if (instance == null) {
                        synchronized (InstanceHolder2.class) {
                            if (instance == null) {
                                MainController controller = (MainController) CleanupResult.symmetricDifference(84421, context, null, null);
                                instance = new InstanceHolder2(controller);
                            }
                        }
                    }
                    return instance;
                }
            default:
                return null;
        }
    }

    @KeepMarker4
    @Keep
    @RequiresPermission(allOf = {"", "", ""}, anyOf = {}, value = "")
    @ShowFirstParty
    public static InstanceHolder2 getInstance(Context context) {
        return (InstanceHolder2) dispatchInstance(264756, context);
    }
}
