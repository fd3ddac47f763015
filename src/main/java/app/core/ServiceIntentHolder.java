/*
 * Pairs a service with the intent and start id of one start request. getIntent returns that
 * intent, and a dispatch case stops the service for exactly that start.
 */
package app.core;

import android.content.Intent;

@KeepMarker4
public final class ServiceIntentHolder implements IntentProvider {
    public final BaseProxyService service;
    public final Intent target;
    public final int startId;

    public ServiceIntentHolder(BaseProxyService service, Intent intent, int id) {
        this.service = service;
        this.target = intent;
        this.startId = id;
    }

    private Object dispatchService(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.current())) {
            case 1312:
                // stopSelf(startId) stops the service only if this id is from its most recent
                // start, so a later start keeps it running.
                this.service.stopSelf(this.startId);
                return null;
            case 1995:
                return this.target;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchService(i, objArr);
    }

    @Override
    public Intent getIntent() {
        return (Intent) dispatchService(86409);
    }
}
