// Stand-in: the binder interface for account-resolution callbacks of Play services, which
// play-services-basement on Maven Central does not ship. The app's own proxy and stub classes
// (ResolveAccountProxy, ResolveAccountCallbacksStub) carry the transactions.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface IResolveAccountCallbacks extends IInterface {
}
