/*
 * Exposes a mutable ValueProvider field as a ValueSource. Both get and invoke go through one
 * private dispatch method. That method picks its case from the key reduced against a value
 * computed at runtime, so which case a key reaches depends on that value.
 */
package app.core;

@Retained
public final class ProviderWrapper7<T> implements ValueSource<T> {
    @Retained
    public ValueProvider<T> provider;

    /**
     * Routes a call by its key; the key is reduced modulo a value computed at runtime.
     */
    private Object dispatch(int opj, Object... par) {
        Object obj2 = null;
        switch (opj % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                obj2 = (ValueProvider) NullChecks.dispatchStatic(368360, this.provider);
                break;
            }
            case 2: {
                DelegateLinker.dispatchStatic(203371, this, (ValueProvider) par[0]);
                break;
            }
            // Reads the field once into a local and throws IllegalStateException when no provider
            // is set; otherwise it returns the provider's value.
            case 1870: {
                ValueProvider<T> provider = this.provider;
                if (provider == null) {
                    throw new IllegalStateException();
                }
                obj2 = provider.get();
                break;
            }
            default:
                return null;
        }
        return obj2;
    }

    @Override
    public Object invoke(int opj, Object... par) {
        return dispatch(opj, par);
    }

    @SuppressWarnings("unchecked")
    @Override
    @Retained
    public T get() {
        // The fixed key is reduced inside dispatch, and an unmatched key yields null, which the
        // unchecked cast passes through.
        return (T) dispatch(17218);
    }
}
