/*
 * Handles a broadcast intent and reports whether it was handled. A null intent is not handled and
 * gives false. With a context, a string extra from the intent is first passed to the EventLogger
 * singleton. In every non-null case the intent then goes to WakefulReceiver.dispatchWakeLock,
 * whose boolean is returned. The static tag is built once at class load by a code-point transform
 * of a literal.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * Base receiver that passes incoming intents to the event logger and to the wakeful handling of
 * {@link WakefulReceiver}.
 */
@KeepMarker4
@KeepForSdk
@ShowFirstParty
public abstract class BroadcastIntentHelper extends WakefulReceiver {

    /**
     * The cast to boolean relies on the fixed id selecting the handling case.
     */
    @SuppressLint("UnwrappedWakefulBroadcastReceiver")
    @KeepForSdk
    @KeepMarker4
    public static boolean isHandled(Context context, Intent intent) throws Throwable {
        return (boolean)(handleIntentInternal(376033, context, intent));
    }

    /**
     * Written only by the static initializer below.
     */
    public static String tag;

    public static Object handleIntentInternal(int vk, Object... values)throws Throwable{
        // The case is picked by the remainder of vk modulo a value built from KeyState.key().
        switch (vk % (0x4f9f5f50 ^ KeyState.key())){
            case 7:
                Context context = (Context) values[0];
                Intent intent = (Intent) values[1];

                boolean handled = false;

                // With a null intent, both the logging and the wake-lock call are skipped, and
                // handled stays false.
                if (intent != null) {
                    if (context != null) {
                        // The logger gets the context, a string extra read from the intent under a
                        // decoded key, the constant 8, a zero and otherwise nulls.
                        EventLogger eventLogger = EventLogger.getInstance();
                        short key = (short) (SeedProvider.value() ^ 0x1849);
                        int seed = SeedProvider.value();
                        eventLogger.dispatch(61395, context, intent.getStringExtra(StringDecoder.decode("", key, (short) ((seed | 0x6f5f) & (~seed | ~28511)))), 8, null, null, null,
                                0, null);
                    } else {
                        int seed = SeedProvider.value();
                        short key = (short) (~5503 & seed | ~seed & 0x157f);
                        int seed1 = SeedProvider.value();
                        short key1 = (short) ((seed1 | 0x5896) & (~seed1 | ~22678));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toIndex(codePoint);
                            int sum = XorOps.xor(key, index);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.fromIndex((sum & key1) + (sum | key1));
                            index = (index & 1) + (index | 1);
                        }
                        String message = new String(codes, 0, index);
                        String uri = String.valueOf(intent.toUri(0));
                        if (uri.length() != 0) {
                            message.concat(uri);
                        } else {
                            new String(message);
                        }
                    }

                    // Runs whether or not a context was given, so the result always comes from the
                    // wake-lock dispatch.
                    handled = (boolean) (WakefulReceiver.dispatchWakeLock(118951, intent));
                }

                return handled;
        }

        return null;
    }


    static {
        // The empty value stays in place until the decode loop below finishes and replaces it.
        BroadcastIntentHelper.tag = "";
        int seed = SeedStore.value();
        short key = (short) ((seed | 0xffffbb59) & (~seed | ~-17575));
        int seed1 = SeedStore.value();
        short key1 = (short) (~-28184 & seed1 | ~seed1 & ~0x6e17);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each code point is mapped to its GlyphCodec index, reduced by key plus its position
            // and by key1, then mapped back to a character.
            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + index) - key1);
            index = AddOps.add(index, 1);
        }
        BroadcastIntentHelper.tag = new String(codes, 0, index);
    }
}
