/*
 * Merges a Bundle of name/value pairs into a Bundle held in storage by the measurement context, as
 * a Runnable that does nothing unless two flag checks pass. A null input replaces the stored
 * Bundle with an empty one. Otherwise each entry is filtered by value type and by validator
 * checks, removed when its value is null, or put into the stored Bundle. After the loop a
 * size-style check can report an error. The Bundle is then saved back and handed to a service
 * connector. A static float clamp sits beside this logic.
 */
package app.core;

import android.os.Bundle;

public final class BundleUserPropertyTask implements Runnable {
    public final Bundle bundle;
    public final AppMeasurementImpl context;
    
    public BundleUserPropertyTask(AppMeasurementImpl appMeasurementImpl, Bundle bundle) {
        this.context = appMeasurementImpl;
        this.bundle = bundle;
    }
    
    /**
     * Reduces the selector modulo a key built from KeyState.key(), and only a remainder of 3173
     * does any work. Every path returns null, so callers use this for its side effects only.
     */
    private Object apply(int i, Object... args) {
        int key = 0x4f9f5f50 ^ KeyState.key();
        switch (i % key) {
            case 3173: {
                AppMeasurementImpl context = this.context;
                Bundle input = this.bundle;
                // Both the global flag query and the config flag must be true; if either is false
                // the input is ignored entirely and nothing in storage changes.
                if ((Boolean) NodeInfoProvider.queryFlag(118951) && (Boolean) ((ConfigFlags) context.invoke4(157359)).invoke4(168831, FeatureFlags3.enableStrictMode)) {
                    // A null input is not an error: it clears everything by storing a fresh empty
                    // Bundle, and the connector is not notified on this path.
                    if (input == null) {
                        ((ComponentBase) context.invoke4(299327)).storage.dispatch(115112, new Bundle());
                    } else {
                        // The current stored Bundle is fetched once and changed in place by the
                        // loop, so every accepted entry and removal lands in the same object that
                        // is saved at the end.
                        Bundle stored = (Bundle) ((ComponentBase) context.invoke4(245609)).storage.dispatch(38371);
                        for (String name : input.keySet()) {
                            Object obj = input.get(name);
                            // Only String, Long and Double values pass this filter; null goes on
                            // to the removal step below. For example, an Integer or Boolean value
                            // is rejected here and the entry is skipped.
                            if (obj != null && !(obj instanceof String) && !(obj instanceof Long)
                                    && !(obj instanceof Double)) {
                                EventValidator eventValidator = (EventValidator) context.invoke4(207238);
                                // The static check on the rejected value decides whether error
                                // code 27 is also reported; the debug log below happens in either
                                // case.
                                if ((Boolean) EventValidator.dispatchStatic(379936, obj)) {
                                    ((EventValidator) context.invoke4(280141)).dispatch(203369, 27, null, null, 0);
                                }
                                // Logs the entry's name and rejected value, then continue leaves
                                // the stored Bundle untouched for that name.
                                CallHolder callHolder = ((AppLogger) context.invoke4(54077)).debugLogger;
                                int seed = RandomSource3.nextInt();
                                callHolder.invoke(199527,
                                        StringDecoder6.decodeString("",
                                        (short) ((seed | 0xffff88b0) & (~seed | ~-30544))), name, obj);
                                continue;
                            }
                            // When the static check on the name returns true, the name is logged
                            // and skipped. Because this runs before the null test, such a name can
                            // never delete an existing stored key.
                            if ((Boolean) EventValidator.dispatchStatic(353090, name)) {
                                ((AppLogger) context.invoke4(73262)).debugLogger
                                        .invoke(257081,
                                        LabelDecoder.decode("",
                                        (short) PrefixFilteredLines.xor(KeyState.key(), 2016)), name);
                                continue;
                            }
                            // A null value means removal of that key from the stored Bundle rather
                            // than storing null.
                            if (obj == null) {
                                stored.remove(name);
                                continue;
                            }
                            EventValidator eventValidator2 = (EventValidator) context.invoke4(195727);
                            // Builds the first argument for the validator call: each code point of
                            // the source text is shifted down by mask plus its index.
                            short mask = (short) BitMixer.xor(RandomSeeds.nextSeed(), 21891);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[count] = codec.fromValue(codec.toValue(ch) - IntOps.add(mask, count));
                                count++;
                            }
                            // The validator receives the built text, the name, the limit 100 and
                            // the value; only a true result copies the entry into the stored
                            // Bundle, and false drops it silently.
                            if ((Boolean) eventValidator2.dispatch(322338, new String(codes, 0, count), name, 100, obj)) {
                                ((EventValidator) context.invoke4(95965)).dispatch(356858, stored, name, obj);
                            }
                        }
                        // Runs once after every entry is processed, so the check sees the merged
                        // Bundle. The save to storage and then the connector dispatch follow it in
                        // that order, whether or not the check fired.
                        EventValidator eventValidator3 = (EventValidator) context.invoke4(337696);
                        // The limit passed to the static check comes from config. When the check
                        // returns true, error code 26 is reported and a message is logged, but no
                        // entry is removed by this branch.
                        if ((Boolean) EventValidator.dispatchStatic(76811, stored,
                                ((Integer) ((ConfigFlags) context.invoke4(234099)).invoke4(264763)).intValue())) {
                            ((EventValidator) context.invoke4(142009)).dispatch(172673, 26, null, null, 0);
                            CallHolder callHolder2 = ((AppLogger) context.invoke4(42566)).debugLogger;
                            short mask = (short) (RandomSeeds.nextSeed() ^ 0x2828);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toValue(ch);
                                int shift = IntMath.plus(mask, count);
                                // (shift & code) + (shift | code) equals shift + code, so each
                                // code point is shifted up by mask plus its index.
                                codes[count] = codec.fromValue((shift & code) + (shift | code));
                                // (count & 1) + (count | 1) equals count + 1; for count 4 it gives
                                // 0 + 5 = 5.
                                count = (count & 1) + (count | 1);
                            }
                            callHolder2.invoke(15349, new String(codes, 0, count));
                        }
                        
                        ((ComponentBase) context.invoke4(153521)).storage.dispatch(157319, stored);
                        ((ServiceConnector6) context.invoke4(260926)).dispatch(11512, stored);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
    
    /**
     * Clamps args[0] to the range [args[1], args[2]] when the reduced selector is 2, and returns
     * null for any other selector. The lower bound is tested first, so (5, 0, 3) gives 3, while
     * inverted bounds such as (2, 5, 1) give 5. A NaN value fails both comparisons and comes back
     * as NaN.
     */
    public static Object clamp(int i, Object... args) {
        int key = 0x4f9f5f50 ^ KeyState.key();
        switch (i % key) {
            case 2:
                break;
            default:
                return null;
        }
        float f = (Float) args[0];
        float f2 = (Float) args[1];
        float f3 = (Float) args[2];
        return f < f2 ? Float.valueOf(f2) : f > f3 ? Float.valueOf(f3) : Float.valueOf(f);
    }
    
    /**
     * Public entry point for the instance selector table, passed straight to apply.
     */
    public Object dispatch(int i, Object... args) {
        return apply(i, args);
    }
    
    @Override
    public final void run() {
        // Running the task always goes through apply with this fixed selector and no arguments.
        apply(348503);
    }
}
