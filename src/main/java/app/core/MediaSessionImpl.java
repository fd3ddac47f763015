/*
 * Wraps a platform media session for API 21 and later. Cases forward values to the framework
 * session through MediaSessionApi, and some also keep local copies. The active flag, metadata,
 * rating type and state are broadcast to registered IMediaControllerCallback listeners, and
 * session events are broadcast too below API 23. Every operation passes through one code-keyed
 * handle switch, reached by invoke and setExtras. Both constructors obtain the framework session
 * first and then derive the SessionToken from its token, so session exists before controller is
 * built.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.support.v4.media.session.IMediaControllerCallback;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
@RequiresApi(21)
public class MediaSessionImpl implements SessionCallback {
    /**
     * Held as Object. Case 1716 casts it to android.media.session.MediaSession, so on API 22 and
     * up it must be one.
     */
    public final Object session;

    public int state;

    /**
     * Built from the framework session's token together with a CallbackRelay that points back to
     * this object.
     */
    public final SessionToken controller;

    public boolean active;

    public int ratingType;

    @KeepMarker4
    public List<QueueEntry> queueItems;

    /**
     * The last metadata given to case 685. It is stored before broadcasting and returned by case
     * 813.
     */
    public MediaMetadata2 metadata;

    /**
     * The last filter given to case 1270, kept even when it is null.
     */
    public ParcelableFilter policy;

    /**
     * Written only below API 22, where the value is kept here instead of being passed to the
     * framework session.
     */
    public int playbackFlags;
    @KeepMarker4
    public final RemoteCallbackList<IMediaControllerCallback> callbacks=new RemoteCallbackList<>();

    /**
     * Adopts an existing session. MediaSessionApi converts it first, and the token is then read
     * from the converted object, so these two calls must stay in this order.
     */
    public MediaSessionImpl(Object mediaSession) {
        session=    MediaSessionApi.dispatch(61414,mediaSession);
        Object obj= MediaSessionApi.dispatch( 353009,session);
        CallbackRelay relay=new CallbackRelay(this);
        this.controller=new SessionToken(  (Parcelable) obj ,relay);
    }

    /**
     * Set to true by case 3551 and never reset in this class.
     */
    public boolean destroyed = false;

    /**
     * Creates a new framework session from the context and the string, then builds the token with
     * the extra bundle attached.
     */
    public MediaSessionImpl(Context context, String str, Bundle bundle) {
        session=MediaSessionApi.dispatch(11515,context,str);
        Object obj= MediaSessionApi.dispatch( 353009,session);

        CallbackRelay relay=new CallbackRelay(this);
        this.controller=new SessionToken(  (Parcelable)obj ,relay,bundle);

    }

    private Object handle(int code,Object... objArr) {
        int key=KeyState.key();
        // Each case reads its arguments by position from objArr. A wrong type or count throws
        // ClassCastException or ArrayIndexOutOfBoundsException.
        switch (code % (0x4f9f5f50 ^ key) ) {
            case 596:
                return null;
            case 813:
                return this.metadata;
            case 1627:
                {
                    CharSequence sequence = (CharSequence) objArr[0];
                    // The text goes only to the framework session; no local copy is kept.
                    MediaSessionApi.dispatch( 107456,session, sequence);
                    return null;
                }
            case 642:
                {
                    int intValue = (Integer) objArr[0];
                    MediaSessionApi.dispatch( 69083,session, intValue);
                    return null;
                }
            case 1716:
                // Below API 22 the value is only stored in playbackFlags. From 22 on it goes to
                // MediaSession.setRatingType, which exists only from that level.
                if (Build.VERSION.SDK_INT < 22) {
                    this.playbackFlags = (int) objArr[0];
                    return null;
                }
                ((MediaSession) this.session).setRatingType((int) objArr[0]);
                return null;
            case 1255:
                {
                    boolean booleanValue = (Boolean) objArr[0];
                    MediaSessionApi.dispatch( 345340,session, booleanValue);
                    return null;
                }
            case 2508:
                // Below API 24 there is no value to read, so null is returned.
                if (Build.VERSION.SDK_INT < 24) {
                    return null;
                }
                return (String) SessionHelper.dispatchStatic(99766,session);
            case 3165:
                return null;
            case 2379:
                MediaSessionApi.dispatch( 272441,session, (PendingIntent) objArr[0]);
                return null;
            case 2519:
                MediaSessionApi.dispatch( 188034,session, (PendingIntent) objArr[0]);
                return null;
            case 764:

                // The framework reply is unboxed, so a null result would throw
                // NullPointerException.
                return ((Boolean)MediaSessionApi.dispatch(337663,session)).booleanValue();

            case 1270:
                {
                    ParcelableFilter filter = (ParcelableFilter) objArr[0];
                    this.policy = filter;
                    // A null filter sends null to the framework. Otherwise the filter converts
                    // itself through invoke before it is passed on.
                    MediaSessionApi.dispatch( 318486,session, filter == null ? null : (Object) filter.invoke(303127));
                    return null;
                }
            case 412:
                {
                    boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                    // Broadcasts only on a real change. For example, setting true twice notifies
                    // listeners once.
                    if (this.active != booleanValue) {
                        this.active = booleanValue;
                        int count = this.callbacks.beginBroadcast();
                        // starts at count - 1
                        for (int index = (count & ~0) + (count | 0xffffffff); index >= 0; index--) {
                            IMediaControllerCallback broadcastItem = this.callbacks.getBroadcastItem(index);
                            try {
                                // keeps the RemoteException handler valid for the compiler
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                // A RemoteException from one dead controller is swallowed so the
                                // remaining controllers are still notified.
                                broadcastItem.Ezs(239691, booleanValue);
                            } catch (RemoteException ignored) {
                            }
                        }
                        // This runs even when the list was empty, keeping the begin/finish pairing
                        // intact; otherwise the next beginBroadcast would throw
                        // IllegalStateException.
                        this.callbacks.finishBroadcast();
                    }
                    return null;
                }
            case 384:
                {
                    String str = (String) objArr[0];
                    Bundle bundle = (Bundle) objArr[1];
                    // Below API 23 the event is also pushed directly to each controller callback,
                    // counting down from the last index.
                    if (Build.VERSION.SDK_INT < 23) {
                        int index = IntOps.add(this.callbacks.beginBroadcast(), -1);
                        while (index >= 0) {
                            IMediaControllerCallback broadcastItem = this.callbacks.getBroadcastItem(index);
                            try {
                                // keeps the RemoteException handler valid for the compiler
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                broadcastItem.Ezs(151478, str, bundle);
                            } catch (RemoteException ignored) {
                            }
                            index = IntOps.add(index, -1);
                        }
                        this.callbacks.finishBroadcast();
                    }
                    // The event reaches the framework session on every API level, after any direct
                    // broadcast.
                    MediaSessionApi.dispatch(176511,session, str, bundle);
                    return null;
                }
            case 804:
                {
                    MediaKeyHandler keyHandler = (MediaKeyHandler) objArr[0];
                    Handler handler = (Handler) objArr[1];
                    // A null keyHandler registers a null callback. Otherwise its nativeCallback is
                    // registered, and then this session and the Handler are passed to it.
                    MediaSessionApi.dispatch( 126632,session,(keyHandler == null ? null : keyHandler.nativeCallback), handler);
                    if (keyHandler != null) {
                        keyHandler.dispatch(329986, this, handler);
                    }
                    return null;
                }
            case 3249:
                // The bundle is forwarded as given; no local copy is kept.
                MediaSessionApi.dispatch( 65241,session, (Bundle) objArr[0]);
                return null;
            case 2520:
                // Returns the raw framework session object held since construction.
                return this.session;

            case 1619:
                return this.controller;
            case 2650:
                {
                    // The list is stored as given, not copied. Each entry is converted through
                    // invoke, and the converted list goes to setQueue2; a null list passes null
                    // through.
                    List<QueueEntry> list = (List<QueueEntry>) objArr[0];
                    this.queueItems = list;
                    ArrayList arrayList;
                    if (list != null) {

                        arrayList = new ArrayList();
                        for (Object next : this.queueItems) {
                            arrayList.add( ((QueueEntry)next).invoke(310800));
                        }
                    } else
                        arrayList = null;
                    MediaSessionApi.setQueue2(session,arrayList);
                    return null;
                }
            case 685:
                {
                    MediaMetadata2 mediaMetadata2 = (MediaMetadata2) objArr[0];
                    this.metadata = mediaMetadata2;
                    // Listeners hear about the new metadata before the framework session is
                    // updated.
                    int index = IntOps.add(this.callbacks.beginBroadcast(), -1);
                    while (index >= 0) {
                        IMediaControllerCallback broadcastItem = this.callbacks.getBroadcastItem(index);
                        try {
                            // keeps the RemoteException handler valid for the compiler
                            if (false) {
                                throw (RemoteException) null;
                            }
                            broadcastItem.Ezs(314955, mediaMetadata2);
                        } catch (RemoteException ignored) {
                        }
                        // subtracts one bit by bit
                        int carry = -1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    this.callbacks.finishBroadcast();
                    // Null metadata is passed on as null; otherwise the framework form comes from
                    // invoke.
                    Object it = mediaMetadata2 == null ? null : (Object) mediaMetadata2.invoke(141977);

                    MediaSessionApi.dispatch( 7690,session, it);

                    return null;
                }
            case 773:
                {
                    int intValue = ((Integer) objArr[0]).intValue();
                    // Acts only when the value differs from the stored ratingType, so repeating
                    // the same value sends nothing.
                    if (this.ratingType != intValue) {
                        this.ratingType = intValue;
                        // The count is reduced by one before the loop, so the loop visits count-1
                        // down to 0.
                        int index = this.callbacks.beginBroadcast();
                        // subtracts one bit by bit
                        int carry = -1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                        for (; index >= 0; index--) {
                            IMediaControllerCallback broadcastItem = this.callbacks.getBroadcastItem(index);
                            try {
                                // keeps the RemoteException handler valid for the compiler
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                broadcastItem.Ezs(85073, intValue);
                            } catch (RemoteException ignored) {
                            }
                        }
                        this.callbacks.finishBroadcast();
                    }
                    return null;
                }
            case 3551:
                // The flag is set before the framework call, so it is already true if that call
                // throws.
                this.destroyed = true;
                MediaSessionApi.dispatch(34541,session);
                return null;
            case 1284:
                {
                    int intValue = (Integer) objArr[0];
                    MediaSessionApi.dispatch(276277,session, intValue);
                    return null;
                }
            case 3788:
                {
                    RemoteUser remoteUser = (RemoteUser) objArr[0];
                    return null;
                }
            case 337:
                {
                    int intValue = ((Integer) objArr[0]).intValue();
                    // Broadcasts only on a change. For example, going from 3 to 3 does nothing,
                    // while going from 3 to 2 notifies every listener once.
                    if (this.state != intValue) {
                        this.state = intValue;
                        int count = this.callbacks.beginBroadcast();
                        // starts at count - 1 and counts down
                        for (int index = (count & ~0) + (count | 0xffffffff); index >= 0;
                                index = (index & ~0) + (index | 0xffffffff)) {
                            IMediaControllerCallback broadcastItem = this.callbacks.getBroadcastItem(index);
                            try {
                                // keeps the RemoteException handler valid for the compiler
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                broadcastItem.Ezs(233683, intValue);
                            } catch (RemoteException ignored) {
                            }
                        }
                        this.callbacks.finishBroadcast();
                    }
                    return null;
                }
            case 1164:
                {
                    RemoteVolumeSource volumeSource = (RemoteVolumeSource) objArr[0];
                    // invoke is called on volumeSource unconditionally, so a null argument throws
                    // NullPointerException.
                    MediaSessionApi.dispatch( 337674,session, (Object) volumeSource.invoke(184177));
                    return null;
                }

        }
        return null;
    }

    @Override
    public Object invoke(int code,Object... obj) {
        return  handle(code,obj);
    }

    @Override
    public void setExtras(Bundle extras) {
        // The bundle reaches handle under a fixed code, so the key-derived modulus decides which
        // case runs.
        handle(379275, extras);
    }

}
