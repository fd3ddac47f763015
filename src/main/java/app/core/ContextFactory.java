/*
 * Singleton factory whose codes, reduced by a KeyState-derived modulus, either return the shared
 * instance or build a ConsentChecker.
 */
package app.core;

import android.content.Context;

public final class ContextFactory
implements TypedDispatcher5 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    private ContextFactory() {
    }

    private Object access(int n, Object ... arrobject) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 3216: 
        }
        // The first argument supplies the Context: the ComponentContainer is asked for
        // Context.class, and the cast assumes it returns one.
        ComponentContainer componentContainer = (ComponentContainer)arrobject[0];
        return new ConsentChecker((Context)componentContainer.invoke(305758, Context.class));
    }

    public static Object dispatchStatic(int n, Object ... arrobject) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 3: 
        }
        // Every caller of this case gets the same INSTANCE.
        return INSTANCE;
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.access(n, arrobject);
    }
}
