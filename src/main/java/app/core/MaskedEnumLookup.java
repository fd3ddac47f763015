/*
 * Maps elements of a Dispatcher98 array to and from a bit field inside a packed int. The
 * constructor passes width and a value computed from the mapping to Dimensions2 and keeps the
 * array in values. The lookups read width and height from the superclass. Encoding shifts an
 * element's code left by width. Decoding masks height bits at that offset and scans values for the
 * element whose dispatch(6030) result equals the extracted bits.
 */
package app.core;

@Keep2
public class MaskedEnumLookup<E extends Dispatcher98> extends Dimensions2<E>
{
    @Keep2
    public final E[] values;

    @Keep2
    public MaskedEnumLookup(int width, E[] mapping)
    {
        super(width, (Integer) IntentHandler3.compute(226385, new Object[] { mapping }), null);
        values = mapping;
    }


    private Object findMatchingElement(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1 -> {
                Dispatcher98 element = (Dispatcher98)this.dispatch(46047, ((Integer)args[0]).intValue());
                return element;
            }
            case 2 -> {
                Dispatcher98 element = (Dispatcher98)args[0];
                int code = (Integer)element.dispatch(13704);
                // For example, code 3 with width 4 encodes as 48.
                return code << this.width;
            }
            case 3 -> {
                // extracts the masked bits and returns the element whose code matches them
                int packed = (Integer)args[0];
                // For example, height 2 and width 4 give the mask 0b11 shifted to 0b110000, so
                // packed 0b100101 yields code 2.
                int mask = (1 << this.height) - 1;
                int shift = this.width;
                int code = LazyFactory.and(packed, mask << shift) >> shift;
                E[] elements = this.values;
                int count = elements.length;
                // The scan is linear and returns the first match, so duplicate codes resolve to
                // the earliest element; when nothing matches it returns null.
                for (int index = 0; index < count; index = ArithmeticKt.add(index, 1)) {
                    Dispatcher98 element = elements[index];
                    if ((Integer)element.dispatch(6030) == code) {
                        return element;
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object ... args) {
        return this.findMatchingElement(op, args);
    }
}
