/*
 * Receives connection callbacks for a ConnectionManager and updates its shared state before asking
 * it to re-evaluate. One case stores a supplied ResolvableStatus in resultSecond, and another
 * stores UNSPECIFIED when a Bundle arrives; both then call processConnectionState. A third case
 * toggles the manager's connecting flag.
 */
package app.core;

import android.os.Bundle;

public final class StatusCallbackHandler implements Invocable14 {
    public final ConnectionManager owner;

    private StatusCallbackHandler(ConnectionManager connectionManager) {
        this.owner = connectionManager;
    }

    /**
     * Delegates to the private constructor with just the manager.
     */
    public StatusCallbackHandler(ConnectionManager connectionManager, LockedRunnable2 lockedRunnable) {
        this(connectionManager);
    }

    private Object handleStateChange(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 985:
                ResolvableStatus resolvableStatus=(ResolvableStatus)objArr[0];
                // Each case takes owner.lock and releases it in finally, so resultSecond and
                // connecting change only while the lock is held, and the lock is freed even if
                // processing throws.
                owner.lock.lock();
                try{
                    owner.resultSecond=resolvableStatus;
                    ConnectionManager.processConnectionState(owner);
                } finally {
                    owner.lock.unlock();
                }
                return null;
            case 1203:
                Bundle bundle=(Bundle)objArr[0];
                owner.lock.lock();
                try{
                    owner.resultSecond=ResolvableStatus.UNSPECIFIED;
                    ConnectionManager.processConnectionState(owner);
                } finally {
                    owner.lock.unlock();
                }
                return null;
            case 3503:
                int i2=(Integer)objArr[0];
                boolean bo=(Boolean)objArr[1];
                owner.lock.lock();
                try {
                    // If connecting is already set, it is cleared and the code and flag go to the
                    // manager's static dispatch; otherwise it is set and the code goes to
                    // primaryClient. Two calls in a row therefore alternate between the two paths.
                    if (owner.connecting) {
                        owner.connecting=false;
                        ConnectionManager.dispatchStatic(34538, owner, i2, bo);
                    }
                    else {
                        owner.connecting=true;
                        owner.primaryClient.dispatch(379712, i2);
                    }
                    return null;
                } finally {
                    owner.lock.unlock();
                }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return handleStateChange(i, objArr);
    }
}
