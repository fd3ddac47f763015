/*
 * A Runnable that registers a client binder with the owner's service host when it runs. The single
 * case removes any earlier entry for the binder and builds a ServiceRecord. That record is set as
 * the host's current record only while the host is asked for a listener for the package name,
 * flags and extras. With no listener, the binder stays unmapped and the client is called once
 * through binderHolder. With a listener, the record is stored under the binder and linked to
 * binder death, and if the host has a handle, the listener's tag, that handle and the listener's
 * bundle are sent to the client. The connection map is owned by the host and shared with every
 * task that uses it.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

@KeepMarker4
public class DeathLinkTask implements Runnable {
    public final MediaServiceBridge owner;

    public final RemoteInterface2 binderHolder;

    public final String packageName;

    public final int uid;

    public final int flags;

    public final Bundle extras;

    public DeathLinkTask(MediaServiceBridge owner, RemoteInterface2 binderHolder, String packageName, int uid, int flags, Bundle extras) {
        this.owner = owner;
        this.binderHolder = binderHolder;
        this.packageName = packageName;
        this.uid = uid;
        this.flags = flags;
        this.extras = extras;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ DispatchKey.value())) {
            case 3173:
                {
                    // The old mapping is removed first, so a record from an earlier request for
                    // the same binder does not stay mapped when the new lookup yields no listener.
                    IBinder binder = this.binderHolder.asBinder();
                    this.owner.connection.connections.remove(binder);
                    ServiceRecord serviceRecord = new ServiceRecord(this.owner.connection, this.packageName, this.uid, this.flags, this.extras, this.binderHolder);
                    ServiceHost host = this.owner.connection;
                    // current is set just before the host call and reset right after it, so the
                    // host can tell which record the request belongs to. If the host call throws,
                    // the reset below is not reached.
                    host.current = serviceRecord;
                    TaggedBundle listener = serviceRecord.listener = (TaggedBundle) host.dispatch(333830, new Object[]{this.packageName, Integer.valueOf(this.flags), this.extras});
                    this.owner.connection.current = null;
                    short key = (short) (OffsetSource.value() ^ 0x4689);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        int tripled = IntAdder.add(IntAdder.add(key, key), key);
                        codes[index] = mapper.fromCode(code - (tripled + index));
                        index++;
                    }
                    new String(codes, 0, index);
                    // A null listener leaves the binder out of the connection map, because it was
                    // removed above, and no death link is made.
                    if (listener == null) {
                        StringBuilder builder = new StringBuilder()
                                .append(ContentChangeObserver.decode("", (short) KeyFolder.fold(SaltSource.value(), 3541),
                                        (short) (SaltSource.value() ^ 0x26b0))).append(this.packageName);
                        short suffixKey = (short) KeyBlender.blend(DispatchKey.value(), 5059);
                        int[] suffixCodes = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixIndex = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            suffixCodes[suffixIndex] = mapper.fromCode(IntPlus.of(IntPlus.of(suffixKey, suffixKey) + suffixKey, suffixIndex) + code);
                            suffixIndex++;
                        }
                        builder.append(new String(suffixCodes, 0, suffixIndex)).append(DeathLinkTask.class.getName()).toString();
                        try {
                            // invoke() does not declare RemoteException; this keeps the handler below legal.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // This is the only call to the client in the no-listener path. A
                            // RemoteException from it is caught, and nothing is rethrown.
                            this.binderHolder.dispatch(304002, new Object[0]);
                        } catch (RemoteException e) {
                            StringBuilder failure = new StringBuilder();
                            short failureKey = (short) KeyFolder.fold(ShiftSource.value(), -28748);
                            int[] failureCodes = new int["".length()];
                            CharCursor failureCursor = new CharCursor("");
                            int failureIndex = 0;
                            while (failureCursor.hasNext()) {
                                int ch = failureCursor.next();
                                GlyphMapper mapper = GlyphMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                int doubled = IntSum.of(failureKey, failureKey);
                                failureCodes[failureIndex] = mapper.fromCode(doubled + failureIndex + code);
                                failureIndex++;
                            }
                            failure.append(new String(failureCodes, 0, failureIndex)).append(this.packageName).toString();
                        }
                    } else {
                        try {
                            // The record is mapped before linkToDeath. If the binder is already
                            // dead, linkToDeath throws RemoteException, and the catch removes this
                            // mapping so no record stays registered for a dead binder.
                            this.owner.connection.connections.put(binder, serviceRecord);
                            binder.linkToDeath(serviceRecord, 0);
                            if (this.owner.connection.handle != null) {
                                // This is sent only when the host already has a handle; without
                                // one, the client is registered and linked but gets no callback
                                // here.
                                this.binderHolder.invoke(36866, serviceRecord.listener.tag, this.owner.connection.handle, serviceRecord.listener.bundle);
                            }
                        } catch (RemoteException e) {
                            String message = OffsetDecoder.decode("",
                                    (short) KeyBlender.blend(SaltSource.value(), 29421)) + this.packageName;
                            this.owner.connection.connections.remove(binder);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public void run() {
        // run() is the normal entry point and passes one fixed selector. If it does not reduce to
        // 3173, run() does nothing.
        dispatch(129794, new Object[0]);
    }
}
