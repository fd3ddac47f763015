/*
 * Connects a client built by a factory and reports connection events to a WorkerDispatcher
 * callback. Reduced code 2 starts a connection and must run before codes 1473, 836 and 3686, which
 * dereference callback or client. The client is created on the handler's looper with this object
 * passed as both listener arguments. Some results reach the handler's thread through posted tasks.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.Set;

// 自定义服务客户端接口实现
public final class ServiceConnector5 extends ConnectorBase implements ConfigDispatchable, Dispatcher4 {

    /**
     * Factory used by the three-argument constructor; the four-argument form lets a caller supply
     * a different one.
     */
    @KeepMarker4
    private static DispatchBase25<? extends Connection3, EmptySettings> defaultClientFactory = CreatorHolder.factory; // 默认客户端工厂

    public final Context context;

    public final Handler handler;

    @KeepMarker4
    public Set<AccessScope> scopes; // AccessScope 集合

    @KeepMarker4
    public final DispatchBase25<? extends Connection3, EmptySettings> clientFactory; // 客户端工厂

    public ConnectionSettings options;

    public Connection3 client;

    public WorkerDispatcher callback; // 回调

    @KeepMarker4
    @WorkerThread
    public ServiceConnector5(Context context, Handler handler, @KeepMarker4 @NonNull ConnectionSettings settings) {
        this(context, handler, settings, defaultClientFactory);
    }

    @KeepMarker4
    @WorkerThread
    public ServiceConnector5(Context context, Handler handler, @KeepMarker4 @NonNull ConnectionSettings settings, DispatchBase25<? extends Connection3, EmptySettings> clientFactory) {
        this.context = context;
        this.handler = handler;
        // 解码非空检查的提示信息
        int seed = RandomSeeds.nextSeed();
        short key = (short) ((seed | 0x2416) & (~seed | ~9238));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            codePoints[index] = category.toCodePoint(IntMath2.add(IntMixer.mix(key, index), value));
            index++;
        }
        // The settings are stored through TimedRecord3 with the message built just above, while
        // scopes are read from the settings argument itself.
        this.options = (ConnectionSettings) TimedRecord3.requireNonNull(345336, settings, new String(codePoints, 0, index));
        this.scopes = settings.scopes;
        this.clientFactory = clientFactory;
    }

    private Object dispatch(int fn, Object... p) {
        int op = fn % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 2: {
                WorkerDispatcher callback = (WorkerDispatcher) p[0];
                // An earlier client receives code 255443 before the new one replaces it.
                if (this.client != null) {
                    this.client.dispatch(255443);
                }
                // sessionId is set from this object's identity hash before the factory call, so
                // the new client is built with it already in options.
                this.options.sessionId = System.identityHashCode(this);
                this.client = (Connection3) this.clientFactory.invoke(115111, this.context, this.handler.getLooper(), this.options, this.options.callbacks, this, this);
                this.callback = callback;
                // With no scopes requested, RefreshTask3 is posted to the handler instead of
                // connecting; otherwise connect() is called right away on the calling thread.
                if (this.scopes == null || this.scopes.isEmpty()) {
                    this.handler.post(new RefreshTask3(this));
                } else {
                    this.client.connect();
                }
                break;
            }
            case 1473: {
                ResolvableStatus resolvableStatus = (ResolvableStatus) p[0];
                this.callback.invoke(62464, resolvableStatus);
                break;
            }
            case 2354: {
                ResponseData response = (ResponseData) p[0];
                // The response is handled on the handler's thread through ConnectionNotifier2, not
                // on the caller's thread.
                this.handler.post(new ConnectionNotifier2(this, response));
                break;
            }
            case 836: {
                Bundle connectionHint = (Bundle) p[0];
                // The connection hint is not used; only the client is called, with this object.
                this.client.dispatch(262538, this);
                break;
            }
            case 3686: {
                int cause = (Integer) p[0];
                // The suspension cause is not passed on to the client.
                this.client.dispatch(44408);
                break;
            }
            default: { return super.invoke(op, p); }
        }
        return null;
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
