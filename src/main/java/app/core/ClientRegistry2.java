/*
 * Keeps a weakly held set of pending results and sweeps it. Registration adds a result and hands
 * it the shared listener. The sweep copies the set to an array, then treats each result in one of
 * two ways. Results whose invoke(280120) returns null are checked under their lock and stay
 * registered unless they report finished. The others get the binder of their client from
 * connectionMap and are either given a DeathWatcher2 or linked to that binder's death, with a
 * fallback path when no link is made. Every result processed to the end of the loop body is
 * removed.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ClientRegistry2 {
    @KeepMarker4
    public static final PendingResultImpl<?>[] EMPTY_CLIENTS = new PendingResultImpl[0];
    public static final BitMatrix2 SIZE_KEY;
    @KeepMarker4
    @VisibleForTesting
    public final Set<PendingResultImpl<?>> clients = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    @KeepMarker4
    public final Map<ConnectionKey<?>, ClientOption> connectionMap;
    /**
     * Built with this registry and handed to every result added in the registration case.
     */
    public final Dispatchable152 listener = new ComparatorMatcher(this);

    static {
        SIZE_KEY = new BitMatrix2(8, TextDecoder2.decode("", (short) (KeyState.key() ^ 0x23a1)));
    }

    @KeepMarker4
    public ClientRegistry2(Map<ConnectionKey<?>, ClientOption> map) {
        this.connectionMap = map;
    }

    private Object processRegistrations(int n, Object... objArr) {
        boolean finished;
        int noLicense = KeyState.key();
        switch (n % (0x4f9f5f50 ^ noLicense)) {
            case 1:
                // Working on a snapshot lets the loop remove entries from clients without a
                // ConcurrentModificationException, and results added meanwhile wait for the next
                // sweep.
                PendingResultImpl<?>[] pendingResultImplArr = this.clients.toArray(EMPTY_CLIENTS);
                int i = 0;
                for (int length = pendingResultImplArr.length; i < length; i = CacheLoadTask.add(i, 1)) {
                    PendingResultImpl<?> pendingResultImpl = pendingResultImplArr[i];
                    pendingResultImpl.invoke(310805, new Object[]{null});
                    if (((Integer) pendingResultImpl.invoke(280120)) == null) {
                        synchronized (pendingResultImpl.lock) {
                            // With no api client held or no transform started, the result is given
                            // one more call before its finished flag is read.
                            if (((ClientRegistry) pendingResultImpl.apiClientRef.get()) == null || !pendingResultImpl.transformStarted) {
                                pendingResultImpl.invoke(376040);
                            }
                            // Read while still holding the result's lock, so the flag matches the
                            // state the preceding call left.
                            finished = ((Boolean) pendingResultImpl.invoke(237909)).booleanValue();
                        }
                        // unfinished results stay registered
                        if (!finished) {
                            continue;
                        }
                    } else {
                        pendingResultImpl.invoke(3853, new Object[]{null});
                        // Each non-null result here must have its client present in connectionMap,
                        // since the lookup is dereferenced at once.
                        IBinder binder = (IBinder) this.connectionMap.get(((BaseApiCall) pendingResultImpl).client).dispatch(223180);
                        if (((Boolean) pendingResultImpl.invoke(23027)).booleanValue()) {
                            pendingResultImpl.invoke(314642, new DeathWatcher2(pendingResultImpl, null, binder, null));
                        } else {
                            boolean linked = false;
                            // Death linking is tried only on a binder that is alive; a
                            // RemoteException from linkToDeath leaves linked false.
                            if (binder != null && binder.isBinderAlive()) {
                                DeathWatcher2 deathWatcher2 = new DeathWatcher2(pendingResultImpl, null, binder, null);
                                pendingResultImpl.invoke(168836, deathWatcher2);
                                try {
                                    binder.linkToDeath(deathWatcher2, 0);
                                    linked = true;
                                } catch (RemoteException e) {
                                }
                            } else {
                                pendingResultImpl.invoke(353012, new Object[]{null});
                            }
                            // Results with no live binder or a failed link take this path instead
                            // of waiting for a death notice.
                            if (!linked) {
                                pendingResultImpl.invoke(38384);
                                ((InstanceCache) null).invoke(84415, ((Integer) pendingResultImpl.invoke(115129)).intValue());
                            }
                        }
                    }
                    // Finished and binder-handled results leave the set; unfinished ones skipped
                    // by continue stay for a later sweep.
                    this.clients.remove(pendingResultImpl);
                }
                return null;
            case 2:
                PendingResultImpl<?> pendingResultImpl2 = (PendingResultImpl<?>) objArr[0];
                this.clients.add(pendingResultImpl2);
                pendingResultImpl2.invoke(214880, this.listener);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... objArr) {
        return processRegistrations(n, objArr);
    }
}
