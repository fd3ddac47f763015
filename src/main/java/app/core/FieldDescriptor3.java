/*
 * Describes one field: the type holding it, its own type, an owning descriptor, an options object
 * and the class of its values. The constructor rejects a null containing type and a MESSAGE option
 * without an owning descriptor. For a Dispatcher98 value class it looks up a public method with
 * one int parameter by a name built at runtime. readValue converts values by opcode: ENUM values
 * go from int to object through that method and back to int through Dispatcher98 dispatch, and
 * lists are converted element by element. withReadLock runs a supplier while holding a read lock.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@KeepMarker4
public class FieldDescriptor3<ContainingType extends Element2, Type> {
    @KeepMarker4
    public final ContainingType containingType;
    @KeepMarker4
    public final Type fieldType;
    public final Element2 containingDescriptor;
    public final ParcelSparseEntry options;
    /**
     * Decides in the constructor whether valueMethod is looked up.
     */
    public final Class valueClass;
    /** Null if {@link #valueClass} isn't derived from {@link Dispatcher98}. */
    public final Method valueMethod;

    @KeepMarker4
    public FieldDescriptor3(final ContainingType containingType, final Type fieldType,
            Element2 containingDescriptor, ParcelSparseEntry options, Class valueClass) {
        // A null containing type throws IllegalArgumentException with a message built code point
        // by code point.
        if (containingType == null) {
            short key = (short) (RandomSeeds.nextSeed() ^ 0x6043);
            short offset = (short) (RandomSeeds.nextSeed() ^ 0x6e94);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper table = CharMapper.forChar(c);
                codes[count] = table.fromValue(table.toValue(c) - (key + count) + offset);
                count = MathOps.add(count, 1);
            }
            throw new IllegalArgumentException(new String(codes, 0, count));
        }
        // Options reporting MESSAGE must come with a containing descriptor.
        if ((OwnerHolder) options.dispatch(292298) == OwnerHolder.MESSAGE && containingDescriptor == null) {
            short key = (short) (NoiseSource.next() ^ 0xfc15);
            throw new IllegalArgumentException(ProviderHolder9.decode("", key, (short) (NoiseSource.next() ^ 0xd292)));
        }
        this.containingType = containingType;
        this.fieldType = fieldType;
        this.containingDescriptor = containingDescriptor;
        this.options = options;
        this.valueClass = valueClass;
        Method method;
        // Only Dispatcher98 subtypes get a method; the value conversion invokes valueMethod for
        // ENUM kinds, so an ENUM field needs such a value class.
        if (Dispatcher98.class.isAssignableFrom(valueClass)) {
            String name = ClearFieldTask.decodeString("", (short) SeedOps.mix(RandomSeeds.nextSeed(), 6663), (short) KeyOps.mix(RandomSeeds.nextSeed(), 10759));
            try {
                // getMethod finds only public methods, inherited ones included, and the parameter
                // type must be exactly int.
                method = valueClass.getMethod(name, new Class[] {int.class});
            } catch (NoSuchMethodException e) {
                // A missing method is rethrown unchecked; the builder is sized as both name
                // lengths plus 45, for example 51 for a 3-letter class and a 3-letter method.
                String className = String.valueOf(String.valueOf(valueClass.getName()));
                String methodName = String.valueOf(String.valueOf(name));
                int capacity = IntOps.add(MathOps.add(className.length(), 45), methodName.length());
                String message = new StringBuilder(capacity)
                        .append(RetryOnError.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x2e5d)))
                        .append(className)
                        .append(ContentChangeObserver.decode("", (short) SeedOps.mix(RandomSeeds.nextSeed(), 26016), (short) MaskOps.mix(RandomSeeds.nextSeed(), 31866)))
                        .append(methodName)
                        .append(StringDecoder3.decodeString("", (short) MaskOps.mix(RandomSeeds.nextSeed(), 204)))
                        .toString();
                throw new RuntimeException(message, e);
            }
        } else {
            method = null;
        }
        this.valueMethod = method;
    }

    private Object readValue(int opcode, Object... args) {
        int storedKey = KeyState.key();
        switch (opcode % (0x4f9f5f50 ^ storedKey)) {
            case 1:
                Object obj = args[0];
                // With the options flag set and ENUM kind, a List input is converted element by
                // element through dispatch; with the flag set and any other kind it passes
                // unchanged; without the flag the whole value goes through dispatch once.
                if ((Boolean) options.dispatch(13667)) {
                    if ((ValueKind) options.dispatch(362836) == ValueKind.ENUM) {
                        List<Object> out = new ArrayList<>();
                        Iterator it = ((List) obj).iterator();
                        while (it.hasNext()) {
                            out.add(dispatch(149647, it.next()));
                        }
                        return out;
                    }
                } else {
                    obj = dispatch(199528, obj);
                }
                return obj;
            case 2:
                return containingDescriptor;
            case 3:
                // Returns the int that the options report.
                return ((Integer) options.dispatch(243924)).intValue();
            case 4:
                Object obj2 = args[0];
                if ((ValueKind) options.dispatch(201682) == ValueKind.ENUM) {
                    try {
                        // The receiver is null, so the looked-up method must be static; the int
                        // argument is passed boxed.
                        obj2 = valueMethod.invoke(null, new Object[] {(Integer) obj2});
                    } catch (IllegalAccessException e) {
                        // An access failure is wrapped in a RuntimeException carrying the original
                        // exception.
                        short key = (short) (RandomSeeds.nextSeed() ^ 0x388d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharMapper table = CharMapper.forChar(c);
                            int value = table.toValue(c);
                            codes[count] = table.fromValue(value - (key + key + count));
                            count = MathOps.add(count, 1);
                        }
                        throw new RuntimeException(new String(codes, 0, count), e);
                    } catch (InvocationTargetException e2) {
                        // Runtime exceptions and errors thrown by the invoked method are rethrown
                        // as they are; only checked causes get wrapped.
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        short key = (short) (KeyState.key() ^ 0x540e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharMapper table = CharMapper.forChar(c);
                            int value = table.toValue(c);
                            codes[count] = table.fromValue(key + key + count + value);
                            count = count + 1;
                        }
                        throw new RuntimeException(new String(codes, 0, count), cause);
                    }
                }
                return obj2;
            case 5:
                Object obj3 = args[0];
                if ((ValueKind) options.dispatch(124942) == ValueKind.ENUM) {
                    // An ENUM value is turned back into its int by dispatch on the Dispatcher98;
                    // other kinds return the value unchanged.
                    obj3 = ((Integer) ((Dispatcher98) obj3).dispatch(44400)).intValue();
                }
                return obj3;
            default:
                return null;
        }
    }

    public static Object withReadLock(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
          case 7:
            ReentrantReadWriteLock lock = (ReentrantReadWriteLock) args[0];
            Invoker13 supp = (Invoker13) args[1];
            ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
            // The lock is taken before try, so finally unlocks only a lock that was actually
            // acquired.
            readLock.lock();
            try {
                return supp.dispatch(346278);
            } finally {
                readLock.unlock();
            }
      }
      // Other opcodes return null without touching the lock.
      return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return readValue(opcode, args);
    }
}
