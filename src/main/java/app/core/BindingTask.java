/*
 * Runs one check-and-report pass over a Bundle fetched from a PlayServicesConnector, then unbinds
 * the ServiceConnection it was given. The pass reads a seconds timestamp and an instance id from
 * that Bundle, resolves a second Bundle from a Uri built from the id, may copy an extra timestamp
 * into it, and compares the main timestamp with one held in a DatabaseHelper8 store. When they
 * differ and the flag checks allow it, the new value is stored and the resolved Bundle goes to an
 * EventSink. run and dispatch both enter through bindAndCheck, and every service lookup goes
 * through the owner's services dispatcher.
 */
package app.core;

import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;

public final class BindingTask implements Runnable {
    /**
     * Supplies the connector (owner) and the label passed with the session to its first invoke
     * call.
     */
    public final ServiceBinding2 params;
    /**
     * Only passed with the label to the connector's invoke to obtain the source Bundle; the task
     * reads nothing else from it.
     */
    public final Dispatcher84 session;
    /**
     * May be null; in that case the unbind step is skipped and only the check runs.
     */
    public final ServiceConnection connection;

    public BindingTask(ServiceBinding2 params, Dispatcher84 session, ServiceConnection connection) {
        this.params = params;
        this.session = session;
        this.connection = connection;
    }

    /**
     * Chooses its work from op reduced modulo a divisor derived from KeyState.key(); only case
     * 3173 does anything, and every path returns null, so callers use it purely for its side
     * effects.
     */
    private Object bindAndCheck(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                PlayServicesConnector svc = params.owner;
                String label = params.label;
                // The connector returns the Bundle for this label and session; a null result skips
                // every check and goes straight to the unbind step after the labeled block.
                Bundle bundle = (Bundle) svc.invoke(249406, label, session);
                ((FetchCallback) svc.services.dispatch(204965)).dispatch(103636);
                // Labeled block: break done leaves the checks early yet still falls through to the
                // unbind code below, which a plain return would skip.
                done:
                {
                    if (bundle != null) {
                        // Seconds are scaled to milliseconds, e.g. 42 becomes 42000; a missing key
                        // yields the default 0, which is treated as no timestamp. Values above
                        // Long.MAX_VALUE / 1000 wrap on the multiplication.
                        long timeStamp = bundle.getLong(StringDecoder7.decodeString("",
                                (short) ViewStyle.mix(RandomSource3.nextInt(), -11038)), 0L) * 1000L;
                        Logger logger;
                        String message;
                        // Zero means the Bundle carried no usable timestamp; only an info line is
                        // logged and no further checks run.
                        if (timeStamp == 0L) {
                            logger = ((AppLogger) svc.services.dispatch(27218)).infoLogger;
                            message = NameDecoder.decodeString("",
                                    (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 5308));
                            logger.invoke(30697, message);
                        } else {
                            int seed = RandomSource3.nextInt();
                            // The key's short argument is seed XOR a fixed constant: (~C & s | ~s
                            // & C) is the bitwise XOR of s and C, so each call mixes a fresh
                            // random seed in.
                            String instanceId = bundle.getString(ContinuationState2.decodeString("",
                                    (short) (~-6567 & seed | ~seed & ~0x19a6)));
                            // Both null and empty ids go to the error branch at the end; an id of
                            // any other length continues.
                            if (instanceId != null && !instanceId.isEmpty()) {
                                Logger assertLogger = ((AppLogger) svc.services.dispatch(84773)).verboseLogger;
                                short idShift = (short) (KeyState.key() ^ 0x3697);
                                int[] idCodes = new int["".length()];
                                CharCursor idCursor = new CharCursor("");
                                int idIndex = 0;
                                // Builds a string one code point at a time: each character's code
                                // is reduced by idShift + idIndex, computed as (a & b) + (a | b),
                                // which equals a + b (5 and 3 give 1 + 7 = 8).
                                while (idCursor.hasNext()) {
                                    int ch = idCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(ch);
                                    idCodes[idIndex] = category.toCodePoint(category.byteLength(ch)
                                            - ((idShift & idIndex) + (idShift | idIndex)));
                                    // Increments idIndex with XOR and carry rather than ++; for 3:
                                    // 3^1=2 with carry 2, 2^2=0 with carry 4, 0^4=4 with carry 0,
                                    // giving 4. The loop ends once no carry remains.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = idIndex ^ carry;
                                        carry = (idIndex & carry) << 1;
                                        idIndex = sum;
                                    }
                                }
                                // idIndex now equals the number of codes written, so the String
                                // covers exactly the filled part of idCodes.
                                assertLogger.invoke(191852, new String(idCodes, 0, idIndex), instanceId);
                                UriResolver resolver = (UriResolver) svc.services.dispatch(165006);
                                int uriSeed = KeyState.key();
                                // (s | C) & (~s | ~C) equals s XOR C, so the prefix key depends on
                                // the current KeyState.key().
                                String prefix = ForegroundChecker2.decode("",
                                        (short) ((uriSeed | 0xf5d) & (~uriSeed | ~3933)));
                                String idText = String.valueOf(instanceId);
                                Bundle resolvedBundle = (Bundle) resolver.dispatch(287777,
                                        Uri.parse(idText.length() != 0 ? prefix.concat(idText) : new String(prefix)));
                                // Without a resolved Bundle there is nothing to compare or send,
                                // so only an error is logged and the pass moves on to unbinding.
                                if (resolvedBundle == null) {
                                    logger = ((AppLogger) svc.services.dispatch(57914)).errorLogger;
                                    message = TwoKeyDecoder.decode("",
                                            (short) ForwardingCollection.xor(KeyState.key(), 11476),
                                            (short) (KeyState.key() ^ 0x178f));
                                    logger.invoke(30697, message);
                                } else {
                                    short keyShift = (short) (RandomSource.nextInt() ^ 0x1dea);
                                    int keySeed = RandomSource.nextInt();
                                    // Equal to keySeed XOR 0x3d41 by the same OR/AND identity.
                                    short keyOffset = (short) ((keySeed | 0x3d41) & (~keySeed | ~15681));
                                    int[] keyCodes = new int["".length()];
                                    CharCursor keyCursor = new CharCursor("");
                                    int keyIndex = 0;
                                    while (keyCursor.hasNext()) {
                                        int ch = keyCursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(ch);
                                        int code = category.byteLength(ch);
                                        // Each code is keyShift + keyIndex + the character's code
                                        // + keyOffset, summed through Adder.add.
                                        keyCodes[keyIndex] = category.toCodePoint(
                                                Adder.add(Adder.add(keyShift, keyIndex), code) + keyOffset);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = keyIndex ^ carry;
                                            carry = (keyIndex & carry) << 1;
                                            keyIndex = sum;
                                        }
                                    }
                                    // The string built above is the key whose value decides
                                    // whether the extra timestamp is copied.
                                    String value = resolvedBundle.getString(new String(keyCodes, 0, keyIndex));
                                    // Set true only when the value is present and equals neither
                                    // of the two strings built below, ignoring case; a null value
                                    // or a match with either leaves it false.
                                    boolean isOtherValue;
                                    if (value != null) {
                                        short firstShift = (short) ViewStyle.mix(RandomSource.nextInt(), 26744);
                                        short firstOffset = (short) ViewStyle.mix(RandomSource.nextInt(), 15667);
                                        int[] firstCodes = new int["".length()];
                                        CharCursor firstCursor = new CharCursor("");
                                        int firstIndex = 0;
                                        while (firstCursor.hasNext()) {
                                            int ch = firstCursor.nextChar();
                                            CodePointCategory category = CodePointCategory.of(ch);
                                            firstCodes[firstIndex] = category.toCodePoint(Adder.add(category.byteLength(ch)
                                                    - ((firstShift & firstIndex) + (firstShift | firstIndex)), firstOffset));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = firstIndex ^ carry;
                                                carry = (firstIndex & carry) << 1;
                                                firstIndex = sum;
                                            }
                                        }
                                        // Tested first; a match here skips building the second
                                        // string.
                                        if (!new String(firstCodes, 0, firstIndex).equalsIgnoreCase(value)) {
                                            int secondSeed = RandomSource3.nextInt();
                                            // The two constants are the same int (0xffffa6ff is
                                            // -22785), so this is secondSeed XOR that constant.
                                            short secondShift = (short) ((secondSeed | 0xffffa6ff) & (~secondSeed | ~-22785));
                                            int[] secondCodes = new int["".length()];
                                            CharCursor secondCursor = new CharCursor("");
                                            int secondIndex = 0;
                                            while (secondCursor.hasNext()) {
                                                int ch = secondCursor.nextChar();
                                                CodePointCategory category = CodePointCategory.of(ch);
                                                // (secondShift & secondShift) + (secondShift |
                                                // secondShift) is secondShift + secondShift; that
                                                // result, secondShift and secondIndex together are
                                                // subtracted from each code.
                                                secondCodes[secondIndex] = category.toCodePoint(category.byteLength(ch)
                                                        - Adder.add(Plus.add((secondShift & secondShift) + (secondShift | secondShift),
                                                        secondShift), secondIndex));
                                                secondIndex = Plus.add(secondIndex, 1);
                                            }
                                            if (!new String(secondCodes, 0, secondIndex).equalsIgnoreCase(value)) {
                                                isOtherValue = true;
                                            } else {
                                                isOtherValue = false;
                                            }
                                        } else {
                                            isOtherValue = false;
                                        }
                                    } else {
                                        isOtherValue = false;
                                    }
                                    // Only a value outside the two known strings triggers copying
                                    // the extra timestamp into resolvedBundle.
                                    if (isOtherValue) {
                                        int tsSeed = RandomSeeds.nextSeed();
                                        short tsShift = (short) (~26812 & tsSeed | ~tsSeed & 0x68bc);
                                        short tsOffset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 5253);
                                        int[] tsCodes = new int["".length()];
                                        CharCursor tsCursor = new CharCursor("");
                                        int tsIndex = 0;
                                        while (tsCursor.hasNext()) {
                                            int ch = tsCursor.nextChar();
                                            CodePointCategory category = CodePointCategory.of(ch);
                                            tsCodes[tsIndex] = category.toCodePoint(
                                                    Plus.add((tsShift & tsIndex) + (tsShift | tsIndex), category.byteLength(ch)) - tsOffset);
                                            tsIndex++;
                                        }
                                        // Read from the first bundle, not resolvedBundle, and
                                        // scaled from seconds to milliseconds like the main
                                        // timestamp.
                                        long extraTimeStamp = bundle.getLong(new String(tsCodes, 0, tsIndex), 0L) * 1000L;
                                        // Zero means the extra key was missing; after logging,
                                        // break done skips the stored-timestamp comparison and the
                                        // event and goes straight to unbinding.
                                        if (extraTimeStamp == 0L) {
                                            logger = ((AppLogger) svc.services.dispatch(69425)).errorLogger;
                                            int missingSeed = RandomSource3.nextInt();
                                            short missingShift = (short) ((missingSeed | 0xffff925c) & (~missingSeed | ~-28068));
                                            int[] missingCodes = new int["".length()];
                                            CharCursor missingCursor = new CharCursor("");
                                            int missingIndex = 0;
                                            while (missingCursor.hasNext()) {
                                                int ch = missingCursor.nextChar();
                                                CodePointCategory category = CodePointCategory.of(ch);
                                                int code = category.byteLength(ch);
                                                missingCodes[missingIndex] = category.toCodePoint(Sum.add(Plus.add(
                                                        Plus.add((missingShift & missingShift) + (missingShift | missingShift), missingShift),
                                                        missingIndex), code));
                                                missingIndex = Plus.add(missingIndex, 1);
                                            }
                                            message = new String(missingCodes, 0, missingIndex);
                                            logger.invoke(30697, message);
                                            break done;
                                        }
                                        short putShift = (short) ViewStyle.mix(RandomSource3.nextInt(), -30036);
                                        int[] putCodes = new int["".length()];
                                        CharCursor putCursor = new CharCursor("");
                                        int putIndex = 0;
                                        while (putCursor.hasNext()) {
                                            int ch = putCursor.nextChar();
                                            CodePointCategory category = CodePointCategory.of(ch);
                                            putCodes[putIndex] = category.toCodePoint(
                                                    Plus.add(putShift + putShift + putIndex, category.byteLength(ch)));
                                            putIndex = Sum.add(putIndex, 1);
                                        }
                                        // Stored in milliseconds under a built key, so the event
                                        // sent later carries it.
                                        resolvedBundle.putLong(new String(putCodes, 0, putIndex), extraTimeStamp);
                                    }
                                    // Compares against the timestamp the store returns; when they
                                    // are equal only a verbose line is logged and nothing is
                                    // written or sent.
                                    if (timeStamp != ((Long) ((DatabaseHelper8) svc.services.dispatch(249416)).store
                                            .dispatch(122785)).longValue()) {
                                        // The update runs when the SettingsHolder2 check is false,
                                        // when the offline-mode flag is off, or when the services
                                        // boolean lookup returns true; only when all three fail is
                                        // the change neither stored nor reported, so a later pass
                                        // meets the same difference again.
                                        if (!(Boolean) SettingsHolder2.checkFlags(364519)
                                                || !(Boolean) svc.services.flagReader.dispatch(46047, FeatureFlags3.enableOfflineMode)
                                                || (Boolean) svc.services.dispatch(291617)) {
                                            ((DatabaseHelper8) svc.services.dispatch(318482)).store.dispatch(57557, timeStamp);
                                            FlagHolder7 flagHolder = (FlagHolder7) svc.services.dispatch(200842);
                                            Logger reportLogger = ((AppLogger) svc.services.dispatch(345689)).verboseLogger;
                                            short nameShift = (short) ViewStyle.mix(RandomSource3.nextInt(), -18763);
                                            int[] nameCodes = new int["".length()];
                                            CharCursor nameCursor = new CharCursor("");
                                            int nameIndex = 0;
                                            while (nameCursor.hasNext()) {
                                                int ch = nameCursor.nextChar();
                                                CodePointCategory category = CodePointCategory.of(ch);
                                                // nameShift + nameIndex is subtracted from each
                                                // code; the step below, (i & 1) + (i | 1), equals i
                                                // + 1, so 4 becomes 0 + 5 = 5.
                                                nameCodes[nameIndex] = category.toCodePoint(category.byteLength(ch) - (nameShift + nameIndex));
                                                nameIndex = (nameIndex & 1) + (nameIndex | 1);
                                            }
                                            String eventName = new String(nameCodes, 0, nameIndex);
                                            String source = ForegroundChecker2.decode("",
                                                    (short) ForwardingCollection.xor(RandomSource.nextInt(), 574));
                                            // The same source string is both logged here and put
                                            // into resolvedBundle below.
                                            reportLogger.invoke(314636, eventName, source);
                                            short sourceShift = (short) (RandomSeeds.nextSeed() ^ 0x6dd1);
                                            short sourceOffset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 319);
                                            int[] sourceCodes = new int["".length()];
                                            CharCursor sourceCursor = new CharCursor("");
                                            int sourceIndex = 0;
                                            while (sourceCursor.hasNext()) {
                                                int ch = sourceCursor.nextChar();
                                                CodePointCategory category = CodePointCategory.of(ch);
                                                sourceCodes[sourceIndex] = category.toCodePoint(
                                                        category.byteLength(ch) - (sourceShift + sourceIndex) - sourceOffset);
                                                sourceIndex = Sum.add(sourceIndex, 1);
                                            }
                                            // Adds the source under a built key so the sink
                                            // receives it along with the rest of the resolved
                                            // Bundle.
                                            resolvedBundle.putString(new String(sourceCodes, 0, sourceIndex), source);
                                            EventSink sink = (EventSink) svc.services.dispatch(272441);
                                            int originSeed = RandomSource3.nextInt();
                                            short originShift = (short) ((originSeed | 0xffff9830) & (~originSeed | ~-26576));
                                            short originOffset = (short) (RandomSource3.nextInt() ^ 0xffffebf7);
                                            int[] originCodes = new int["".length()];
                                            CharCursor originCursor = new CharCursor("");
                                            int originIndex = 0;
                                            while (originCursor.hasNext()) {
                                                int ch = originCursor.nextChar();
                                                CodePointCategory category = CodePointCategory.of(ch);
                                                int code = category.byteLength(ch);
                                                int shifted = Adder.add(Plus.add(originShift, originIndex), code);
                                                originCodes[originIndex] = category.toCodePoint(
                                                        (shifted & originOffset) + (shifted | originOffset));
                                                originIndex = Plus.add(originIndex, 1);
                                            }
                                            String origin = new String(originCodes, 0, originIndex);
                                            int eventSeed = RandomSource.nextInt();
                                            // Equal to eventSeed XOR 0x317c, since 0x317c is
                                            // 12668.
                                            short eventShift = (short) (~12668 & eventSeed | ~eventSeed & 0x317c);
                                            short eventOffset = (short) ViewStyle.mix(RandomSource.nextInt(), 23962);
                                            int[] eventCodes = new int["".length()];
                                            CharCursor eventCursor = new CharCursor("");
                                            int eventIndex = 0;
                                            while (eventCursor.hasNext()) {
                                                int ch = eventCursor.nextChar();
                                                CodePointCategory category = CodePointCategory.of(ch);
                                                eventCodes[eventIndex] = category.toCodePoint(Plus.add(
                                                        category.byteLength(ch) - Adder.add(eventShift, eventIndex), eventOffset));
                                                eventIndex = Adder.add(eventIndex, 1);
                                            }
                                            // Hands the origin, the event name and the resolved
                                            // Bundle, now holding the source and possibly the
                                            // extra timestamp, to the EventSink.
                                            sink.dispatch(299300, origin, new String(eventCodes, 0, eventIndex), resolvedBundle);
                                        }
                                    } else {
                                        FlagHolder7 flagHolder = (FlagHolder7) svc.services.dispatch(216190);
                                        logger = ((AppLogger) svc.services.dispatch(203720)).verboseLogger;
                                        int sameSeed = RandomSource3.nextInt();
                                        // Logs that the timestamp matches the stored one; nothing
                                        // is written or sent on this branch.
                                        message = ContinuationState2.decodeString("",
                                                (short) (~-13473 & sameSeed | ~sameSeed & ~0x34a0));
                                        logger.invoke(30697, message);
                                    }
                                }
                            } else {
                                // Reached when the instance id is null or empty; the pass logs an
                                // error and ends without resolving a Bundle.
                                logger = ((AppLogger) svc.services.dispatch(338015)).errorLogger;
                                int emptySeed = RandomSource.nextInt();
                                short emptyShift = (short) (~8506 & emptySeed | ~emptySeed & 0x213a);
                                int[] emptyCodes = new int["".length()];
                                CharCursor emptyCursor = new CharCursor("");
                                int emptyIndex = 0;
                                while (emptyCursor.hasNext()) {
                                    int ch = emptyCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(ch);
                                    int code = category.byteLength(ch);
                                    // (doubled & emptyShift) + (doubled | emptyShift) equals
                                    // doubled + emptyShift, and that sum plus emptyIndex is
                                    // subtracted from each code.
                                    int doubled = Plus.add(emptyShift, emptyShift);
                                    emptyCodes[emptyIndex] = category.toCodePoint(
                                            code - Sum.add((doubled & emptyShift) + (doubled | emptyShift), emptyIndex));
                                    emptyIndex++;
                                }
                                message = new String(emptyCodes, 0, emptyIndex);
                                logger.invoke(30697, message);
                            }
                        }
                    }
                }
                // The service connection is released on every path.
                if (connection != null) {
                    // Called just before unbindService, so the hook runs while the connection is
                    // still bound.
                    UnbindHook.notifyUnbind();
                    ((Context) svc.services.dispatch(235815)).unbindService(connection);
                }
                return null;
            }
            default:
                // Any op that does not reduce to 3173 does nothing, including no unbind.
                return null;
        }
    }

    /**
     * Public entry that forwards op and arguments unchanged to bindAndCheck.
     */
    public Object dispatch(int op, Object... args) {
        return bindAndCheck(op, args);
    }

    @Override
    public final void run() {
        // Uses a fixed op code; whether the pass runs depends on that code reducing to the handled
        // case under the current KeyState.key().
        bindAndCheck(7010);
    }
}
