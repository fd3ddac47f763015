/*
 * Builds a DatabaseHelper from holders of a context, a name and a size, read each time an instance
 * is made, and offers it through the ValueSource interface.
 */
package app.core;

import android.content.Context;

@KeepMarker4
public final class DatabaseHelperFactory implements ValueSource {
    @KeepMarker4
    public final ValueHolder<Context> contextProvider;
    @KeepMarker4
    public final ValueHolder<String> nameProvider;
    @KeepMarker4
    public final ValueHolder<Integer> sizeProvider;

    @KeepMarker4
    public DatabaseHelperFactory(ValueHolder<Context> contextProvider, ValueHolder<String> nameProvider, ValueHolder<Integer> sizeProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.sizeProvider = sizeProvider;
    }

    private Object createInstance(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1870:
                // Every holder is read anew on each call, so each call yields a fresh helper; a
                // null size throws NullPointerException when unboxed.
                return new DatabaseHelper(this.contextProvider.get(), this.nameProvider.get(), this.sizeProvider.get().intValue());
            default:
                return null;
        }
    }

    @Override // app.core.ValueSource
    public Object dispatch(int i, Object... objArr) {
        return createInstance(i, objArr);
    }

    @Override // app.core.ValueSource
    public Object get() {
        // get passes one fixed selector and no arguments, so its result depends on which case that
        // selector reaches.
        return createInstance(51751, new Object[0]);
    }
}
