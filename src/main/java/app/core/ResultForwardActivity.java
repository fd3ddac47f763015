/*
 * Activity that launches a PendingIntent for a result and hands the outcome to a ResultReceiver.
 * On a fresh start onCreate reads the receiver and the PendingIntent from the launching intent's
 * extras; after recreation it restores only the receiver from the saved Bundle.
 * onSaveInstanceState writes the receiver back under the same kind of decoded key.
 * onActivityResult forwards a derived response code and the result's extras to the receiver, logs
 * through PurchaseBundles when the outcome is not the expected one, and finishes.
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A simple Activity that starts a PendingIntent for a result and sends
 * that result to the ResultReceiver passed along with it.
 */
public class ResultForwardActivity extends Activity {
    /**
     * Set in onCreate from the intent extras or from saved state and read when reporting the
     * result; it stays null if the source holds no value under the key.
     */
    @KeepMarker4
    @Nullable
    public ResultReceiver receiver;

    private Object dispatchActivity(int x, Object ... args) {
        // The case reached depends on x modulo 0x4f9f5f50 XOR KeyState.key(); unmatched selectors
        // do nothing and return null.
        switch (x % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                Bundle bundle1 = (Bundle) args[0];
                // The current receiver is saved even when it is null, so a later restore yields
                // null as well.
                ResultReceiver current = receiver;
                short key = (short) (KeyState.key() ^ 0x2b16);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Each code point is shifted down by twice the key plus its position.
                    codes[length] = codec.fromCode(codec.toCode(c) - NumberOps.plus(NumberOps.plus(key, key), length));
                    length = NumberOps.plus(length, 1);
                }
                bundle1.putParcelable(new String(codes, 0, length), current);
                break;
            }
            case 3: {
                Bundle bundle = (Bundle) args[0];
                // super.onCreate runs first, as the framework requires of Activity subclasses.
                super.onCreate(bundle);
                short firstKey = (short) KeyMixer.mix(RandomSource.nextInt(), 2609);
                short secondKey = (short) KeyMixer.mix(RandomSource.nextInt(), 25621);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Each code point is shifted down by firstKey plus its position plus
                    // secondKey.
                    codes[length] = codec.fromCode(codec.toCode(c) - (firstKey + length) - secondKey);
                    length++;
                }
                String receiverKey = new String(codes, 0, length);
                String tag = TextCodecKt.decodeString("", (short) (RandomSource.nextInt() ^ 0x783e), (short) (RandomSource.nextInt() ^ 0x3446));
                // A null bundle means a fresh launch; a non-null bundle means recreation, where
                // the PendingIntent is not started again and only the receiver is restored.
                if (bundle == null) {
                    PurchaseBundles.dispatch(84422, tag, MessageDecoder.decode("",
                            (short) ~(RandomSource3.nextInt() ^ 0x4f94), (short) (RandomSource3.nextInt() ^ 0xffffde1a)));
                    receiver = getIntent().getParcelableExtra(
                            receiverKey);
                    PendingIntent pendingIntent = null;
                    String firstExtraKey = RetryOnError.decodeString("", (short) ~(RandomSource3.nextInt() ^ 0x38c8));
                    // The first extra key wins; the second is checked only when the first is
                    // absent, and pendingIntent stays null if neither is present.
                    if (getIntent().hasExtra(firstExtraKey)) {
                        pendingIntent = getIntent().getParcelableExtra(firstExtraKey);
                    } else {
                        String secondExtraKey = ContentChangeObserver.decode("", (short) ForwardingCollection.xor(KeyState.key(), 2837),
                                (short) ForwardingCollection.xor(KeyState.key(), 17890));
                        if (getIntent().hasExtra(secondExtraKey)) {
                            pendingIntent = getIntent().getParcelableExtra(secondExtraKey);
                        }
                    }
                    try {
                        // Request code 100 is what onActivityResult checks to recognize this
                        // launch; the empty Intent adds no fill-in extras, and the three zeros
                        // leave the intent flags unchanged.
                        startIntentSenderForResult(pendingIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        String error = String.valueOf(e);
                        // The capacity is the error text length plus 53 and only sizes the
                        // builder.
                        StringBuilder message = new StringBuilder(NumberOps.plus(String.valueOf(error).length(), 53));
                        short messageKey = (short) (RandomSource3.nextInt() ^ 0xffffd4e3);
                        int[] messageCodes = new int["".length()];
                        CodePointCursor messageCursor = new CodePointCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int c = messageCursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int code = codec.toCode(c);
                            int offset = messageKey + messageKey + messageKey;
                            // Each code point is shifted up by three times messageKey plus its
                            // position.
                            messageCodes[messageLength] = codec.fromCode(MathOps.sum(offset + messageLength, code));
                            messageLength = NumberOps.plus(messageLength, 1);
                        }
                        PurchaseBundles.dispatch(230231, tag,
                                message.append(new String(messageCodes, 0, messageLength)).append(error).toString());
                        // When the launch fails, the receiver gets code 6 with no extras and the
                        // activity closes without waiting for a result.
                        receiver.send(6, null);
                        finish();
                    }
                } else {
                    PurchaseBundles.dispatch(84422, tag, StringDecoder6.decodeString("", (short) (KeyState.key() ^ 0x2853)));
                    receiver = bundle.getParcelable(
                            receiverKey);
                }
                break;
            }
            case 2: {
                int requestCode = (int) args[0];
                int resultCode = (int) args[1];
                Intent userIntent = (Intent) args[2];
                super.onActivityResult(requestCode, resultCode, userIntent);
                short tagKey = (short) (RandomSource.nextInt() ^ 0x52d7);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int code = codec.toCode(c);
                    int offset = IntMath.add(tagKey, tagKey) + tagKey;
                    tagCodes[tagLength] = codec.fromCode(IntMath.add(offset + tagLength, code));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                // Only request code 100 comes from this activity's own launch; any other code is
                // logged and otherwise ignored.
                if (requestCode == 100) {
                    // PurchaseBundles.dispatch derives a response code from the result intent and
                    // the tag; that value, not resultCode, is what the receiver gets.
                    final int sampleIsReady = (int) PurchaseBundles.dispatch(126623, userIntent, tag);
                    // Logging is skipped only for RESULT_OK (-1) together with a derived code of
                    // 0; for example, RESULT_OK with code 3 or a cancelled result with code 0 is
                    // logged.
                    if (resultCode != Activity.RESULT_OK || sampleIsReady != 0) {
                        StringBuilder message = new StringBuilder(85);
                        short prefixKey = (short) (RandomSource2.nextInt() ^ 0x36b7);
                        int[] prefixCodes = new int["".length()];
                        CodePointCursor prefixCursor = new CodePointCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int c = prefixCursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int code = codec.toCode(c);
                            int offset = NumberOps.plus(prefixKey + prefixKey, prefixLength);
                            // Each code point is shifted up by twice prefixKey plus its position.
                            prefixCodes[prefixLength] = codec.fromCode(offset + code);
                            prefixLength = IntMath.add(prefixLength, 1);
                        }
                        message.append(new String(prefixCodes, 0, prefixLength)).append(resultCode);
                        short separatorKey = (short) (RandomSource2.nextInt() ^ 0x2701);
                        int[] separatorCodes = new int["".length()];
                        CodePointCursor separatorCursor = new CodePointCursor("");
                        int separatorLength = 0;
                        while (separatorCursor.hasNext()) {
                            int c = separatorCursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int code = codec.toCode(c);
                            int offset = separatorKey + separatorKey + separatorLength;
                            // Each code point is shifted down by twice separatorKey plus its
                            // position.
                            separatorCodes[separatorLength] = codec.fromCode(code - offset);
                            separatorLength++;
                        }
                        PurchaseBundles.dispatch(230231, tag,
                                message.append(new String(separatorCodes, 0, separatorLength)).append(sampleIsReady).toString());
                    }
                    // When no intent came back, the receiver gets null extras instead of failing
                    // on userIntent.
                    receiver.send(sampleIsReady, userIntent == null ? null : userIntent.getExtras());
                } else {
                    StringBuilder message = new StringBuilder(69)
                            .append(LabelDecoder.decode("", (short) KeyMixer.mix(RandomSource2.nextInt(), 27934)))
                            .append(requestCode);
                    short suffixKey = (short) ForwardingCollection.xor(KeyState.key(), 22192);
                    int[] suffixCodes = new int["".length()];
                    CodePointCursor suffixCursor = new CodePointCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int c = suffixCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int code = codec.toCode(c);
                        // Each code point is shifted up by suffixKey plus its position.
                        suffixCodes[suffixLength] = codec.fromCode(suffixKey + suffixLength + code);
                        suffixLength++;
                    }
                    PurchaseBundles.dispatch(230231, tag,
                            message.append(new String(suffixCodes, 0, suffixLength)).toString());
                }
                // finish runs for every request code, so the activity closes after any result.
                finish();
                break;
            }
        }
        return null;
    }

    public Object dispatch(int x, Object ... args) {
        return dispatchActivity(x, args);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @KeepMarker4
                                    @Nullable Intent userIntent) {
        dispatchActivity(299288, requestCode, resultCode, userIntent);
    }

    @Override
    protected void onCreate(@KeepMarker4 @Nullable Bundle bundle) {
        dispatchActivity(88254, bundle);
    }

    @Override
    protected void onSaveInstanceState(@KeepMarker4 @NonNull Bundle bundle) {
        dispatchActivity(195691, bundle);
    }
}
