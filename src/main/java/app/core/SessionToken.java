/*
 * Parcelable wrapper around a media session token object, with an optional IMediaSession and an
 * extras Bundle. create wraps a framework token object on API 21 and above. fromBundle rebuilds an
 * instance from a Bundle holding this parcelable, a session binder and extras, the same three
 * entries that invokeImpl's case 2 writes. Equality and hashing use only the token, so two
 * instances with different session or extras can be equal. Parceling writes the token as a
 * Parcelable on API 21 and above and as a strong binder below that.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.IMediaSession;

import androidx.annotation.RestrictTo;

@KeepMarker4
public final class SessionToken implements Parcelable
{
    @KeepMarker4
    public static final Parcelable.Creator<SessionToken> CREATOR;
    /**
     * Its runtime type must match the API level: writeToParcel casts it to Parcelable on API 21
     * and above and to IBinder below.
     */
    public final Object token;
    /**
     * session and extras can be changed after construction and take no part in equals or hashCode.
     */
    public IMediaSession session;
    public Bundle extras;
    
    public SessionToken(final Object o) {
        this(o, null, null);
    }
    
    public SessionToken(final Object o, final IMediaSession session) {
        this(o, session, null);
    }
    
    public SessionToken(final Object token, final IMediaSession session, final Bundle extras) {
        super();
        this.token = token;
        this.session = session;
        this.extras = extras;
    }
    
    @KeepMarker4
    @RestrictTo({ LibraryScope.GROUP })
    public static SessionToken fromBundle(final Bundle bundle) {
        return (SessionToken)invokeStatic(38377, bundle);
    }
    
    @KeepMarker4
    @RestrictTo({ LibraryScope.GROUP })
    public static SessionToken create(final Object o, final IMediaSession mediaSession) {
        return (SessionToken)invokeStatic(306969, o, mediaSession);
    }
    
    private Object invokeImpl(int i, Object... var) {
        switch(i % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 1749:
                // Same reference is equal and a non-SessionToken is unequal. Two null tokens count
                // as equal; otherwise the tokens are compared with equals.
                if (this == var[0]) {
                    return true;
                }
                if (!(var[0] instanceof SessionToken)) {
                    return false;
                }
                if (this.token == null) {
                    if (((SessionToken)var[0]).token != null) {
                        return false;
                    }
                }
                else if (((SessionToken)var[0]).token == null || !this.token.equals(((SessionToken)var[0]).token)) {
                    return false;
                }
                return true;
            case 1:
                return this.token;
            // Builds a Bundle that holds this instance under a key decoded from a literal, the
            // session's binder when a session is set, and the extras when they are set. fromBundle
            // reads the same three entries back, so the two sets of keys must stay paired.
            case 2: {
                final Bundle bundle = new Bundle();
                final short base = (short) MaskOps.mix(RandomSource3.nextInt(), -25685);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.forChar(codePoint);
                    final int code = codec.toCode(codePoint);
                    final int doubled = CacheLoadTask.add(base, base);
                    codes[count] = codec.fromCode(code - ((doubled & count) + (doubled | count)));
                    count = NumberOps.add(count, 1);
                }
                bundle.putParcelable(new String(codes, 0, count), (Parcelable)this);
                final IInterface session = this.session;
                if (session != null) {
                    final IBinder binder = session.asBinder();
                    BinderWriters.dispatch(111275, bundle,
                            StringDecoder5.decode("", (short) (RandomSource3.nextInt() ^ 0xffffcef4)), binder);
                }
                final Bundle extras = this.extras;
                if (extras != null) {
                    bundle.putBundle(StringDecoder3.decode("", (short) XorHelper.xor(RandomSeeds.nextSeed(), 9840)), extras);
                }
                return bundle;
            }
            case 3683:
                // A token of the wrong type for the running API level throws ClassCastException
                // here.
                if (Build.VERSION.SDK_INT >= 21) {
                    ((Parcel)var[0]).writeParcelable((Parcelable)this.token, (int)var[1]);
                    return null;
                }
                ((Parcel)var[0]).writeStrongBinder((IBinder)this.token);
                return null;
            case 1655:
                // Zero tells the framework the parceled content holds no file descriptors.
                return 0;
            case 2175:
                // A null token hashes to 0, which matches equals treating two null tokens as
                // equal.
                return this.token == null ? 0 : this.token.hashCode();
        }
        return null;
    }
    
    public static Object invokeStatic(int i, Object... var) {
        switch(i % (0x4f9f5f50 ^ SwitchKey.value())) {
            // Case 9 returns null for a null object or below API 21. Otherwise the object passes
            // through MediaSessionApi.dispatch, and the result becomes the token alongside the
            // given session.
            case 9: {
                final Object o = var[0];
                final IMediaSession mediaSession = (IMediaSession)var[1];
                if (o != null && Build.VERSION.SDK_INT >= 21) {
                    return new SessionToken(MediaSessionApi.dispatch(280124, o), mediaSession);
                }
                return null;
            }
            case 7: {
                final Bundle bundle = (Bundle)var[0];
                // A null bundle gives null without reading anything.
                if (bundle == null) {
                    return null;
                }
                // The binder stored in the bundle is turned back into an IMediaSession through
                // MediaSessionStub.
                final IMediaSession mediaSession = (IMediaSession) MediaSessionStub.asInterface(84421,
                        (IBinder) BundleBinders.dispatch(337659, bundle,
                        StringDecoder2.decode("",
                        (short) KeyOps.mix(RandomSource3.nextInt(), -22062), (short) XorHelper.xor(RandomSource3.nextInt(), -19442))));
                final int extrasKey = RandomSource3.nextInt();
                final Bundle bundle2 = bundle.getBundle(StringDecoder7.decodeString("",
                        (short) (~-10433 & extrasKey | ~extrasKey & ~0x28c0)));
                final short base = (short) KeyOps.mix(RandomSource3.nextInt(), -8557);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.forChar(codePoint);
                    final int code = codec.toCode(codePoint);
                    final int doubled = base + base;
                    codes[count] = codec.fromCode((doubled & count) + (doubled | count) + code);
                    count++;
                }
                // Without the stored SessionToken the result is null, even if a binder or extras
                // are present. Otherwise the parceled copy supplies only the token, while the
                // session and extras come from their own bundle entries.
                final SessionToken parcelable = (SessionToken) bundle.getParcelable(new String(codes, 0, count));
                if (parcelable == null) {
                    return null;
                }
                return new SessionToken(parcelable.token, mediaSession, bundle2);
            }
            case 8:
                // Case 8 creates a token with no session.
                return create(var[0], null);
        }
        return null;
    }
    
    @Override
    public int describeContents() {
        return (int)this.invokeImpl(116765, new Object[0]);
    }
    
    @Override
    public boolean equals(final Object o) {
        return (boolean)this.invokeImpl(358590, o);
    }
    
    @Override
    public int hashCode() {
        return (int)this.invokeImpl(324483, new Object[0]);
    }
    
    public Object invoke(final int i, final Object... array) {
        return this.invokeImpl(i, array);
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        this.invokeImpl(272273, parcel, n);
    }
    
    static {
        // Parcel finds the object that rebuilds SessionToken instances through this static CREATOR
        // field.
        CREATOR = new EilParcelCreator();
    }
}
