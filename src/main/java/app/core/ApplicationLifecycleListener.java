/*
 * Contract for objects told when the application's lifecycle state changes, plus a selector-based
 * dispatch entry.
 */
package app.core;

import android.app.Application;

public interface ApplicationLifecycleListener {
    Object dispatch(int i, Object... objArr);

    void onApplicationLifecycleChanged(Application application, LifecycleState state);
}
