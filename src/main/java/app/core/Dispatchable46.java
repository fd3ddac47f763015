/*
 * Single-method contract that takes an int code and variable arguments, and is annotated for
 * worker threads.
 */
package app.core;

import androidx.annotation.WorkerThread;

@KeepMarker4
@WorkerThread
public interface Dispatchable46 {
	Object dispatch(int code, Object... args);
}
