/*
 * Singleton EntityCollector that answers two operation codes with the shared EmptySet and leaves
 * every other code to the superclass.
 */
package app.core;

@KeepMarker4
public final class DefaultSingleton
extends EntityCollector {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    private DefaultSingleton() {
    }

    private Object getDefaultKey(int n, Object ... objectArray) {
        int op = n % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1054: 
            case 476: {
                // Both codes share one result object rather than building a new set each call.
                return EmptySet.INSTANCE;
            }
        }
        return super.invoke(op, objectArray);
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.getDefaultKey(n, objectArray);
    }
}
