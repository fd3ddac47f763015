/*
 * Contract for work annotated to run on a worker thread, exposing only selector-based dispatch.
 */
package app.core;

import androidx.annotation.WorkerThread;

@KeepMarker4
@WorkerThread
public interface BackgroundTask2 {
    Object dispatch(int id, Object... args);
}
