/*
 * An abstract API call typed to LocationServiceClient, built from the shared ServiceLocator2.store
 * and a given registry. Dispatch is passed on unchanged.
 */
package app.core;

@Keep2
public abstract class TypedDispatcher8<R extends Dispatchable94> extends
        BaseApiCall<R, LocationServiceClient> {
    public TypedDispatcher8(ClientRegistry clientRegistry) {
        super(ServiceLocator2.store, clientRegistry);
    }

    @Override public Object dispatch(int fun, Object... __) {
        return super.dispatch(fun, __);
    }
}
