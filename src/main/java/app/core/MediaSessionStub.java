/*
 * Server side of the IMediaSession binder interface. It turns incoming Binder transactions into
 * calls on invoke. The instance initializer registers this object under a decoded descriptor
 * string. onTransact then forwards each call to dispatchTransaction. There the transaction code
 * picks an operation, the arguments are read from the data parcel in wire order, and invoke is
 * called with a per-operation key. The result is written to the reply parcel, headed by
 * writeNoException. The static asInterface goes the other way: it turns an IBinder into an
 * IMediaSession, either the local object or a SessionProxy around a remote binder.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.support.v4.media.session.IMediaControllerCallback;
import android.support.v4.media.session.IMediaSession;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.List;

@KeepMarker4
public abstract class MediaSessionStub extends Binder implements IMediaSession {

    private static final String DESCRIPTOR = StringDecoder7.decodeString( "", (short)KeyMixer.xor(EntropySource.nextInt(), 1716));

    /**
     * Transaction codes start at 1, the value of IBinder.FIRST_CALL_TRANSACTION. The calling side
     * must write the same numbers, or its requests land on a different handler or on the default
     * branch.
     */
    public static final int TRANSACTION_sendCommand = 1;

    public static final int TRANSACTION_dispatchMediaButton = 2;

    public static final int TRANSACTION_unregisterCallbackListener = 3;

    public static final int TRANSACTION_registerCallbackListener = 4;

    public static final int TRANSACTION_isShuffleModeEnabled = 5;

    public static final int TRANSACTION_getTag = 6;

    public static final int TRANSACTION_getPackageName = 7;

    public static final int TRANSACTION_getLaunchPendingIntent = 8;

    public static final int TRANSACTION_getPlaybackPosition = 9;

    public static final int TRANSACTION_getRatingInfo = 10;

    public static final int TRANSACTION_setQueueIndex = 11;

    public static final int TRANSACTION_adjustVolume = 12;

    public static final int TRANSACTION_previous = 13;

    public static final int TRANSACTION_play = 14;

    public static final int TRANSACTION_prepareFromSearch = 15;

    public static final int TRANSACTION_playFromUri = 16;

    public static final int TRANSACTION_seekTo = 17;

    public static final int TRANSACTION_pause = 18;

    public static final int TRANSACTION_stop = 19;

    public static final int TRANSACTION_skipToNext = 20;

    public static final int TRANSACTION_skipToPrevious = 21;

    public static final int TRANSACTION_fastForward = 22;

    public static final int TRANSACTION_next = 23;

    public static final int TRANSACTION_setPlaybackRate = 24;

    public static final int TRANSACTION_setPlaybackSpeed = 25;

    public static final int TRANSACTION_sendCommandWithExtras = 26;

    public static final int TRANSACTION_getMetadata = 27;

    public static final int TRANSACTION_getPlaybackState = 28;

    public static final int TRANSACTION_getQueue = 29;

    public static final int TRANSACTION_getQueueTitle = 30;

    public static final int TRANSACTION_getExtras = 31;

    public static final int TRANSACTION_getFlags = 32;

    public static final int TRANSACTION_rewind = 33;

    public static final int TRANSACTION_sendCustomAction = 34;

    public static final int TRANSACTION_prepare = 35;

    public static final int TRANSACTION_playFromMediaId = 36;

    public static final int TRANSACTION_getRatingType = 37;

    public static final int TRANSACTION_isTransportControlEnabled = 38;

    public static final int TRANSACTION_setShuffleMode = 39;

    public static final int TRANSACTION_setCaptioningEnabled = 40;

    public static final int TRANSACTION_setVolumeTo = 41;

    public static final int TRANSACTION_setRepeatAndIndex = 42;

    public static final int TRANSACTION_setRatingArg = 43;

    public static final int TRANSACTION_setSpeedIndex = 44;

    public static final int TRANSACTION_isCaptioningEnabled = 45;

    public static final int TRANSACTION_setMuted = 46;

    public static final int TRANSACTION_getRepeatMode = 47;

    public static final int TRANSACTION_setRepeatMode = 48;

    /**
     * The codes jump from 48 to 51 here. Any code with no case below goes to Binder's own
     * onTransact.
     */
    public static final int TRANSACTION_interfaceToken = 51;

    {
        // Decode the interface descriptor and attach this binder to it
        short s0 = (short) (EntropySource.nextInt() ^ 0x6cbd);

        // The output table holds one slot per char of the input. That is always enough, because
        // each code point takes at least one char.
        int[] table0 = new int["".length()];
        CharCursor cu0 = new CharCursor("");
        int index0 = 0;
        while (cu0.hasNext()) {
            int cp0 = cu0.nextChar();
            CodePointCategory cat0 = CodePointCategory.of(cp0);
            int spos0 = cat0.byteLength(cp0);
            // Each output code point comes from an offset that combines s0 with itself, then adds
            // the position index and the code point's byte length. The same input character
            // therefore produces different output at different positions.
            table0[index0] = cat0.toCodePoint(IntMath2.combine(ArithmeticKt.add(IntMath2.combine(s0, s0), index0), spos0));
            // This step equals index0 + 1, since (a & 1) + (a | 1) is always a + 1. For example, 4
            // gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            index0 = (index0 & 1) + (index0 | 1);
        }

        // attachInterface binds this object to the descriptor. A later queryLocalInterface with
        // the same string in this process then returns this instance instead of a proxy. index0 is
        // the count of code points written, so only that many slots become characters.
        attachInterface(this, new String(table0, 0, index0));
    }


    /**
     * Routes a key and an argument array to one of two branches, chosen by the key's remainder
     * modulo a value taken from KeyState. One branch returns this binder. The other unpacks a
     * Binder transaction. Any other remainder gives null, and any throwable raised inside is
     * thrown on unchanged.
     */
    private Object dispatchTransaction(int key, Object... vaules) {
        try {
            switch (key % (KeyState.key() ^ 0x4f9f5f50)) {
                case 1410:
                    return this;
                case 8: {
                    // The four arguments arrive in onTransact's order: transaction code, incoming
                    // data parcel, reply parcel, and flags.
                    int n0 = (int) vaules[0];
                    Parcel p0 = (Parcel) vaules[1];
                    Parcel p1 = (Parcel) vaules[2];
                    int n1 = (int) vaules[3];

                    // The descriptor is decoded again on every transaction. Each enforceInterface
                    // check and each INTERFACE_TRANSACTION reply below uses it.
                    String s0 = TextDecoder2.decode("", (short)(KeyState.key()^0x0e30));

                    switch (n0) {
                        case IBinder.INTERFACE_TRANSACTION:
                            // Descriptor queries are answered without enforceInterface. The caller
                            // learns the interface name by reading this string from the reply.
                            p1.writeString(s0);
                            return true;
                        case TRANSACTION_interfaceToken: {
                            // enforceInterface reads the interface token the caller wrote first.
                            // It throws SecurityException if the token does not match, so no
                            // arguments are read from a foreign caller's parcel.
                            p0.enforceInterface(s0);
                            // Each optional parcelable is preceded by an int flag: 0 means null,
                            // and nonzero means the object follows. Java evaluates arguments left
                            // to right, so the reads run flag, rating, flag, bundle, matching the
                            // wire layout.
                            invoke(298080, p0.readInt() != 0 ? (MediaRating) MediaRating.CREATOR.createFromParcel(p0) : null, p0.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(p0) : null);
                            // writeNoException must come before any result, because the caller
                            // first reads this header to learn whether the call failed.
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_sendCommand: {
                            p0.enforceInterface(s0);
                            // Wire order here is a string, then a flagged Bundle, then a flagged
                            // MediaParcelable. Swapping these reads would misparse everything
                            // after the string.
                            invoke(144622, p0.readString(), p0.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(p0) : null, p0.readInt() != 0 ? (MediaParcelable) MediaParcelable.CREATOR.createFromParcel(p0) : null);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_dispatchMediaButton: {
                            p0.enforceInterface(s0);
                            // A boolean result travels as an int: 1 for true, 0 for false.
                            boolean a1 = ((boolean) invoke(364481, p0.readInt() != 0 ? (KeyEvent) KeyEvent.CREATOR.createFromParcel(p0) : null));
                            p1.writeNoException();
                            p1.writeInt(a1 ? 1 : 0);
                            return true;
                        }
                        case TRANSACTION_unregisterCallbackListener: {
                            p0.enforceInterface(s0);
                            // The caller's callback arrives as a strong binder.
                            // ControllerCallbackStub.asInterface with key 49884 turns it into a
                            // callback interface, either local or proxied.
                            invoke(344388, (IMediaControllerCallback) ControllerCallbackStub.asInterface(49884, p0.readStrongBinder()));
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_registerCallbackListener: {
                            p0.enforceInterface(s0);
                            // Registration reads the callback exactly as unregistration does, so
                            // both see the same object for the same binder.
                            invoke(338221, (IMediaControllerCallback) ControllerCallbackStub.asInterface(49884, p0.readStrongBinder()));
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_isShuffleModeEnabled: {
                            p0.enforceInterface(s0);
                            // This operation carries no arguments beyond the interface token.
                            boolean a1 = ((boolean) invoke(297308));
                            p1.writeNoException();
                            p1.writeInt(a1 ? 1 : 0);
                            return true;
                        }
                        case TRANSACTION_getTag: {
                            p0.enforceInterface(s0);
                            String r1 = (String) invoke(379468);
                            p1.writeNoException();
                            // writeString accepts null, so a null result reaches the caller as a
                            // null string.
                            p1.writeString(r1);
                            return true;
                        }
                        case TRANSACTION_getPackageName: {
                            p0.enforceInterface(s0);
                            String r1 = (String) invoke(304445);
                            p1.writeNoException();
                            p1.writeString(r1);
                            return true;
                        }
                        case TRANSACTION_getLaunchPendingIntent: {
                            p0.enforceInterface(s0);
                            // A parcelable result is written as presence flag 1 followed by the
                            // object, or as a lone 0 for null. The flag 1 passed to writeToParcel
                            // is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object
                            // as a return value.
                            PendingIntent r1 = (PendingIntent) invoke(27762);
                            p1.writeNoException();
                            if (r1 != null) {
                                p1.writeInt(1);
                                r1.writeToParcel(p1, 1);
                            } else {
                                p1.writeInt(0);
                            }
                            return true;
                        }
                        case TRANSACTION_getPlaybackPosition: {
                            p0.enforceInterface(s0);
                            // The long result is written straight after the no-exception header,
                            // with no presence flag.
                            long r1 = (long) invoke(231100);
                            p1.writeNoException();
                            p1.writeLong(r1);
                            return true;
                        }
                        case TRANSACTION_getRatingInfo: {
                            p0.enforceInterface(s0);
                            // Same presence-flag layout as the other parcelable results: 1 then
                            // the tuple, or 0 when null.
                            ParcelableIntTuple r1 = (ParcelableIntTuple) invoke(85413);
                            p1.writeNoException();
                            if (r1 != null) {
                                p1.writeInt(1);
                                r1.writeToParcel(p1, 1);
                            } else {
                                p1.writeInt(0);
                            }
                            return true;
                        }
                        case TRANSACTION_setQueueIndex: {
                            p0.enforceInterface(s0);
                            // The three values are read into locals first, in the order int, int,
                            // string. This pins the parcel read order before the call.
                            int a1 = p0.readInt();
                            int a2 = p0.readInt();
                            String a3 = p0.readString();
                            invoke(312941, a1, a2, a3);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_adjustVolume: {
                            p0.enforceInterface(s0);
                            // Same layout as the preceding operation: two ints then a string, read
                            // before the call.
                            int a1 = p0.readInt();
                            int a2 = p0.readInt();
                            String a3 = p0.readString();
                            invoke(118554, a1, a2, a3);
                            p1.writeNoException();
                            return true;
                        }

                        case TRANSACTION_previous: {
                            p0.enforceInterface(s0);
                            // A no-argument command. The reply carries only the no-exception
                            // header.
                            invoke(94994);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_play: {
                            p0.enforceInterface(s0);
                            // A string, then an optional Bundle behind its presence flag.
                            invoke(134884, p0.readString(), p0.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(p0) : null);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_prepareFromSearch: {
                            p0.enforceInterface(s0);
                            invoke(245477, p0.readString(), p0.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(p0) : null);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_playFromUri: {
                            p0.enforceInterface(s0);
                            // Both the Uri and the Bundle are optional, each behind its own
                            // presence flag.
                            invoke(76603, p0.readInt() != 0 ? (android.net.Uri) android.net.Uri.CREATOR.createFromParcel(p0) : null, p0.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(p0) : null);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_seekTo: {
                            p0.enforceInterface(s0);
                            // A single long is read and passed on.
                            invoke(321792, p0.readLong());
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_pause: {
                            p0.enforceInterface(s0);
                            // pause and stop are called directly as interface methods instead of
                            // through invoke.
                            pause();
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_stop: {
                            p0.enforceInterface(s0);
                            stop();
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_skipToNext: {
                            p0.enforceInterface(s0);
                            invoke(8802);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_skipToPrevious: {
                            p0.enforceInterface(s0);
                            invoke(261364);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_fastForward: {
                            p0.enforceInterface(s0);
                            invoke(173767);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_next: {
                            p0.enforceInterface(s0);
                            invoke(330577);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_setPlaybackRate: {
                            p0.enforceInterface(s0);
                            // Also takes a single long from the parcel.
                            invoke(130196, p0.readLong());
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_setPlaybackSpeed: {
                            p0.enforceInterface(s0);
                            // One optional MediaRating behind a presence flag.
                            invoke(154059, p0.readInt() != 0 ? (MediaRating) MediaRating.CREATOR.createFromParcel(p0) : null);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_sendCommandWithExtras: {
                            p0.enforceInterface(s0);
                            invoke(105229, p0.readString(), p0.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(p0) : null);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_getMetadata: {
                            p0.enforceInterface(s0);
                            // The metadata result uses the presence-flag layout, so the caller
                            // must check the flag before reading the object.
                            ParcelableFilter r1 = (ParcelableFilter) invoke(187933);
                            p1.writeNoException();
                            if (r1 != null) {
                                p1.writeInt(1);
                                r1.writeToParcel(p1, 1);
                            } else {
                                p1.writeInt(0);
                            }
                            return true;
                        }
                        case TRANSACTION_getPlaybackState: {
                            p0.enforceInterface(s0);
                            // The playback state result follows the same flag-then-object layout.
                            SessionStateParcel r1 = (SessionStateParcel) invoke(104412);
                            p1.writeNoException();
                            if (r1 != null) {
                                p1.writeInt(1);
                                r1.writeToParcel(p1, 1);
                            } else {
                                p1.writeInt(0);
                            }
                            return true;
                        }
                        case TRANSACTION_getQueue: {
                            p0.enforceInterface(s0);
                            // writeTypedList writes -1 for a null list, and otherwise writes the
                            // count followed by each element. The caller can tell an empty queue
                            // from a missing one.
                            List r1 = (List) invoke(295827);
                            p1.writeNoException();
                            p1.writeTypedList(r1);
                            return true;
                        }
                        case TRANSACTION_getQueueTitle: {
                            p0.enforceInterface(s0);
                            CharSequence r1 = (CharSequence) invoke(12063);
                            p1.writeNoException();
                            if (r1 != null) {
                                p1.writeInt(1);
                                // TextUtils.writeToParcel keeps styled spans of the title, which a
                                // plain writeString would lose.
                                TextUtils.writeToParcel(r1, p1, 1);
                            } else {
                                p1.writeInt(0);
                            }
                            return true;
                        }
                        case TRANSACTION_getExtras: {
                            p0.enforceInterface(s0);
                            // getExtras is called directly instead of through invoke. Its Bundle
                            // result uses the presence-flag layout.
                            Bundle r1 = getExtras();
                            p1.writeNoException();
                            if (r1 != null) {
                                p1.writeInt(1);
                                r1.writeToParcel(p1, 1);
                            } else {
                                p1.writeInt(0);
                            }
                            return true;
                        }
                        case TRANSACTION_getFlags: {
                            p0.enforceInterface(s0);
                            // An int result is written as-is, with no presence flag.
                            int r1 = (int) invoke(218999);
                            p1.writeNoException();
                            p1.writeInt(r1);
                            return true;
                        }

                        case TRANSACTION_rewind: {
                            p0.enforceInterface(s0);
                            invoke(286436);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_sendCustomAction: {
                            p0.enforceInterface(s0);
                            // A name string, then an optional Bundle behind a presence flag.
                            invoke(374528, p0.readString(), p0.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(p0) : null);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_prepare: {
                            p0.enforceInterface(s0);
                            invoke(376909, p0.readString(), p0.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(p0) : null);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_playFromMediaId: {
                            p0.enforceInterface(s0);
                            // Reads an optional Uri, then an optional Bundle.
                            invoke(54644, p0.readInt() != 0 ? (android.net.Uri) android.net.Uri.CREATOR.createFromParcel(p0) : null, p0.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(p0) : null);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_getRatingType: {
                            p0.enforceInterface(s0);
                            int r1 = (int) invoke(118817);
                            p1.writeNoException();
                            p1.writeInt(r1);
                            return true;
                        }
                        case TRANSACTION_isTransportControlEnabled: {
                            p0.enforceInterface(s0);
                            boolean a1 = ((boolean) invoke(191215));
                            p1.writeNoException();
                            p1.writeInt(a1 ? 1 : 0);
                            return true;
                        }
                        case TRANSACTION_setShuffleMode: {
                            p0.enforceInterface(s0);
                            // The raw int goes to the handler with no range check here.
                            invoke(300059, p0.readInt());
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_setCaptioningEnabled: {
                            p0.enforceInterface(s0);
                            // Any nonzero int becomes true. Only 0 becomes false.
                            invoke(355920, p0.readInt() != 0 ? true : false);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_setVolumeTo: {
                            p0.enforceInterface(s0);
                            // One optional ExtraParcelable behind a presence flag.
                            invoke(361698, p0.readInt() != 0 ? (ExtraParcelable) ExtraParcelable.CREATOR.createFromParcel(p0) : null);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_setRepeatAndIndex: {
                            p0.enforceInterface(s0);
                            // The optional ExtraParcelable comes before the int. Left-to-right
                            // argument evaluation keeps that order.
                            invoke(126343, p0.readInt() != 0 ? (ExtraParcelable) ExtraParcelable.CREATOR.createFromParcel(p0) : null, p0.readInt());
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_setRatingArg: {
                            p0.enforceInterface(s0);
                            invoke(204680, p0.readInt() != 0 ? (ExtraParcelable) ExtraParcelable.CREATOR.createFromParcel(p0) : null);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_setSpeedIndex: {
                            p0.enforceInterface(s0);
                            // A single int argument.
                            invoke(345864, p0.readInt());
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_isCaptioningEnabled: {
                            p0.enforceInterface(s0);
                            boolean a1 = ((boolean) invoke(173733));
                            p1.writeNoException();
                            p1.writeInt(a1 ? 1 : 0);
                            return true;
                        }
                        case TRANSACTION_setMuted: {
                            p0.enforceInterface(s0);
                            // A boolean sent as an int, where nonzero means true.
                            invoke(269002, p0.readInt() != 0 ? true : false);
                            p1.writeNoException();
                            return true;
                        }
                        case TRANSACTION_getRepeatMode: {
                            p0.enforceInterface(s0);
                            int r1 = (int) invoke(25373);
                            p1.writeNoException();
                            p1.writeInt(r1);
                            return true;
                        }
                        case TRANSACTION_setRepeatMode: {
                            p0.enforceInterface(s0);
                            // A single int argument, passed unchanged.
                            invoke(161491, p0.readInt());
                            p1.writeNoException();
                            return true;
                        }
                        default:
                            // Codes with no case here go to Binder.onTransact. It handles the
                            // standard system codes and returns false for any code it does not
                            // know.
                            return super.onTransact(n0, p0, p1, n1);
                    }
                }
            }
            // Reached when the remainder is neither 1410 nor 8. The caller gets null.
            return null;
        } catch (Throwable t) {
            // rethrow throws t itself, not a wrapper. Its RuntimeException return type only lets
            // this line compile as a throw statement.
            throw rethrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T) x; }

    @Override
    public Object invoke(int key, Object... args) {
        // Forwards unchanged, so invoke and dispatchTransaction take the same keys.
        return dispatchTransaction(key, args);
    }

    /**
     * Turns an IBinder into an IMediaSession when the key's remainder selects the conversion
     * branch. Any other remainder returns null.
     */
    public static Object asInterface(int key, Object... args) {
        IMediaSession value = null;
        switch (key % (KeyState.key() ^ 0x4f9f5f50)) {
            case 7:
                IBinder p0 = (IBinder) args[0];
                // A null binder yields a null interface.
                if (p0 == null)
                    return null;
                // queryLocalInterface only returns an object when one was attached under this
                // descriptor in the same process.
                IInterface r0 = p0.queryLocalInterface(ContinuationState2.decodeString( "", (short)KeyMixer.xor(RandomSeeds.nextSeed(), 17568)));
                if (r0 != null && r0 instanceof IMediaSession) {
                    // A local object is returned directly, so calls on it skip parceling
                    // altogether.
                    return (IMediaSession) r0;
                }
                // Otherwise the binder is remote and gets wrapped in a SessionProxy that marshals
                // each call.
                return new SessionProxy(p0);
            default:
                return value;
        }
    }

    @Override
    public IBinder asBinder() {
        // The result is cast to IBinder. It is this object only when key 5247 reduces to the
        // branch that returns this.
        return (IBinder) dispatchTransaction(5247);
    }

    @Override
    public boolean onTransact(int n0, Parcel p0, Parcel p1, int n1) {
        // The four onTransact arguments pass through in the order the transaction branch unpacks
        // them. The result is unboxed to the boolean Binder expects.
        return (boolean) dispatchTransaction(341501, n0, p0, p1, n1);
    }
}
