/*
 * Deserializes objects while resolving each class by name through the class loader that loaded
 * this stream class, rather than the default resolution. resolveClass routes through dispatch with
 * a fixed code.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * An ObjectInputStream subclass that resolves classes using the class loader that loaded
 * this class.
 */
@KeepMarker4
public class ClassResolvingInputStream extends ObjectInputStream {

    public final ClassOwner owner;

    public ClassResolvingInputStream(ClassOwner owner, InputStream input) throws IOException {
        super(input);
        this.owner = owner;
    }

    @KeepMarker4
    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc)
            throws IOException, ClassNotFoundException {
        return (Class<?>) resolveDispatch(180341, desc);
    }

    private Object resolveDispatch(int i, Object... args)
            throws IOException, ClassNotFoundException {
        // Only this reduced index performs resolution. Any other code returns null.
        if (i % (0x4f9f5f50 ^ KeyState.key()) == 2) {
            ObjectStreamClass desc = (ObjectStreamClass) args[0];
            // Passing false to Class.forName loads the class without running its static
            // initializers during deserialization. A ClassNotFoundException from forName
            // propagates to whoever is reading the stream.
            Class<?> clazz =
                    Class.forName(desc.getName(), false,
                            ClassResolvingInputStream.class.getClassLoader());
            return clazz != null ? clazz : super.resolveClass(desc);
        }

        return null;
    }

    public Object dispatch(int i, Object... args) throws IOException, ClassNotFoundException {
        return resolveDispatch(i, args);
    }
}
