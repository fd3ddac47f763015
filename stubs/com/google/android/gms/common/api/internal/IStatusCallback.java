// Stand-in: the binder interface for status callbacks of Play services, which
// play-services-basement on Maven Central does not ship. The app's own proxy carries the calls.
package com.google.android.gms.common.api.internal;

import android.os.IInterface;

public interface IStatusCallback extends IInterface {
}
