/*
 * Wraps an ExecutorService so that an Intent passed to dispatch under the matching code becomes an
 * IntentCommandTask handed to JobCoordinator.submitAsync with that executor; other codes return
 * null.
 */
package app.core;

import android.content.Intent;

import java.util.concurrent.ExecutorService;

public class IntentExecutor implements IntentDispatcher {

    public final ExecutorService executor;

    public IntentExecutor(ExecutorService executor) {
        this.executor = executor;
    }


    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3690:
                Intent intent = (Intent) args[0];
                return (BaseTask) JobCoordinator.submitAsync(207207, executor, new IntentCommandTask(intent));
            default:
                return null;
        }
    }
}
