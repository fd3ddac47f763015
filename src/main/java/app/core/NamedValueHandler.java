/*
 * Writes one named value into a RequestBuilder6. The constructor derives fieldName from the given
 * name and a decoded string through FileTreeWalk.resolveFile. Remainder 1 converts args[1] with
 * valueConverter and hands the name and the text to the builder, and other remainders go to
 * AbstractDelegate2.
 */
package app.core;

@KeepMarker4
public final class NamedValueHandler<T> extends AbstractDelegate2<T> {

    public final String fieldName;

    @KeepMarker4
    public final Converter3<T, String> valueConverter;

    @KeepMarker4
    public NamedValueHandler(String str, Converter3<T, String> converter3) {
        int seed = RandomSource3.nextInt();
        this.fieldName = (String) FileTreeWalk.resolveFile(360686, str, TextDecoder2.decode("", (short) ((seed | 0xffffe5ea) & (~seed | ~-6678))));
        this.valueConverter = converter3;
    }

    /**
     * Applies the converted value to the request builder if both exist.
     */
    private Object applyToBuilder(int i, Object... args) {
        int selector = i % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 1:
                RequestBuilder6 builder = (RequestBuilder6) args[0];
                Object obj = args[1];
                // A null value or a null conversion result leaves the builder untouched, so absent
                // values add nothing; the branch returns null in every case.
                if (obj != null) {
                    String str = (String) valueConverter.dispatch(16039, obj);
                    if (str != null) {
                        builder.dispatch(57557, this.fieldName, str);
                    }
                }
                return null;
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int input, Object... args) {
        return applyToBuilder(input, args);
    }
}
