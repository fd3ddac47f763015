/*
 * Abstract typed dispatch base that leaves its single integer-keyed dispatch method, taking
 * variable arguments, for subclasses to implement.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

@Keep
@KeepForSdk
@VisibleForTesting
public abstract class DispatchBase25<T extends ClientOption, O> extends TypedDispatchBase<T, O> {
    
    public abstract Object dispatch(int case_id, Object... args);
    
}
