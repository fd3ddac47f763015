/*
 * Lifecycle observer bound to an ActivityHost: when its owner reaches ON_STOP it cancels deferred
 * input events on the host's view, and other events are ignored. The observer callback and invoke
 * both go through dispatchStateChange, whose case is picked by a KeyState-derived remainder. A
 * separate static helper requests three tasks from one base task, all on the secondary executor
 * with the same listener.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

@KeepMarker4
public class StopCancelObserver implements LifecycleEventObserver {
    public final ActivityHost host;
    public StopCancelObserver(ActivityHost host){
        this.host = host;
    }

    public static Object prepareViews(int op, Object... params){
        switch (op % (0x4f9f5f50 ^ KeyState.key())){
            case 2:
                final BaseTask2<?> baseTask = (BaseTask2<?>) params[0];
                final CompositeListener2 listener = (CompositeListener2) params[1];
                // The three requests run in this order on the same base task and listener.
                BaseTask2<?> subTaskA = (BaseTask2<?>) baseTask.ensureCapacity(180351, ExecutorHolder.secondaryExecutor, listener);
                BaseTask2<?> subTaskB = (BaseTask2<?>) baseTask.ensureCapacity(322317, ExecutorHolder.secondaryExecutor, listener);
                BaseTask2<?> subTaskC = (BaseTask2<?>) baseTask.ensureCapacity(333822, ExecutorHolder.secondaryExecutor, listener);
                return null;

        }
        return null;
    }

    private Object dispatchStateChange(int op,Object... params){
        switch (op % (0x4f9f5f50 ^ KeyState.key())){
            case 2853:
                LifecycleOwner source = (LifecycleOwner)params[0];
                Lifecycle.Event event = (Lifecycle.Event) params[1];
                // Only ON_STOP acts, and a host without a view makes it a no-op;
                // cancelPendingInputEvents drops deferred high-level input events such as posted
                // clicks.
                if (event == Lifecycle.Event.ON_STOP) {
                    if (this.host.mView != null) {
                        this.host.mView.cancelPendingInputEvents();
                    }
                }


        }
        return null;
    }


    @Override
    public void onStateChanged(@KeepMarker4 @NonNull LifecycleOwner source, @KeepMarker4 @NonNull Lifecycle.Event event) {

        dispatchStateChange(64245,source,event);
    }

    public Object invoke(int op,Object... params){
        return dispatchStateChange(op,params);
    }
}
