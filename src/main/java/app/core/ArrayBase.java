/*
 * Adds one case to BitmapBuilder's dispatch: it reports the length of CodeDecoder2.GUARD_PATTERN.
 * Every other code goes to the superclass.
 */
package app.core;

public abstract class ArrayBase extends BitmapBuilder {

    private Object dispatchArray(int i, Object... a) {
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 2: {
                return CodeDecoder2.GUARD_PATTERN.length;
            }
        }

        // The superclass receives the reduced index rather than the raw code i.
        return super.dispatch(index, a);
    }

    @Override
    public Object dispatch(int i, Object... a) {
        return dispatchArray(i, a);
    }

}
