/*
 * Supplies a TransportRuntime built from five holders. Each holder is read when get is called, not
 * when the factory is constructed. get goes through the same key-reduced handler as dispatch. Only
 * the building case returns a value, and it builds a new runtime on every call; any other
 * remainder yields null.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportRuntime;

@KeepMarker4
public final class TransportRuntimeFactory implements ValueSource {
    @KeepMarker4
    public final ValueHolder<TimeSource> primaryProvider;
    @KeepMarker4
    public final ValueHolder<TimeSource> secondaryProvider;
    @KeepMarker4
    public final ValueHolder<TaskScheduler> configProvider;
    @KeepMarker4
    public final ValueHolder<BackgroundUploader> clockProvider;
    @KeepMarker4
    public final ValueHolder<DataFetcher> executorProvider;

    @KeepMarker4
    public TransportRuntimeFactory(ValueHolder<TimeSource> primaryProvider, ValueHolder<TimeSource> secondaryProvider,
            ValueHolder<TaskScheduler> configProvider, ValueHolder<BackgroundUploader> clockProvider,
            ValueHolder<DataFetcher> executorProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1870:
                // The five holders are read and passed in the order the constructor received them,
                // so the runtime constructor's parameter order must match the field order used
                // here.
                return new TransportRuntime(primaryProvider.get(), secondaryProvider.get(), configProvider.get(),
                        clockProvider.get(), executorProvider.get());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public Object get() {
        return handle(251275);
    }
}
