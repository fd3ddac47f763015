/*
 * Holds one value fixed at construction and returns it from dispatch for codes landing on case
 * 3216, after casting args[0] to ComponentContainer. Other codes return null.
 */
package app.core;

public final class ConstantProvider implements TypedDispatcher5 {

    public final Object value;

    public ConstantProvider(Object value) {
        this.value = value;
    }

    private Object provideValue(int provideValue, Object... args) {
      switch (provideValue % (0x4f9f5f50 ^ KeyState.key())) {
        case 3216:
          ComponentContainer componentContainer = (ComponentContainer) args[0];
          return value;
      }
      return null;
    }

    @Override
    public Object dispatch(int i, Object... a) {
      return provideValue(i, a);
    }
}
