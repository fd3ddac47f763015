/*
 * A single shared LabeledTransform built from a decoded label, RriConverter.INSTANCE and null. The
 * private constructor prevents any other instance.
 */
package app.core;

@KeepMarker4
public final class DefaultTransform extends LabeledTransform {
    public static final DefaultTransform INSTANCE = new DefaultTransform();

    private DefaultTransform() {
        super(TextDecoder.decodeString("", (short) ForwardingCollection.xor(LayoutConstraints.key(), 14346)), RriConverter.INSTANCE, null);
    }
}
