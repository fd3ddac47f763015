/*
 * Resolves an instance of ExtensionRegistry2 or of a subclass in this package by loading an
 * implementation class by name and instantiating it. When that class is absent, it asks every
 * ServiceLoader provider of ComponentLoader instead. Each ComponentLoader found produces the
 * component through invoke6, and the result is cast to the requested class. With several
 * providers, a public static method of the requested class that takes a Collection picks the
 * result; with none, the result is null. Reflection failures are rethrown as
 * IllegalStateException, and classes from other packages are refused with
 * IllegalArgumentException.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Locates the implementation of a component type: first through a generated class name,
 * then through {@link ServiceLoader}.
 *
 * @param <T> The return type, usually an interface or a base class
 */
@KeepMarker4
abstract public class ComponentLoader<T extends ExtensionRegistry2> {

    /**
     * The logger is named after AppLog rather than this class. In this file it only reports
     * ServiceConfigurationError from providers.
     */
    public static final Logger logger = Logger.getLogger(AppLog.class.getName());

    /**
     * Unchecked cast of whatever dispatchStatic returns for op 134299; callers must allow for
     * null, which comes back when no provider is found.
     */
    @KeepMarker4
    public static <T extends ExtensionRegistry2> T loadComponent(Class<T> clazz) {
        return (T) dispatchStatic(134299, clazz);
    }

    /**
     * Reduces op by a modulus derived from KeyState.key(). Remainder 4 resolves the component for
     * args[0], a Class; every other remainder returns null.
     */
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                Class<? extends ExtensionRegistry2> clazz = (Class<? extends ExtensionRegistry2>) args[0];
                // This class's own loader is used both for Class.forName and for ServiceLoader, so
                // implementations must be visible to it.
                ClassLoader clCl = ComponentLoader.class.getClassLoader();

                String implName;
                // ExtensionRegistry2 itself maps to implClassName. A class in ComponentLoader's
                // package gets a name formatted from its package name and simple name, and any
                // other class is refused.
                if (clazz.equals(ExtensionRegistry2.class))
                    implName = implClassName;
                else if (clazz.getPackage().equals(ComponentLoader.class.getPackage())) {
                    int formatSeed = RandomSeeds.nextSeed();
                    implName = String.format(StringDecoder6.decodeString("", (short) ((formatSeed | 0x323b) & (~formatSeed | ~12859))), clazz.getPackage().getName(), clazz.getSimpleName());
                } else
                    throw new IllegalArgumentException(clazz.getName());
                ExtensionRegistry2 instance;
                try {
                    // initialize is true, so the implementation's static initializers run here.
                    Class<?> implClass = Class.forName(implName, true, clCl);
                    ComponentLoader<?> service;
                    try {
                        // Requires a public no-argument constructor. The cast throws
                        // ClassCastException if the class is not a ComponentLoader, and every
                        // reflective failure is wrapped with the original as cause.
                        service = (ComponentLoader<?>) implClass.getConstructor().newInstance();
                    } catch (NoSuchMethodException nsme) {
                        throw new IllegalStateException(nsme);
                    } catch (InstantiationException ie) {
                        throw new IllegalStateException(ie);
                    } catch (IllegalAccessException iae) {
                        throw new IllegalStateException(iae);
                    } catch (InvocationTargetException ite) {
                        throw new IllegalStateException(ite);
                    }
                    // clazz.cast throws ClassCastException when the produced object is not of the
                    // requested type.
                    instance = clazz.cast((ExtensionRegistry2) service.invoke6(349168, new Object[] {}));

                } catch (ClassNotFoundException cnfe) {
                    // Reached only when the named class does not exist; the other failures above
                    // propagate instead of falling back.
                    Iterator<ComponentLoader> svcldr = ServiceLoader.load(
                            ComponentLoader.class, clCl)
                            .iterator();

                    ArrayList<ExtensionRegistry2> services = new ArrayList<>();

                    // Only next() and invoke6 sit inside the try, so a ServiceConfigurationError
                    // from hasNext(), or a ClassCastException from the cast, escapes the loop.
                    while (svcldr.hasNext()) {
                        try {
                            services.add(clazz.cast((ExtensionRegistry2) svcldr
                                    .next().invoke6(188014, new Object[] {})));
                        } catch (ServiceConfigurationError sce) {
                            // A provider that fails to load is logged at SEVERE below and skipped,
                            // and the loop moves on to the next one.
                            int messageSeed = KeyState.key();
                            short messageKey = (short) ((messageSeed | 0x567f) & (~messageSeed | ~22143));
                            int[] messageChars = new int["".length()];
                            CodePointReader messageReader = new CodePointReader("");
                            int messageLength = 0;
                            while (messageReader.hasNext()) {
                                int codePoint = messageReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageLength));
                                messageLength = PlusOp.plus(messageLength, 1);
                            }
                            // The log message ends with the simple name of the requested class.
                            String message = new String(messageChars, 0, messageLength) + clazz.getSimpleName();

                            int classSeed = RandomSeeds.nextSeed();
                            short classKey = (short) ((classSeed | 0x6f45) & (~classSeed | ~28485));
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                classChars[classLength] = codec.fromValue(SumOp.sum(classKey, classLength) + codec.toValue(codePoint));
                                classLength = SumOp.sum(classLength, 1);
                            }
                            String sourceClass = new String(classChars, 0, classLength);

                            int methodSeed = SeedSource.next();
                            short methodKey = (short) ((methodSeed | 0x756f) & (~methodSeed | ~30063));
                            short methodShift = (short) SeedMixer.combine(SeedSource.next(), 479);
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - AddOp.add(methodKey, methodLength) - methodShift);
                                methodLength = SumOp.sum(methodLength, 1);
                            }
                            String sourceMethod = new String(methodChars, 0, methodLength);

                            // logp records explicit source class and method names and attaches the
                            // error as the thrown cause.
                            logger.logp(
                                    Level.SEVERE,
                                    sourceClass,
                                    sourceMethod,
                                    message,
                                    sce
                            );
                        }
                    }
                    // One provider is used directly. Two or more are handed to a reflective
                    // chooser, and zero leaves instance null.
                    if (services.size() == 1)
                        instance = services.get(0);
                    else if (!services.isEmpty()) {
                        int firstSeed = RandomSource3.nextInt();
                        short firstKey = (short) (~-12931 & firstSeed | ~firstSeed & ~0x3282);
                        int secondSeed = RandomSource3.nextInt();
                        short secondKey = (short) ((secondSeed | 0xfffff7e7) & (~secondSeed | ~-2073));
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            nameChars[nameLength] = codec.fromValue(PlusOp.plus(SumOp.sum(firstKey + nameLength, codec.toValue(codePoint)), secondKey));
                            nameLength++;
                        }
                        String methodName = new String(nameChars, 0, nameLength);
                        try {
                            // getMethod finds only public methods, and invoke with a null receiver
                            // works only for a static method, so the requested class must declare
                            // a public static method taking a Collection.
                            Method method = clazz.getMethod(methodName, Collection.class);
                            instance = (ExtensionRegistry2) method.invoke(null, services);
                        } catch (NoSuchMethodException nsme) {
                            throw new IllegalStateException(nsme);
                        } catch (IllegalAccessException iae) {
                            throw new IllegalStateException(iae);
                        } catch (InvocationTargetException ite) {
                            throw new IllegalStateException(ite);
                        }
                    } else
                        instance = null;
                }
                return instance;
            }
            default:
                return null;
        }
    }

    /**
     * Assigned once by the static initializer below; it is public and not final, so other code can
     * replace it before a lookup of ExtensionRegistry2.
     */
    public static String implClassName;

    static {
        // Runs during class initialization, so implClassName is set before any dispatchStatic call
        // can read it.
        int seed = RandomSeeds.nextSeed();
        short key = (short) (~399 & seed | ~seed & 0x18f);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[length] = codec.fromValue(AddOp.add(key + key, length) + codec.toValue(codePoint));
            length = AddOp.add(length, 1);
        }
        implClassName = new String(codePoints, 0, length);
    }

    /**
     * Called with 349168 on the named-class path and with 188014 on the ServiceLoader path. The
     * returned object must be an ExtensionRegistry2 of the requested class, or the cast fails.
     */
    public abstract Object invoke6(int op, Object... arg);
}
