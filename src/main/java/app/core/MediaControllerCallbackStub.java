/*
 * Binder-side stub for IMediaControllerCallback. The constructor registers this object under a
 * decoded descriptor, and asInterface returns a local implementation when one is registered, or
 * wraps the binder in a MediaControllerCallbackProxy. onTransact passes each incoming transaction
 * to handle, which checks the interface token, unpacks the parcel and calls Ezs with a selector
 * and the decoded arguments, so subclasses receive each callback through Ezs. Every public entry
 * point funnels through handle, and the case that runs depends on the selector modulo a
 * key-derived value.
 */
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.support.v4.media.session.IMediaControllerCallback;
import android.text.TextUtils;

@KeepMarker4
public abstract class MediaControllerCallbackStub extends Binder implements IMediaControllerCallback {
    /**
     * Filled once by the static initialiser.
     */
    private static final String descriptor;
    /**
     * Transaction codes 1 to 13, matching the inner switch labels in handle.
     */
    public static final int ON_SESSION_EVENT = 1;
    public static final int ON_SESSION_EVENT_STOP = 2;
    public static final int ON_PLAYBACK_STATE_CHANGED = 3;
    public static final int ON_METADATA_CHANGED = 4;
    public static final int ON_QUEUE_CHANGED = 5;
    public static final int ON_QUEUE_TITLE_CHANGED = 6;
    public static final int ON_SESSION_DESTROYED = 7;
    public static final int ON_EXTRAS_CHANGED = 8;
    public static final int ON_REPEAT_MODE_CHANGED = 9;
    public static final int ON_SHUFFLE_MODE_CHANGED = 10;
    public static final int ON_SHUFFLE_CHANGED = 11;
    public static final int ON_VOLUME_INFO_CHANGED = 12;
    public static final int ON_CAPTIONS_CHANGED = 13;

    static {
        // Decodes the descriptor: each code point is shifted by the key plus its index, then mixed with the mask.
        short key = (short) (SeedSource.next() ^ 0x6ee2);
        short mask = (short) (SeedSource.next() ^ 0x5c21);
        // The output array is sized to the encoded string's length, which bounds it because each
        // loop step writes one code point; index counts the code points written.
        int[] codePoints = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            int byteLength = category.byteLength(nextChar);
            codePoints[index] = category.toCodePoint(ArithmeticKt.add((key + index) + byteLength, mask));
            index = ArithmeticKt.add(index, 1);
        }
        // Only the first index entries form the descriptor.
        descriptor = new String(codePoints, 0, index);
    }

    public MediaControllerCallbackStub() {
        short key = (short) IntMixer.mix(RandomSource.nextInt(), 12188);
        int seed = RandomSource.nextInt();
        // Registers this object as the local implementation for a string StringCodec decodes from
        // RandomSource-derived keys, so queryLocalInterface with that string returns it.
        attachInterface(this, StringCodec.decode("", key, (short) (seed ^ 0x64a5)));
    }

    public static Object asInterface(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                IBinder iBinder = (IBinder) args[0];
                // A null binder yields null.
                if (iBinder == null) {
                    return null;
                }
                IInterface queryLocalInterface = iBinder.queryLocalInterface(RetryOnError.decodeString("", (short) (RandomSource.nextInt() ^ 17252)));
                // A local object that already implements IMediaControllerCallback is returned
                // directly; anything else is wrapped in a proxy.
                if (queryLocalInterface == null || !(queryLocalInterface instanceof IMediaControllerCallback)) {
                    return new MediaControllerCallbackProxy(iBinder);
                }
                return (IMediaControllerCallback) queryLocalInterface;
        }
        return null;
    }

    /**
     * All work sits inside one try so that any Throwable, checked or not, leaves through
     * sneakyThrow unchanged.
     */
    private Object handle(int i, Object... args) {
        try {
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 4:
                    // Arguments arrive as code, data parcel, reply parcel and flags, in the same
                    // order onTransact boxes them.
                    int code = ((Integer) args[0]).intValue();
                    Parcel parcel = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = ((Integer) args[3]).intValue();
                    String decode = ContentChangeObserver.decode("", (short) (RandomSource.nextInt() ^ 0x3645), (short) IntBlender.blend(RandomSource.nextInt(), 30547));
                    // 1598968902 is Binder's INTERFACE_TRANSACTION code; it takes the else branch,
                    // which writes the descriptor into the reply.
                    if (code != 1598968902) {
                        boolean flag = false;
                        Object value = null;
                        switch (code) {
                            case 1:
                                // enforceInterface throws SecurityException when the parcel's
                                // interface token differs from the descriptor, so each case checks
                                // before reading.
                                parcel.enforceInterface(decode);
                                // A non-zero int before a parcelable means an object follows; zero
                                // means null, so a sender writing 0 delivers a null Bundle without
                                // reading further.
                                Ezs(166826, parcel.readString(), parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null);
                                break;
                            case 2:
                                parcel.enforceInterface(decode);
                                Ezs(314944, new Object[0]);
                                break;
                            case 3:
                                parcel.enforceInterface(decode);
                                Ezs(169149, parcel.readInt() != 0 ? (MediaMetadata2) MediaMetadata2.CREATOR.createFromParcel(parcel) : null);
                                break;
                            case 4:
                                parcel.enforceInterface(decode);
                                Ezs(61931, parcel.readInt() != 0 ? (ParcelableFilter) ParcelableFilter.CREATOR.createFromParcel(parcel) : null);
                                break;
                            case 5:
                                parcel.enforceInterface(decode);
                                // The queue arrives as a typed list built with QueueEntry.CREATOR.
                                Ezs(146247, parcel.createTypedArrayList(QueueEntry.CREATOR));
                                break;
                            case 6:
                                parcel.enforceInterface(decode);
                                Ezs(108486, parcel.readInt() != 0 ? (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) : null);
                                break;
                            case 7:
                                parcel.enforceInterface(decode);
                                Ezs(306109, parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null);
                                break;
                            case 8:
                                parcel.enforceInterface(decode);
                                if (parcel.readInt() != 0) {
                                    value = (ParcelableIntTuple) ParcelableIntTuple.CREATOR.createFromParcel(parcel);
                                }
                                // value stays null unless the presence flag was non-zero.
                                Ezs(228000, value);
                                break;
                            case 9:
                                parcel.enforceInterface(decode);
                                Ezs(369011, Integer.valueOf(parcel.readInt()));
                                break;
                            case 10:
                                parcel.enforceInterface(decode);
                                if (parcel.readInt() != 0) {
                                    flag = true;
                                }
                                // flag starts false and turns true only for a non-zero int, so 0
                                // delivers false and 5 delivers true.
                                Ezs(149997, Boolean.valueOf(flag));
                                break;
                            case 11:
                                parcel.enforceInterface(decode);
                                if (parcel.readInt() != 0) {
                                    flag = true;
                                }
                                Ezs(373986, Boolean.valueOf(flag));
                                break;
                            case 12:
                                parcel.enforceInterface(decode);
                                Ezs(53344, Integer.valueOf(parcel.readInt()));
                                break;
                            case 13:
                                parcel.enforceInterface(decode);
                                Ezs(24291, new Object[0]);
                                break;
                            default:
                                // Unknown codes fall back to Binder.onTransact, and its result
                                // becomes the return value.
                                return Boolean.valueOf(super.onTransact(code, parcel, reply, flags));
                        }
                    } else {
                        reply.writeString(decode);
                    }
                    // Every handled code, including the interface query, reports true.
                    return Boolean.valueOf(true);
                case 1410:
                    // asBinder uses this case; the stub is its own Binder.
                    return this;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword is there only so the compiler
            // sees the branch end.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object Ezs(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public IBinder asBinder() {
        // Returns this object.
        return (IBinder) handle(32106, new Object[0]);
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) {
        // Boxes the four transaction arguments for handle and unboxes its Boolean result.
        return ((Boolean) handle(230224, Integer.valueOf(code), parcel, reply, Integer.valueOf(flags))).booleanValue();
    }

    // Rethrows checked exceptions from super.onTransact without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
