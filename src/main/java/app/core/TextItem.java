/*
 * Wraps a string over a BaseDescriptor built with EmptyTag.INSTANCE and answers integer-coded
 * requests. Codes that reduce to 1 or 17 return the text; any other code falls through to
 * BaseDescriptor.invoke. The static createFactory, for a code that reduces to 3, wraps the Class
 * passed first into a ClassSpec.
 */
package app.core;

public final class TextItem extends BaseDescriptor {

    public final String text;

    public TextItem(String str) {
        super(EmptyTag.INSTANCE);
        this.text = str;
    }

    private Object handle(int n, Object ... objectArray) {
        int n2 = n % (0x4F9F5F50 ^ KeyState.key());
        switch (n2) {
            case 1: {
                return this.text;
            }
            case 17: {
                return this.text;
            }
        }
        // The already reduced code n2, not the raw n, is passed on to the superclass.
        return super.invoke(n2, objectArray);
    }

    public static Object createFactory(int n, Object ... objectArray) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 3: {
                Class clazz = (Class)objectArray[0];
                return new ClassSpec(clazz, 1, 0);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
