/*
 * Dagger singleton component that is also Closeable. close() sends a fixed code through dispatch
 * to the private handle. The one case in handle dispatches another code to this component, casts
 * the result to WorkerCloseable and closes it; every other reduced code returns null.
 */
package app.core;

import dagger.Component;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

@KeepMarker4
@Singleton
@Component(modules = {ModuleDispatcher.class, ModuleBase.class, MenuModule.class, DispatchModule.class, AppModule.class, AppModule2.class})
public abstract class AppComponent implements Closeable {
    private Object handle(int n, Object ... objectArray) throws IOException {
        // The divisor is read from KeyState.key() at call time, so which case a code reaches
        // depends on that value.
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 1549: {
                ((WorkerCloseable)this.dispatch(11512, new Object[0])).close();
                return null;
            }
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        this.handle(354553, new Object[0]);
    }

    public Object dispatch(int n, Object ... objectArray) throws IOException {
        return this.handle(n, objectArray);
    }
}
