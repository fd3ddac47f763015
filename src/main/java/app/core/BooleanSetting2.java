/*
 * Converts AtomicBoolean values to and from the reader and converter of a text codec, and passes
 * any code it does not handle to the parent TextCodec. A static helper works out once whether a
 * platform check and a package-manager system feature both hold, and keeps the answer in
 * FeatureCache.enabled.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

@KeepMarker4
public class BooleanSetting2 extends TextCodec<AtomicBoolean> {

    private Object handleAtomic(int code, Object... args) {
        // The reduced remainder picks the case, and it is also the value passed to the parent for
        // codes that match no case.
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            default:
                return super.invoke(reduced, args);
            case 6: {
                Reader2 reader = (Reader2) args[0];
                // Unboxes the reader's Boolean and wraps it in a new AtomicBoolean, so each read
                // gives an independent holder.
                return new AtomicBoolean(((Boolean) reader.invoke(95935)).booleanValue());
            }
            case 8: {
                Converter converter = (Converter) args[0];
                AtomicBoolean ref = (AtomicBoolean) args[1];
                // Passes only the current boolean snapshot to the converter; its result is
                // discarded and null is returned.
                Converter result = (Converter) converter.dispatch(299300, ref.get());
                return null;
            }
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handleAtomic(code, args);
    }

    public static Object isFeatureEnabled(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            default:
                return null;
            case 2: {
                Context context = (Context) args[0];
                // Worked out once per process and then cached, so later calls reuse the first
                // answer whatever Context they pass; && skips the package-manager query when the
                // first check is false.
                if (FeatureCache.enabled == null) {
                    FeatureCache.enabled = (Boolean) ScanContinuation.isLollipopOrLater(92099)
                        && context.getPackageManager().hasSystemFeature(StringDecoder3.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 14981)));
                }
                return FeatureCache.enabled.booleanValue();
            }
        }
    }
}
