/*
 * Adapts a TaskSource into a TaskApiCall. The constructor hands the mandatory feature list and the
 * auto-resolve flag to the superclass. Dispatch takes a KeepMarker and a TaskSource2 from its
 * argument array and passes them on to the delegate's held call.
 */
package app.core;

/** Hands dispatched calls on to the call held by the {@link TaskSource} it was created with. */
@KeepMarker4
public final class EventForwarder4 extends TaskApiCall {
    public final TaskSource delegate;

    public EventForwarder4(
            TaskSource delegate, VersionedKey[] mandatoryFeatures, boolean autoResolveMissingFeatures) {
        super(mandatoryFeatures, autoResolveMissingFeatures, null);
        this.delegate = delegate;
    }

    @Override
    public Object dispatch(int key, Object... dispatchObjects) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                KeepMarker keepMarker = (KeepMarker) dispatchObjects[0];
                TaskSource2 taskCompletionSource = (TaskSource2) dispatchObjects[1];
                // The arguments must arrive in this order, or the casts above fail.
                delegate.call.dispatch(80230, keepMarker, taskCompletionSource);
                return null;
        }
        return null;
    }
}
