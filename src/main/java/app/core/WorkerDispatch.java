/*
 * A callback interface marked @WorkerThread, so its int-op dispatch is meant to run off the main
 * thread.
 */
package app.core;

import androidx.annotation.WorkerThread;

@Keep2
@WorkerThread
public interface WorkerDispatch {
    Object dispatch(int i, Object... objArr);
}
