/*
 * Holds one static entry point that picks an operation from an integer code reduced modulo a value
 * derived from KeyState.key(), then casts its varargs to that operation's types. One operation
 * compares a String's content with a StringBuffer. The other searches a short array backwards for
 * the first element a predicate accepts, and returns it boxed or null. Codes that match neither
 * case return null.
 */
package app.core;

@Keep2
public class ArraySearch2 {

    public static Object dispatch(int what, Object... args) {
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                String text = (String) args[0];
                StringBuffer buffer = (StringBuffer) args[1];
                // A null text raises NullReceiverException, with a message built by
                // ClearFieldTask.decodeString, instead of reaching contentEquals.
                if (text == null) {
                    int i1;
                    int i2;
                    throw new NullReceiverException(
                            ClearFieldTask.decodeString("",
                                    (short) (~-9902 & (i1 = RandomSource3.nextInt()) | ~i1 & ~0x26ad),
                                    (short) (~-21279 & (i2 = RandomSource3.nextInt()) | ~i2 & ~0x531e)
                            )
                    );
                } else {
                    return text.contentEquals(buffer);
                }
            }
            case 2: {
                short[] values = (short[]) args[0];
                ElementPredicate predicate = (ElementPredicate) args[1];
                IndexProgression indices = ArrayOps3.indicesOf(values);
                // The progression from ArrayOps3 supplies the start index through its dispatch
                // call and the lower bound through its first field. If the start lies below first,
                // the range is empty and null is returned.
                int index = (int) indices.dispatch(130460);
                int first = indices.first;
                if (index < first) {
                    return null;
                } else {
                    // Walks from the last index down to the first.
                    do {
                        // Each element is read through DispatchRunnable3.unsignedOf, narrowed back
                        // to short, and boxed before the predicate sees it.
                        short item = (short) DispatchRunnable3.unsignedOf(291614, values, index);
                        if ((boolean) (Object) predicate.dispatch(127919, ShortBoxer.box(item))) {
                            return ShortBoxer.box(item);
                        }

                        // Stopping here once first has been tested keeps the decrement from
                        // stepping below the range.
                        if (index == first) {
                            break;
                        }

                        // Bitwise addition of -1.
                        int carry = -1;
                        // The loop ends because carry shifts left every round. For example, an
                        // index of 3 ends as 2 once the carries have rippled out of the top bit.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    } while(true);
                }

                return null;
            }
        }

        return null;
    }
}
