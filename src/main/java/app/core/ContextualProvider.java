/*
 * Builds a CollectionConfigStorage from the held Context, a string read through the Host and a
 * MethodDispatcher looked up in the Host's registry. get() and invoke() both go through one
 * switch, and any id whose reduced value matches no case yields null.
 */
package app.core;

import android.content.Context;

public final class ContextualProvider implements Supplier3 {
    public final Host source;

    public final Context context;

    public ContextualProvider(Host source, Context context) {
        this.source = source;
        this.context = context;
    }

    private Object dispatch(int methodId, Object... args) {
        // The id is reduced modulo a value derived from KeyState.key(), so the case labels are
        // compared with the reduced id, not the id passed in.
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 1870:
                {
                    Host source = this.source;
                    Context context = this.context;
                    return new CollectionConfigStorage(context, (String) source.invoke(99770),
                            (MethodDispatcher) source.registry.invoke(378661, MethodDispatcher.class));
                }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    public Object get() {
        return dispatch(166861);
    }
}
