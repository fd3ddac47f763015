/*
 * Immutable record of three strings and a flag, with an index-based dispatch and a static hash
 * helper that accepts null. Dispatch returns a single field for remainders 1 to 4, builds a joined
 * text for 17, and defers every other remainder to the base descriptor.
 */
package app.core;

public final class TextEntry extends BaseDescriptor {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean enabled;

    /**
     * Defaults enabled to false.
     */
    public TextEntry(String str, String str2, String str3) {
        this(str, str2, str3, false);
    }

    public TextEntry(String first, String second, String third, boolean fourth) {
        super(EmptyTag.DEFAULT);
        // The first two arguments are stored crosswise: the second argument becomes firstText and
        // the first becomes secondText, which dispatch cases 3 and 1 return.
        this.firstText = second;
        this.secondText = first;
        this.thirdText = third;
        this.enabled = fourth;
    }

    @Override
    public Object dispatch(int index, Object... args) {
        int c = index % (0x4f9f5f50 ^ KeyState.key());
        if (c != 1) {
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 17) {
                            // Passes the already-reduced remainder, not the original index, to the
                            // base class.
                            return super.invoke(c, args);
                        } else {
                            // Appends firstText, secondText, thirdText and enabled in that order
                            // through the same joinMessages id; 80 is only the builder's starting
                            // capacity.
                            StringBuilder builder = new StringBuilder(80);
                            AppException.joinMessages(260919, this.firstText, builder);
                            AppException.joinMessages(260919, this.secondText, builder);
                            AppException.joinMessages(260919, this.thirdText, builder);
                            AppException.joinMessages(260919, Boolean.toString(this.enabled), builder);
                            return builder.toString();
                        }
                    } else {
                        return this.enabled;
                    }
                } else {
                    return this.firstText;
                }
            } else {
                return this.thirdText;
            }
        } else {
            return this.secondText;
        }
    }

    public static Object dispatchStatic(int index, Object... args) {
        if (index % (0x4f9f5f50 ^ KeyState.key()) != 7) {
            return null;
        }
        Object obj = args[0];
        // Null maps to hash 0; otherwise the object's own hashCode is returned boxed.
        return obj != null ? obj.hashCode() : 0;
    }
}
