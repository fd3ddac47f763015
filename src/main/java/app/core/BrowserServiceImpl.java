/*
 * Connects a platform MediaBrowserService to a ServiceHost. dispatch creates the browser
 * implementation, answers root requests, forwards binding, and posts subscription, load and
 * connection work to the host's handler. A root request whose extras carry a non-zero flag gets a
 * Messenger on the host handler and a reply bundle with extra entries. If the host has no session
 * yet, that bundle is queued instead of getting the session binder. The host's currentRecord is
 * set only around the root callback, and the root-hints and identity branches throw
 * IllegalStateException when it is null.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.service.media.MediaBrowserService;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
@RequiresApi(21)
public class BrowserServiceImpl implements Lifecycle2, Dispatcher23 {
    /**
     * Set by the creation branch. The bind and children-changed branches cast it to
     * MediaBrowserService, so creation must run first.
     */
    public Object browserImpl;
    /**
     * Non-null only after a flagged root request, and until then the root-hints branch returns
     * null.
     */
    public Messenger clientMessenger;
    public final ServiceHost serviceRef;
    /**
     * Holds reply bundles built while the host had no session, so no session binder could be added
     * to them.
     */
    @KeepMarker4
    public final List<Bundle> pendingRequests;

    public BrowserServiceImpl(final ServiceHost service) {
        this.serviceRef = service;
        this.pendingRequests = new ArrayList<>();
    }


    public Object dispatch(int d, Object... v) {
        switch (d % (1339464016 ^ KeyState.key())) {
            case 2736:
                // Built with this object as its callback and then handed to the helper under a
                // fixed selector.
                this.browserImpl = new BrowserService(serviceRef, this);
                MediaBrowserHelper.onCreateService(341495, this.browserImpl);
                break;
            case 3170: {
                String query = (String) v[0];
                int maxobj = (int) v[1];
                Bundle extra = (Bundle) v[2];
                // Stays null unless the flag is present and non-zero. Its state later decides
                // whether the host's extras are used directly or merged in.
                Bundle limitData = null;
                if (extra != null) {
                    // decode the key of the client version flag
                    short shift = (short) MaskOps.mask(KeySource.next(), 23393);
                    short offset = (short) (KeySource.next() ^ 0x1560);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        // Each code point is lowered by OffsetOps.offset(shift, count) and by
                        // offset before it is turned back into a character.
                        codes[count] = codec.fromCode(codec.toCode(point) - OffsetOps.offset(shift, count) - offset);
                        count = IndexOps.advance(count, 1);
                    }
                    String limitKey = new String(codes, 0, count);
                    if (extra.getInt(limitKey, 0) != 0) {
                        // The flag is removed before extra reaches the host, so the host callback
                        // never sees it.
                        extra.remove(limitKey);
                        // The Messenger is bound to the host handler, and its binder is stored in
                        // the reply bundle.
                        clientMessenger = new Messenger(serviceRef.handler);
                        limitData = new Bundle();
                        // An int value of 2 is stored under a decoded key.
                        limitData.putInt(ClearFieldTask.decodeString("",
                                (short) MaskOps.mask(KeySource.next(), 18142),
                                (short) (KeySource.next() ^ 0x4ba6)), 2);
                        IBinder header = clientMessenger.getBinder();
                        ReflectiveTypeAdapter.putBinderCompat(111275, limitData, TextCodecKt.decodeString("",
                                (short) (RandomSource3.nextInt() ^ 0xffff8fab),
                                (short) MaskOps.mask(RandomSource3.nextInt(), -26356)),
                                header);
                        SessionToken sessionToken = serviceRef.session;
                        // With a session, its binder is added under a second decoded key, or null
                        // is added when the session interface is null. Without a session, the
                        // whole reply is queued in pendingRequests.
                        if (sessionToken != null) {
                            IInterface limit = sessionToken.session;
                            IBinder callingUid = limit == null ? null : limit.asBinder();
                            // decode the key of the session binder
                            short seed = (short) SeedMask.apply(RandomSource3.nextInt(), -5290);
                            int[] sessionCodes = new int["".length()];
                            CodePointReader sessionReader = new CodePointReader("");
                            int sessionCount = 0;
                            while (sessionReader.hasNext()) {
                                int point = sessionReader.next();
                                CharCodec codec = CharCodec.forCodePoint(point);
                                int code = codec.toCode(point);
                                // The shift is OffsetOps.offset(seed + seed, seed) plus the
                                // character position.
                                int shiftBy = OffsetOps.offset(seed + seed, seed) + sessionCount;
                                sessionCodes[sessionCount] = codec.fromCode(code - shiftBy);
                                sessionCount = IndexOps.advance(sessionCount, 1);
                            }
                            ReflectiveTypeAdapter.putBinderCompat(111275, limitData,
                                    new String(sessionCodes, 0, sessionCount), callingUid);
                        } else {
                            pendingRequests.add(limitData);
                        }
                    }
                }
                // currentRecord exists only while the host handles the root request, which lets
                // the root-hints and identity branches read it during that callback.
                serviceRef.currentRecord = new ServiceRecord(serviceRef, query, -1, maxobj, extra,  null);
                final TaggedBundle dataWrapper = (TaggedBundle) serviceRef.dispatch(15359,query,
                        maxobj,
                        extra);
                serviceRef.currentRecord = null;
                // A null result from the host rejects the root, and nothing is returned.
                if (dataWrapper == null) {
                    return null;
                }
                // With no reply bundle, the host's extras are used as they are. Otherwise they are
                // copied over the reply, so a key present in both ends up with the host's value.
                if (limitData == null) {
                    limitData = dataWrapper.extras;
                } else if (dataWrapper.extras != null) {
                    limitData.putAll(dataWrapper.extras);
                }
                return new TaggedBundle(dataWrapper.key, limitData);
            }

            case 1085:
                Intent intent = (Intent) v[0];
                // Binding is delegated to the platform service.
                return ((MediaBrowserService) browserImpl).onBind(intent);

            case 910:
                final RemoteUser caller = (RemoteUser) v[0];
                final String action = (String) v[1];
                final Bundle extras = (Bundle) v[2];
                serviceRef.handler.post(new RemoteUserTask(this, caller, action, extras));
                break;
            case 867:
                final String parentId = (String) v[0];
                final Bundle options = (Bundle) v[1];
                // Re-enters dispatch with another selector before posting the load task, so both
                // happen for each call.
                getEntryPoint(287779,parentId, options);
                serviceRef.handler.post(new ResultDispatchTask(this, parentId, options));
                break;
            case 3001:
                final String parentId2 = (String) v[0];
                final MediaResultSender result = (MediaResultSender) v[1];
                final ServiceResultTask result2 = new ServiceResultTask(this,parentId2, result);
                // The result is wrapped in a ServiceResultTask that keeps the parent id, then
                // passed to the host.
                serviceRef.getEntryPoint(199536,parentId2, result2);
                break;
            case 1499:
                SessionToken token = (SessionToken) v[0];
                // The connection notice goes through the handler's own entry point instead of
                // post.
                serviceRef.handler.getEntryPoint(46045, new ConnectionNotifier(this, token));
                break;
            case 370: {
                // Root hints are returned only once a client Messenger exists, that is, after a
                // flagged root request.
                if (clientMessenger == null) {
                    break;
                }
                ServiceRecord current = serviceRef.currentRecord;
                if (current == null) {
                    // Asking for root hints outside the root callback, when currentRecord is null,
                    // is an error.
                    throw new IllegalStateException(KeyDecoder.decode("",
                            (short) (RandomSource3.nextInt() ^ ~0x5e7a)));
                }
                if (current.rootHints == null) {
                    break;
                }
                // Returns a new Bundle, so adding or removing entries in it does not change the
                // record's hints.
                return new Bundle(serviceRef.currentRecord.rootHints);
            }
            case 526: {
                ServiceRecord record = serviceRef.currentRecord;
                if (record == null) {
                    throw new IllegalStateException(StringDecoder.decode("",
                            (short) (KeyState.key() ^ 0x56f3)));
                }
                return record.identity;
            }
            case 1:
                final RemoteUser caller2 = (RemoteUser) v[0];
                final String action2 = (String) v[1];
                final Bundle bundle = (Bundle) v[2];
                serviceRef.handler.post(new RemoteUserTask(this, caller2, action2, bundle));
                break;
            case 2:
                final String action3 = (String) v[0];
                final Bundle extras3 = (Bundle) v[1];
                serviceRef.handler.post(new ResultDispatchTask(this,action3, extras3));
                break;
            case 3:
                final ServiceRecord caller3 = (ServiceRecord) v[0];
                final String action4 = (String) v[1];
                final Bundle extras4 = (Bundle) v[2];
                // Only callbacks registered for this id are checked. Each one whose stored options
                // make compareBundles return true is notified through the host with both bundles.
                List<DateRange<IBinder, Bundle>> callbackList = caller3.callbacks.get(action4);
                if (callbackList != null) {
                    for (DateRange<IBinder, Bundle> callback : callbackList) {
                        if ((Boolean) BundleUtil.compareBundles(268593, extras4, (Bundle)callback.extras)) {
                            serviceRef.getEntryPoint(30712, action4, caller3, (Bundle)callback.extras,
                                    extras4);
                        }
                    }
                }
                break;
            case 4:
                // Only the parent id reaches notifyChildrenChanged, which needs browserImpl to
                // exist.
                final String action5 = (String) v[0];
                final Bundle extras5 = (Bundle) v[1];
                ((MediaBrowserService) browserImpl).notifyChildrenChanged (action5);
                break;
        }
        return null;
    }
    @Override
    public  Object getEntryPoint(int d, Object... v) {
        return dispatch(d, v);
    }
    @Override
    public void onCreate() {
        // onCreate only runs dispatch with a fixed selector.
        dispatch(171564);
    }
}
