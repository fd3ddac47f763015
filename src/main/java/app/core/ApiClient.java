/*
 * Configures a BaseClient with settings, a ConnectionHolder, callbacks and a client factory, then
 * registers the new instance with the inherited dispatcher. Every call arrives through invoke,
 * which passes to dispatchCall. That method takes the remainder of the code modulo a value derived
 * from KeyState.key() and either handles the case itself or forwards the remainder to the
 * superclass. One case writes a ConnectionManager into the shared holder and returns the stored
 * settings. Another builds a ServiceConnector from a context and handler plus the stored callbacks
 * and factory.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

@app.core.KeepMarker4
public final class ApiClient<O extends ClientApiOptions> extends app.core.BaseClient<O> {
    @app.core.KeepMarker4
    public final app.core.ClientFactory<? extends app.core.ClientConnection,app.core.EmptySettings> factory;
    public final app.core.ConnectionHolder holder;
    public final app.core.ClientSettings callbacks;
    public final app.core.ClientOption settings;

    @app.core.KeepMarker4
    public ApiClient(@app.core.KeepMarker4 @NonNull android.content.Context context,
                     app.core.TypedKey<O> key,
                     android.os.Looper looper,
                     @app.core.KeepMarker4 @NonNull app.core.ClientOption settings,
                     @app.core.KeepMarker4 @NonNull app.core.ConnectionHolder holder,
                     app.core.ClientSettings callbacks,
                     app.core.ClientFactory<? extends app.core.ClientConnection,app.core.EmptySettings> factory) {
        super(context, key, looper);
        this.settings = settings;
        this.holder = holder;
        this.callbacks = callbacks;
        this.factory = factory;
        // Runs after the four field assignments, so any callback reached through the dispatcher
        // already sees them set.
        this.dispatcher.invoke(245573, this);
    }

    private Object dispatchCall(int code, Object... args) {
        // The reduced code is also what gets passed on to the superclass.
        int key = code % (0x4F9F5F50 ^ app.core.KeyState.key());
        switch (key) {
            // Expects args[0] to be a Looper and args[1] a ConnectionManager. A wrong type throws
            // ClassCastException, and fewer than two arguments throw
            // ArrayIndexOutOfBoundsException. Writing holder.delegate changes state seen by every
            // other user of the same ConnectionHolder.
            case 0x15: 
                Looper looper = (Looper) args[0];
                app.core.ConnectionManager connectionManager = (app.core.ConnectionManager) args[1];
                this.holder.delegate = connectionManager;
                return this.settings;
            case 22: 
                Context context = (Context) args[0];
                Handler handler = (Handler) args[1];
                // Each call builds a new ServiceConnector; nothing here caches it.
                return new app.core.ServiceConnector(context, handler, this.callbacks, this.factory);
            default:
                return super.invoke(key, args);
        }
    }

    /**
     * Static counterpart to invoke. Only remainder 2 returns a value, a fresh TaskSource built
     * with a null argument; every other remainder returns null.
     */
    public static Object createResult(int code, Object... args) {
        switch (code % (0x4F9F5F50 ^ app.core.KeyState.key())) {
            case 2: {
                return new app.core.TaskSource<Object>(null);
            }
        }

        return null;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatchCall(code, args);
    }
}
