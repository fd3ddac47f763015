/*
 * Wraps a MediaController.TransportControls object and runs one playback command for each code
 * passed to dispatch. dispatch forwards to dispatchControl, which reduces the code modulo
 * KeyState.key() ^ 0x4f9f5f50. Some cases call the matching TransportControls method directly.
 * Others pack their arguments into a Bundle whose keys are built at run time, then call dispatch
 * again with another code and that Bundle. Custom actions go through Logger2 and then Sender with
 * the wrapped controls. Cases cast args unchecked, so callers must pass the types each case reads.
 */
package app.core;

import android.media.Rating;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

@Keep2
public class TransportWrapper extends DispatchBase7 {
    /**
     * Held as Object and cast to MediaController.TransportControls at each use, so a value of
     * another type fails with ClassCastException only when a direct-call case runs.
     */
    public final Object controls;

    /**
     * Stores the controls as given, with no type or null check.
     */
    public TransportWrapper(Object controls) {
        this.controls = controls;
    }

    /**
     * Which case runs depends on what KeyState.key() returns at call time. A negative code gives a
     * negative remainder in Java and matches no case. Any code outside the handled cases does
     * nothing and returns null.
     */
    private Object dispatchControl(int code, Object... args) {
        switch (code % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1:
                ((MediaController.TransportControls) controls).fastForward();
                break;
            case 2:
                ((MediaController.TransportControls) controls).pause();
                break;
            case 3:
                ((MediaController.TransportControls) controls).play();
                break;
            case 4:
                ((MediaController.TransportControls) controls).
                        playFromMediaId((String) args[0], (Bundle) args[1]);
                break;
            case 5:
                ((MediaController.TransportControls) controls).
                        playFromSearch((String) args[0], (Bundle) args[1]);
                break;
            case 6: {
                Uri uri = (Uri) args[0];
                Bundle extras = (Bundle) args[1];
                // A non-null Uri other than Uri.EMPTY is packed with the extras and passed on. A
                // null or empty Uri instead ends in the IllegalArgumentException below.
                if (uri != null && !Uri.EMPTY.equals(uri)) {
                    Bundle params = new Bundle();
                    // Bundle keys and command names are decoded at run time.
                    short key = (short) KeyMix.apply(MaskState.key(), 10764);
                    // chars is sized to the source length, so the reader must yield no more values
                    // than that or the write at chars[count] overflows.
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int raw = codec.toCode(c);
                        // The shift grows with the position count, so equal input characters at
                        // different positions map to different outputs.
                        int shift = IntAdd.apply(key, key) + key + count;
                        chars[count] = codec.fromCode(IntSum.apply(shift, raw));
                        count++;
                    }
                    // new String(int[], int, int) treats the entries as code points and uses only
                    // the count entries actually filled.
                    params.putParcelable(new String(chars, 0, count), uri);
                    params.putBundle(EncodedText.decode("",
                            (short) KeyBlend.apply(MaskState.key(), 19142)), extras);
                    dispatch(199538,
                            MaskedText.decode("", (short) (SaltState.key() ^ 0x2ea2)), params);
                    break;
                }
                // The exception message is built with the same per-character scheme but subtracts
                // key plus position instead of adding.
                int seed = MaskState.key();
                short key = (short) (seed ^ 24524);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    chars[count] = codec.fromCode(codec.toCode(c) - (key + count));
                    count++;
                }
                throw new IllegalArgumentException(new String(chars, 0, count));
            }
            case 7: {
                short key = (short) KeyBlend.apply(SeedState.key(), -22551);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int raw = codec.toCode(c);
                    chars[count] = codec.fromCode(IntPlus.apply(key, count) + raw);
                    count = IntAdd.apply(count, 1);
                }
                // Passes null as the second argument, so the receiving case gets no Bundle.
                dispatch(88265, new String(chars, 0, count), null);
                break;
            }
            case 8: {
                // args[0] is stored as a string under a run-time key and args[1] as a nested
                // Bundle under another, then the pair is passed on.
                String text = (String) args[0];
                Bundle extras = (Bundle) args[1];
                Bundle params
                        = new Bundle();
                short key = (short) (MaskState.key() ^ 0x33cb);
                short offset = (short) KeyMix.apply(MaskState.key(), 15077);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Both the position-dependent shift and the fixed offset are subtracted; with
                    // key 5, offset 2 and position 3, the code drops by 10.
                    chars[count] = codec.fromCode(codec.toCode(c) - (key + count) - offset);
                    count++;
                }
                params.putString(new String(chars, 0, count), text);
                short key2 = (short) KeyMix.apply(SeedState.key(), -19980);
                int seed = SeedState.key();
                // DualKeyText and PairedKeyText each take two keys, both derived from the same
                // state value by different constants.
                params.putBundle(DualKeyText.decode("", key2, (short) (seed ^ -1737)), extras);
                short key3 = (short) KeyBlend.apply(MaskState.key(), 5840);
                int seed2 = MaskState.key();
                dispatch(260930, PairedKeyText.decode("", key3, (short) (seed2 ^ 5794)),
                        params);
                break;
            }
            case 9: {
                String text = (String) args[0];
                Bundle extras = (Bundle) args[1];
                Bundle searchParams = new Bundle();
                // Here the string key comes from PackedText and the Bundle key from the inline
                // loop, the reverse of case 8.
                searchParams.putString(
                        PackedText.decode("", (short) KeyBlend.apply(KeyState.key(), 27372)), text);
                short key = (short) KeyBlend.apply(SeedState.key(), -9394);
                int seed = SeedState.key();
                short offset = (short) (seed ^ -22657);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int raw = codec.toCode(c);
                    chars[count] = codec.fromCode(IntPlus.apply(IntSum.apply(key, count), raw) - offset);
                    count++;
                }
                searchParams.putBundle(
                        new String(chars, 0, count), extras);
                dispatch(
                        191864, ScrambledText.decode("", (short) KeyMix.apply(SeedState.key(), -16632)),
                        searchParams);
                break;
            }
            case 10: {
                Uri uri = (Uri) args[0];
                Bundle extras = (Bundle) args[1];
                Bundle params2
                        = new Bundle();
                // Three separate strings are built in turn: the Uri key, the extras key and the
                // command passed to dispatch. The first adds its shift and the other two subtract
                // theirs.
                int seed = SeedState.key();
                short key = (short) (seed ^ -20234);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int raw = codec.toCode(c);
                    int shift = IntAdd.apply(key, key) + count;
                    chars[count] = codec.fromCode(shift + raw);
                    count = IntAdd.apply(count, 1);
                }
                // Unlike case 6, this case stores the Uri without checking it for null or
                // Uri.EMPTY.
                params2.putParcelable(new String(chars, 0, count),
                        uri);
                short key2 = (short) KeyBlend.apply(KeyState.key(), 11634);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.next();
                    CharCodec codec = CharCodec.forChar(c);
                    chars2[count2] = codec.fromCode(
                            codec.toCode(c) - IntSum.apply(IntPlus.apply(key2, key2), count2));
                    count2++;
                }
                params2.putBundle(
                        new String(chars2, 0, count2), extras);
                short key3 = (short) KeyFold.apply(SeedState.key(), -23105);
                int[] chars3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasNext()) {
                    int c = reader3.next();
                    CharCodec codec = CharCodec.forChar(c);
                    chars3[count3] = codec.fromCode(codec.toCode(c) - IntAdd.apply(key3, count3));
                    count3++;
                }
                dispatch(11525, new String(chars3, 0, count3), params2);
                break;
            }
            case 11:
                ((MediaController.TransportControls) controls).rewind();
                break;
            case 12:
                ((MediaController.TransportControls) controls).seekTo((long) args[0]);
                break;
            case 13: {
                // Logs the string returned by action.dispatch(249406), then sends action.value
                // with the Bundle through the wrapped controls. A null action throws
                // NullPointerException before anything is logged.
                Item action = (Item) args[0];
                Bundle data2 = (Bundle) args[1];
                Logger2.log(322339,
                        (String) action.dispatch(249406), data2);
                Sender.send(
                        379865, controls,
                        action.value, data2
                );
                break;
            }
            case 14: {
                // Same flow as case 13, but the action arrives as a plain String that is both
                // logged and sent.
                String action = (String) args[0];
                Bundle data = (Bundle) args[1];
                Logger2.log(322339, action, data);
                Sender.send(
                        379865, controls, action,
                        data
                );
                break;
            }
            case 15: {
                // Unboxing requires a non-null Boolean; null throws NullPointerException before
                // the Bundle is built.
                boolean enabled = (Boolean) args[0];
                Bundle data5 = new Bundle();
                int seed = KeyState.key();
                short key = (short) (seed ^ 13452);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    chars[count] = codec.fromCode(IntPlus.apply(key + count, codec.toCode(c)));
                    count = IntPlus.apply(count, 1);
                }
                // The flag goes under one run-time key, and the Bundle is then passed on under a
                // second run-time command string.
                data5.putBoolean(
                        new String(chars, 0, count), enabled);
                int seed2 = SeedState.key();
                short key2 = (short) (seed2 ^ -15668);
                int seed3 = SeedState.key();
                short offset = (short) (seed3 ^ -19849);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.next();
                    CharCodec codec = CharCodec.forChar(c);
                    chars2[count2] = codec.fromCode(codec.toCode(c) - IntSum.apply(key2, count2) - offset);
                    count2 = IntAdd.apply(count2, 1);
                }
                dispatch(326159,
                        new String(chars2, 0, count2), data5);
                break;
            }
            // A null holder passes null to setRating; otherwise the holder's dispatch(99764)
            // result is cast to Rating.
            case 16:
                ((MediaController.TransportControls) controls).setRating(((RatingHolder) args[0])
                        != null ? (Rating) ((RatingHolder) args[0]).dispatch(99764) : null);
                break;
            case 17: {
                RatingHolder rating = (RatingHolder) args[0];
                Bundle extras = (Bundle) args[1];
                Bundle data3 = new Bundle();
                // Unlike case 16, the holder itself, not its Rating, is stored via putParcelable,
                // which requires RatingHolder to be a Parcelable.
                data3.putParcelable(
                        DualKeyText.decode("", (short) KeyMix.apply(MaskState.key(), 11787),
                                (short) (MaskState.key() ^ 0x5b83)), rating);
                short key = (short) KeyBlend.apply(SeedState.key(), -13153);
                int seed = SeedState.key();
                data3.putBundle(PairedKeyText.decode("", key, (short) (seed ^ -24375)), extras);
                dispatch(245582, PackedText.decode("", (short) KeyFold.apply(KeyState.key(), 23266)),
                        data3);
                break;
            }
            case 18: {
                // Unboxing requires a non-null Integer in args[0].
                int value = (Integer) args[0];
                Bundle data4 = new Bundle();
                short key = (short) KeyBlend.apply(KeyState.key(), 14281);
                short offset = (short) (KeyState.key() ^ 0x3cd8);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int raw = codec.toCode(c);
                    // The net shift is key plus position minus offset; with key 4, offset 2 and
                    // position 1, each code rises by 3.
                    chars[count] = codec.fromCode(key + count + raw - offset);
                    count = IntSum.apply(count, 1);
                }
                data4.putInt(new String(chars, 0, count),
                        value);
                int seed = SaltState.key();
                dispatch(287789, ScrambledText.decode("", (short) (seed ^ 1736)), data4);
                break;
            }
            case 19: {
                int value = (Integer) args[0];
                Bundle data6 = new Bundle();
                int seed = SeedState.key();
                // Like case 18, but the key comes from SeedState and the shift is built by IntSum
                // from key + key and the position, with no offset.
                short key = (short) (seed ^ -31671);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int raw = codec.toCode(c);
                    chars[count] = codec.fromCode(IntSum.apply(IntSum.apply(key + key, count), raw));
                    count = IntPlus.apply(count, 1);
                }
                data6.putInt(new String(chars, 0, count),
                        value);
                dispatch(69080, MaskedText.decode("", (short) KeyBlend.apply(KeyState.key(), 29371)),
                        data6);
                break;
            }
            case 20:
                ((MediaController.TransportControls) controls).skipToNext();
                break;
            case 21:
                ((MediaController.TransportControls) controls).skipToPrevious();
                break;
            // The (long) cast on an Object unboxes a Long, so null throws NullPointerException and
            // an Integer throws ClassCastException; case 12 behaves the same.
            case 22:
                ((MediaController.TransportControls) controls).skipToQueueItem((long) args[0]);
                break;
            case 23:
                ((MediaController.TransportControls) controls).stop();
                break;
        }
        // Every case that completes ends here, including those that call dispatch again, so
        // callers always receive null.
        return null;
    }

    /**
     * Routes the DispatchBase7 entry point to the private switch, which is also how the cases that
     * call dispatch again reach their target code.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchControl(code, args);
    }
}
