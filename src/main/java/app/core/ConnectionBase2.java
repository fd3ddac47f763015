/*
 * Abstract GmsServiceBrokerStub subclass that only adds an empty public constructor.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public abstract class ConnectionBase2 extends GmsServiceBrokerStub {
	@KeepMarker4
	@KeepForSdk
	public ConnectionBase2() {
	}
}
