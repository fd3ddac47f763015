package app.core;

import android.content.Context;

/**
 * 服务提供者类，用于创建 ComponentProvider 实例。
 */
@KeepMarker4
public final class ServiceProvider implements ValueSource5 {

    // Holder 实例，持有 Context 实例
    @KeepMarker4
    public final Holder4<Context> contextProvider;

    // Holder 实例，持有 TimeSources 实例
    @KeepMarker4
    public final Holder4<TimeSources> dependencyProvider;

    @KeepMarker4
    public ServiceProvider(Holder4<Context> contextProvider, Holder4<TimeSources> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    private Object createService(int key, Object ...args){
        if (key % (KeyState.key() ^ 0x4f9f5f50) != 1870) {
            return null;
        }
        return new ComponentProvider(contextProvider.get(), dependencyProvider.get());
    }

    public Object dispatch(int key, Object ...args){
        return createService(key,args);
    }

    /**
     * 获取 ComponentProvider 实例。
     * <p>
     * 返回使用所持有的 Context 和 TimeSources 创建的 ComponentProvider 实例。
     */
    @Override
    public Object get() {
        return dispatch(220579);
    }
}
