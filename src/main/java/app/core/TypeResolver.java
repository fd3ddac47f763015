/*
 * A singleton Handler6 that, given a class, checks that it is a GeneratedMessage subtype, obtains
 * its default instance and asks that instance for its MessageInfo. It looks the default instance
 * up in GeneratedMessage.defaultInstances. Failing that, it forces class initialization with
 * Class.forName and looks again. As a last step it allocates an instance, asks that instance for
 * the default, and caches the result. A second branch only reports whether the class is a
 * GeneratedMessage subtype.
 */
package app.core;

/**
 * Resolves the message info of generated message classes.
 */
public final class TypeResolver
        implements Handler6 {

    /**
     * The only instance: the constructor is private, and the static dispatcher returns this in one
     * case.
     */
    public static final TypeResolver INSTANCE = new TypeResolver();

    private TypeResolver() {}

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object resolveClass(int opcode, Object... args){
switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
    case 2357:
        Class<?> cls = (Class<?>) args[0];
    // Classes outside the GeneratedMessage hierarchy are rejected with IllegalArgumentException,
    // and the message names the class.
    if (!GeneratedMessage.class.isAssignableFrom(cls)) {
        int seed = RandomSeeds.nextSeed();
        short shift = (short) (seed ^ 0x5656);
        short offset = (short) KeyMixer.mix(RandomSeeds.nextSeed(), 7865);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            chars[length] = codec.charOf(codec.codeOf(ch) - (shift + length) - offset);
            length++;
        }
        throw new IllegalArgumentException(new String(chars, 0, length) + cls.getName());
    }

    try {
        final Class<? extends GeneratedMessage> subType = cls.asSubclass(
                GeneratedMessage.class
        );
        GeneratedMessage instance = GeneratedMessage.defaultInstances.get(subType);
        if (instance == null) {
            // init message-class
            try {
                // Initializing the class runs its static initializers, which may register the
                // default instance, so the map is read again right after.
                Class.forName(subType.getName(), true, subType.getClassLoader());
            } catch (ClassNotFoundException cnfe) {
                short first = (short) (RandomSeeds.nextSeed() ^ 0x25ba);
                int second = RandomSeeds.nextSeed();
                throw new IllegalStateException(
                        ClearFieldTask.decodeString("", first, (short) (second ^ 0x623)),
                        cnfe
                );
        }
            instance = GeneratedMessage.defaultInstances.get(subType);
        }

        if (instance == null) {
            // A bare instance from InstanceAllocator is asked for the default instance with
            // Codes.GET_DEFAULT_INSTANCE. A null result throws, and a non-null one is cached so
            // later calls succeed at the first lookup.
            instance = (GeneratedMessage) ((GeneratedMessage) InstanceAllocator.allocate(
                    subType
            )).dispatch(130481, Codes.GET_DEFAULT_INSTANCE, null, null);
            if (instance == null) {
                throw new IllegalStateException(
                );
            }
            GeneratedMessage.defaultInstances.put(subType, instance);
        }
        return (MessageInfo) instance.dispatch(287798, Codes.BUILD_MESSAGE_INFO, null, null);
    } catch (Exception ex) {
        int first = RandomSeeds.nextSeed();
        int second = RandomSeeds.nextSeed();
        throw new RuntimeException(
                GetCurrentClass
                        .decodeString("", (short) (first ^ 0xa3b), (short) (second ^ 0x5695)) + cls.getName(),
                ex
        );
    }
    case 1118:
        Class<?> cls2 = (Class<?>) args[0];
// Reports subtype membership without resolving anything.
return (boolean) GeneratedMessage.class.isAssignableFrom(cls2);

    default:
    return null;
    }
    }

    @Override
    public Object dispatch(int encryptionCode, Object... args) {
        return resolveClass(encryptionCode, args);
    }
}
