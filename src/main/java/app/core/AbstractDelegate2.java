/*
 * Maps an integer selector to one of two wrapper objects built around this delegate, and returns
 * null for any other selector.
 */
package app.core;

@Keep2
public abstract class AbstractDelegate2<T> {
    public Object dispatch(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return new FutureResolver(this);
            case 3:
                return new ChainedDelegate(this);
        }
        return null;
    }
}
