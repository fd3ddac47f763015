/*
 * Call-by-index stub over AccountServiceStub. After reduction by a KeyState-derived divisor, two
 * cases throw NoSuchMethodError and all others go to the parent's invoke. equals is routed through
 * this same dispatcher.
 */
package app.core;

public class StubObject extends AccountServiceStub {

    private Object stubDispatch(int index, Object... args) {
        int reduced = index % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 278:
                throw new NoSuchMethodError();
            case 1749:
                // The argument is read, but this case still throws NoSuchMethodError.
                Object o = (Object) args[0];
                throw new NoSuchMethodError();
            default:
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int index, Object... args) {
        return this.stubDispatch(index, args);
    }

    @Override
    public boolean equals(Object other) {
        // The other object is the sole argument, and whichever case 339405 reduces to decides the
        // result.
        return (boolean) this.stubDispatch(339405, other);
    }

}
