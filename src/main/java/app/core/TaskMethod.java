/*
 * Abstract base that keeps a listener holder, an optional feature array and an auto-resolve flag.
 * It gives out the holder's key through its one dispatch case.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@KeepMarker4
public abstract class TaskMethod<A extends KeepMarker, L>
{
	@KeepMarker4
	public final ListenerHolder6<L> listenerHolder;
	public final boolean autoResolve;
	public final VersionedKey[] features;

	@KeepForSdk
	@KeepMarker4
	protected TaskMethod(final ListenerHolder6<L> listenerHolder) {
		this.listenerHolder = listenerHolder;
		this.features = null;
		this.autoResolve = false;
	}

	@KeepForSdk
	@KeepMarker4
	protected TaskMethod(final ListenerHolder6<L> listenerHolder, final VersionedKey[] features, final boolean autoResolve) {
		this.listenerHolder = listenerHolder;
		this.features = features;
		this.autoResolve = autoResolve;
	}

	private Object getListenerKey(int mask, Object ... args) {
		// Only one remainder returns the listener holder's key; all others give null.
		int sw = mask % (0x4f9f5f50 ^ KeyState.key());
		switch (sw) {
			case 1:
				return listenerHolder.key;
		}
		return null;
	}

	public Object dispatch(int mask, Object... payloadArgs) {
		return getListenerKey(mask, payloadArgs);
	}
}
