/*
 * Exception subtype that passes its message unchanged to the StreamException constructor.
 */
package app.core;

public final class NamedType extends StreamException {
    public NamedType(String str) {
        super(str);
    }
}
