/*
 * Routes integer-coded requests from a media-key host to handlers chosen by the remainder of the
 * opcode, with onPause, invoke and direct calls all ending up in dispatch. Most handlers unpack
 * typed arguments from the varargs array and read values from a Bundle under key names built at
 * run time by decoding helpers seeded from RuntimeKey, SessionKey, StreamKey and TableKey. The
 * only state is the final host reference, which supplies a nested dispatch for intents and the
 * callbackRef holding the SessionCore used for token and queue replies. Only case 2634 returns a
 * value; every other path returns null.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IInterface;
import android.os.ResultReceiver;

import androidx.annotation.RequiresApi;

/**
 * Marks the class for API level 21 and above, so lint flags callers on older platform levels that
 * don't check the version first.
 */
@RequiresApi(21)
@KeepMarker4
public class SessionBridge implements PausableComponent {
    /**
     * Set once in the constructor; case 2634 calls its dispatch and case 519 reads its
     * callbackRef, so it must be non-null before either of those runs.
     */
    public final MediaKeyHandler host;

    public SessionBridge(MediaKeyHandler host) {
        this.host = host;
    }

    @Override
    public void onPause() {
        // Passes an empty argument array, so whichever case this opcode's remainder selects under
        // the current RuntimeKey must not read any args.
        dispatch(52698);
    }

    // Routes an opcode to its handler; the divisor is derived from a runtime key.
    public Object dispatch(int opcode, Object... args) {
        // Assigned only in case 2634, so every other case, including early breaks, leads to a null
        // return.
        Boolean result = null;
        // Java's % keeps the sign of the opcode, so a negative opcode gives a negative remainder
        // that matches no label and takes the default. The divisor is 0x4f9f5f50 XOR RuntimeKey,
        // so the same opcode can reach a different case if the key changes. If the key equals
        // 0x4f9f5f50, the divisor is zero and % throws ArithmeticException.
        switch (opcode % (0x4f9f5f50 ^ RuntimeKey.get())) {
            case 616: {
                break;
            }
            // args[0] must be a Long. Any other type throws ClassCastException, and null throws
            // NullPointerException on unboxing.
            case 3728: {
                ((Long) args[0]).longValue();
                break;
            }
            case 2503: {
                break;
            }
            // extras must be non-null, because its nested bundle is read before any comparison.
            // The action is then tested against a chain of decoded names, and the first match
            // reads its value and leaves the switch.
            case 662: {
                String action = (String) args[0];
                Bundle extras = (Bundle) args[1];
                // For example, a TableKey of 0x12345 gives 0x12345 ^ 0x24f8 = 0x107bd, and the
                // short cast keeps only 0x07bd.
                short bundleKey = (short) (TableKey.get() ^ 0x24f8);
                // The array is sized by the UTF-16 length, which is never less than the code point
                // count, so it always has room. The String constructor then uses only the filled
                // prefix of bundleLength entries.
                int[] bundleChars = new int["".length()];
                CodePointCursor bundleCursor = new CodePointCursor("");
                int bundleLength = 0;
                // Each code point is mapped to a value by its own codec and reduced by an amount
                // built from the key and the current position. It is then mapped back through the
                // same codec, so each output keeps its source's encoding.
                while (bundleCursor.hasNext()) {
                    int codePoint = bundleCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    bundleChars[bundleLength] = codec.fromValue(codec.toValue(codePoint)
                            - Accumulator.plus(Summer.sum(bundleKey, bundleKey) + bundleKey, bundleLength));
                    bundleLength = Accumulator.plus(bundleLength, 1);
                }
                // Runs before any parcelable is read from extras, which is the order the later
                // getParcelable calls rely on.
                AbstractSpecializationCache.sanitize(extras.getBundle(new String(bundleChars, 0, bundleLength)));
                short uriEventKey = (short) Blender.blend(SessionKey.get(), -2072);
                int uriEventSeed = SessionKey.get();
                // The mask form (s | c) & (~s | ~c) equals s ^ c. -12098 is 0xffffd0be, so a seed
                // of 1 gives 0xffffd0bf, cut to 0xd0bf by the short cast.
                boolean isUriAction = action.equals(ShiftedText.decode("",
                        uriEventKey, (short) ((uriEventSeed | 0xffffd0be) & (~uriEventSeed | ~-12098))));
                // Decoded before the first comparison because both the first branch and the fourth
                // branch read the Uri under this same key.
                String uriKeyName = RotatedText.decode("",
                        (short) Mixer.mix(RuntimeKey.get(), 13396));
                if (isUriAction) {
                    Uri uri = (Uri) extras.getParcelable(uriKeyName);
                    break;
                }
                if (action.equals(PackedText.decode("",
                        (short) Mixer.mix(SessionKey.get(), -31612)))) {
                    break;
                }
                int secondSeed = StreamKey.get();
                // 15595 is 0x3ceb, so (~c & s) | (~s & c) is s ^ 0x3ceb. For example, a seed of
                // 0x10 gives 0x3cfb.
                short secondKey = (short) (~15595 & secondSeed | ~secondSeed & 0x3ceb);
                int[] secondChars = new int["".length()];
                CodePointCursor secondCursor = new CodePointCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Doubled with plain addition here, while the other decoders combine their key
                    // through Summer.sum, Accumulator.plus or Adder.add.
                    int offset = secondKey + secondKey;
                    secondChars[secondLength] = codec.fromValue(value - Adder.add(offset, secondLength));
                    secondLength = Adder.add(secondLength, 1);
                }
                if (action.equals(new String(secondChars, 0, secondLength))) {
                    int stringSeed = TableKey.get();
                    extras.getString(EncodedText.decode("",
                            (short) (~29709 & stringSeed | ~stringSeed & 0x740d)));
                    break;
                }
                short thirdKey = (short) Mixer.mix(StreamKey.get(), 23445);
                int[] thirdChars = new int["".length()];
                CodePointCursor thirdCursor = new CodePointCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int codePoint = thirdCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Unlike the first two decoders, this one adds the key-and-position term to
                    // the value instead of subtracting it.
                    thirdChars[thirdLength] = codec.fromValue(Adder.add(Summer.sum(thirdKey, thirdLength), value));
                    thirdLength = Accumulator.plus(thirdLength, 1);
                }
                if (action.equals(new String(thirdChars, 0, thirdLength))) {
                    extras.getString(OffsetText.decode("",
                            (short) Mixer.mix(TableKey.get(), 29607), (short) Combiner.combine(TableKey.get(), 16618)));
                    break;
                }
                short fourthKey = (short) Blender.blend(StreamKey.get(), 1424);
                int fourthSeed = StreamKey.get();
                // 10632 is 0x2988, so this is fourthSeed ^ 0x2988. For example, a seed of 1 gives
                // 0x2989.
                short fourthShift = (short) (~10632 & fourthSeed | ~fourthSeed & 0x2988);
                int[] fourthChars = new int["".length()];
                CodePointCursor fourthCursor = new CodePointCursor("");
                int fourthLength = 0;
                while (fourthCursor.hasNext()) {
                    int codePoint = fourthCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = fourthKey + fourthLength;
                    // The offset is the key plus the position by plain addition. It is combined
                    // with the value through Adder.add, and fourthShift is added after that.
                    fourthChars[fourthLength] = codec.fromValue(Adder.add(offset, value) + fourthShift);
                    fourthLength = Accumulator.plus(fourthLength, 1);
                }
                if (action.equals(new String(fourthChars, 0, fourthLength))) {
                    Uri uri = (Uri) extras.getParcelable(uriKeyName);
                    break;
                }
                short fifthKey = (short) Blender.blend(TableKey.get(), 455);
                int fifthSeed = TableKey.get();
                // 16219 is 0x3f5b, so the shift is fifthSeed ^ 0x3f5b, applied after the
                // key-and-position term is subtracted.
                short fifthShift = (short) (~16219 & fifthSeed | ~fifthSeed & 0x3f5b);
                int[] fifthChars = new int["".length()];
                CodePointCursor fifthCursor = new CodePointCursor("");
                int fifthLength = 0;
                while (fifthCursor.hasNext()) {
                    int codePoint = fifthCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    fifthChars[fifthLength] = codec.fromValue(Adder.add(codec.toValue(codePoint)
                            - Summer.sum(fifthKey, fifthLength), fifthShift));
                    fifthLength = Accumulator.plus(fifthLength, 1);
                }
                if (action.equals(new String(fifthChars, 0, fifthLength))) {
                    short flagKey = (short) Blender.blend(StreamKey.get(), 6612);
                    int[] flagChars = new int["".length()];
                    CodePointCursor flagCursor = new CodePointCursor("");
                    int flagLength = 0;
                    while (flagCursor.hasNext()) {
                        int codePoint = flagCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        flagChars[flagLength] = codec.fromValue(codec.toValue(codePoint)
                                - (Adder.add(Summer.sum(flagKey, flagKey), flagKey) + flagLength));
                        flagLength = Accumulator.plus(flagLength, 1);
                    }
                    extras.getBoolean(new String(flagChars, 0, flagLength));
                    break;
                }
                short sixthKey = (short) Blender.blend(SessionKey.get(), -26594);
                int sixthSeed = SessionKey.get();
                if (action.equals(ShiftedText.decode("",
                        sixthKey, (short) (~-23065 & sixthSeed | ~sixthSeed & ~0x5a18)))) {
                    extras.getInt(RotatedText.decode("",
                            (short) Combiner.combine(TableKey.get(), 28120)));
                    break;
                }
                short seventhKey = (short) Combiner.combine(StreamKey.get(), 13726);
                int[] seventhChars = new int["".length()];
                CodePointCursor seventhCursor = new CodePointCursor("");
                int seventhLength = 0;
                while (seventhCursor.hasNext()) {
                    int codePoint = seventhCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = Accumulator.plus(seventhKey, seventhKey);
                    seventhChars[seventhLength] = codec.fromValue(offset + seventhLength + value);
                    seventhLength = Summer.sum(seventhLength, 1);
                }
                if (action.equals(new String(seventhChars, 0, seventhLength))) {
                    int intSeed = TableKey.get();
                    extras.getInt(ScrambledText.decode("",
                            (short) ((intSeed | 0x292e) & (~intSeed | ~10542))));
                    break;
                }
                int ratingSeed = TableKey.get();
                if (action.equals(EncodedText.decode("",
                        (short) ((ratingSeed | 0x3926) & (~ratingSeed | ~14630))))) {
                    RatingParcel rating = (RatingParcel) extras.getParcelable(HiddenText.decode("",
                            (short) Combiner.combine(StreamKey.get(), 23874)));
                    break;
                }
                // Reached when no decoded name matched the action, and dispatch returns null.
                break;
            }
            case 1483: {
                String action = (String) args[0];
                Bundle extras = (Bundle) args[1];
                break;
            }
            case 2378: {
                ((Long) args[0]).longValue();
                break;
            }
            case 2624: {
                break;
            }
            case 746: {
                Object event = args[0];
                RatingParcel rating = (RatingParcel) RatingParcel.fromRating(149653, event);
                break;
            }
            case 1061: {
                String action = (String) args[0];
                Bundle extras = (Bundle) args[1];
                break;
            }
            case 2561: {
                Object target = args[0];
                Bundle extras = (Bundle) args[1];
                break;
            }
            case 2634: {
                Intent intent = (Intent) args[0];
                // host.dispatch must return a non-null Boolean. A null would throw
                // NullPointerException on unboxing, and any other type would throw
                // ClassCastException. This is the only assignment to result.
                result = ((Boolean) host.dispatch(241733, intent)).booleanValue();
                break;
            }
            case 3773: {
                break;
            }
            case 966: {
                break;
            }
            case 2443: {
                break;
            }
            case 2817: {
                break;
            }
            // cb is used only when event matches the token name, so it must be non-null just for
            // that branch. The other branches read only from extras.
            case 519: {
                String event = (String) args[0];
                Bundle extras = (Bundle) args[1];
                ResultReceiver cb = (ResultReceiver) args[2];
                int tokenSeed = SessionKey.get();
                String tokenEvent = DualKeyText.decode("",
                        (short) (~-29599 & tokenSeed | ~tokenSeed & ~0x739e), (short) (SessionKey.get() ^ 0xffffc4ec));
                try {
                    if (event.equals(tokenEvent)) {
                        // With no SessionCore available, the branch leaves without calling
                        // cb.send, so the caller gets no reply.
                        SessionCore core = (SessionCore) host.callbackRef.get();
                        if (core == null) {
                            break;
                        }
                        Bundle bundle = new Bundle();
                        // The token must be non-null, because its session and extras are read
                        // unconditionally after this.
                        TokenRecord token = (TokenRecord) core.invoke(297068);
                        IInterface session = token.session;
                        String binderKey = MaskedText.decode("",
                                (short) Mixer.mix(SessionKey.get(), -7288));
                        // Passes null instead of calling asBinder when the token has no session,
                        // so a session-less token still produces a reply bundle.
                        BundleBinders.invokeStatic(111275, bundle, binderKey,
                                session != null ? session.asBinder() : null);
                        Bundle tokenExtras = token.extras;
                        short extrasKey = (short) (SessionKey.get() ^ 0xffffef15);
                        int extrasSeed = SessionKey.get();
                        String extrasKeyName = ShiftedText.decode("",
                                extrasKey, (short) (~-23159 & extrasSeed | ~extrasSeed & ~0x5a76));
                        bundle.putBundle(extrasKeyName, tokenExtras);
                        // Replies with result code 0 and a bundle holding the binder entry and the
                        // token extras under their decoded keys.
                        cb.send(0, bundle);
                        break;
                    }
                    // The item key is decoded before the first item test because the indexed and
                    // third branches read the parcelable under the same name.
                    String itemEvent = RotatedText.decode("",
                            (short) (SessionKey.get() ^ 0xffffed98));
                    boolean isItemEvent = event.equals(itemEvent);
                    short itemKey = (short) (RuntimeKey.get() ^ 0x7d9b);
                    int[] itemChars = new int["".length()];
                    CodePointCursor itemCursor = new CodePointCursor("");
                    int itemLength = 0;
                    while (itemCursor.hasNext()) {
                        int codePoint = itemCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = Adder.add(itemKey, itemKey);
                        itemChars[itemLength] = codec.fromValue(Summer.sum(offset + itemLength, value));
                        itemLength = Adder.add(itemLength, 1);
                    }
                    String itemKeyName = new String(itemChars, 0, itemLength);
                    if (isItemEvent) {
                        ExtraParcelable item = (ExtraParcelable) extras.getParcelable(itemKeyName);
                        break;
                    }
                    String indexedEvent = ScrambledText.decode("",
                            (short) Blender.blend(StreamKey.get(), 19987));
                    boolean isIndexedEvent = event.equals(indexedEvent);
                    int indexSeed = SessionKey.get();
                    // Decoded before the indexed test because the queue branch also reads its
                    // index under this key.
                    String indexKeyName = EncodedText.decode("",
                            (short) (~-7344 & indexSeed | ~indexSeed & ~0x1caf));
                    if (isIndexedEvent) {
                        ExtraParcelable item = (ExtraParcelable) extras.getParcelable(itemKeyName);
                        extras.getInt(indexKeyName);
                        break;
                    }
                    int thirdSeed = StreamKey.get();
                    String thirdEvent = HiddenText.decode("",
                            (short) ((thirdSeed | 0x1012) & (~thirdSeed | ~4114)));
                    if (event.equals(thirdEvent)) {
                        ExtraParcelable item = (ExtraParcelable) extras.getParcelable(itemKeyName);
                        break;
                    }
                    short queueKey = (short) Blender.blend(StreamKey.get(), 13818);
                    short queueShift = (short) (StreamKey.get() ^ 0x4763);
                    int[] queueChars = new int["".length()];
                    CodePointCursor queueCursor = new CodePointCursor("");
                    int queueLength = 0;
                    while (queueCursor.hasNext()) {
                        int codePoint = queueCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        queueChars[queueLength] = codec.fromValue(codec.toValue(codePoint)
                                - (queueKey + queueLength) - queueShift);
                        queueLength = Summer.sum(queueLength, 1);
                    }
                    String queueEvent = new String(queueChars, 0, queueLength);
                    if (event.equals(queueEvent)) {
                        SessionCore core = (SessionCore) host.callbackRef.get();
                        if (core != null && core.queueItems != null) {
                            // Defaulting to -1 makes a missing key fail the bounds check. With
                            // three queue items, index 2 is fetched, while 3 or -1 leaves entry
                            // null.
                            int idx = extras.getInt(indexKeyName, -1);
                            QueueEntry entry = null;
                            if (idx >= 0 && idx < core.queueItems.size()) {
                                entry = core.queueItems.get(idx);
                            }
                            if (entry != null) {
                                // Reached only for an in-range index whose stored entry is
                                // non-null. The item comes from the entry itself, not from extras.
                                ExtraParcelable item = (ExtraParcelable) entry.dispatch(42208);
                            }
                        }
                        break;
                    }
                    break;
                } catch (BadParcelableException e) {
                    // The decoded texts below are not used further.
                    short failureKey = (short) Combiner.combine(StreamKey.get(), 17120);
                    short failureShift = (short) Combiner.combine(StreamKey.get(), 627);
                    int[] failureChars = new int["".length()];
                    CodePointCursor failureCursor = new CodePointCursor("");
                    int failureLength = 0;
                    while (failureCursor.hasNext()) {
                        int codePoint = failureCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = failureKey + failureLength;
                        failureChars[failureLength] = codec.fromValue(offset + value + failureShift);
                        failureLength = failureLength + 1;
                    }
                    new String(failureChars, 0, failureLength);
                    short detailKey = (short) Mixer.mix(StreamKey.get(), 18582);
                    int detailSeed = StreamKey.get();
                    DualKeyText.decode("", detailKey,
                            (short) ((detailSeed | 0x7429) & (~detailSeed | ~29737)));
                }
                // The try block leaves the switch through its own breaks, so control reaches this
                // point only after a BadParcelableException was caught, and dispatch returns null.
                break;
            }
            default:
                // Any remainder without a case label ends here with the same null result that most
                // cases produce.
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(int i, Object... args) {
        // Passes the selector and arguments through unchanged, so invoke and direct dispatch calls
        // go through the same remainder routing.
        return dispatch(i, args);
    }
}
