/*
 * Builder for a component description. It records the provided class and extra raw types,
 * dependencies, extra interfaces, a factory, a scope and flags, then produces a
 * ComponentDescriptor. Calls go through dispatchInternal by opcode, and each setter case returns
 * this so calls can chain. The build case requires a factory to have been set. The static
 * isAssignable walks a type's generic hierarchy with a map of type-variable bindings to test
 * whether it matches a target ParameterizedType.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@KeepMarker4
public class TypeToken<T> {

    /**
     * Holds the main class plus every extra raw type given at construction; the constructor
     * rejects null entries.
     */
    @KeepMarker4
    public final Set<Class<? super T>> rawTypes = new HashSet<Class<? super T>>();

    /**
     * Adding a dependency that names one of the raw types throws instead of being recorded.
     */
    @KeepMarker4
    public final Set<ClassSpec> dependencies = new HashSet<ClassSpec>();

    @KeepMarker4
    public TypedDispatcher5<T> factory;
    /**
     * 0 means unset; the scope case lets it be set only while it is still 0.
     */
    public int scope;
    @KeepMarker4
    public Set<Class<?>> extraTypes;
    public int flags;

    @KeepMarker4
    @SafeVarargs
    private TypeToken(Class<T> clazz, Class<? super T>... rawTypes) {
        this.scope = 0;
        this.flags = 0;
        this.extraTypes = new HashSet<Class<?>>();
        final int seed = RandomSeeds.nextSeed();
        final int seed2 = RandomSeeds.nextSeed();
        final String NULL = StringDecoder.decode("", (short) (seed ^ 7116), (short) (seed2 ^ 27827));
        // Every extra type is null-checked before any extra is added, so a null extra throws
        // before the batch is added.
        Utility.requireNonNull(207200, clazz, NULL);
        this.rawTypes.add(clazz);
        final int LENGTH = rawTypes.length;
        int INDEX = 0;
        while (INDEX < LENGTH) {
            Object t = rawTypes[INDEX];
            Utility.requireNonNull(207200, t, NULL);
            INDEX = StepMath.add(INDEX, 1);
        }
        // Adding to a set drops duplicates, including a repeat of clazz.
        Collections.addAll(this.rawTypes, rawTypes);
    }

    /**
     * Public constructor; the AccessMarker argument is not used.
     */
    public TypeToken(Class clazz, Class[] rawTypes, AccessMarker marker) {
        this(clazz, rawTypes);
    }

    public static Object isAssignable(int opcode, Object... args) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 9:
                final Type fromType = (Type) args[0];
                final ParameterizedType toType = (ParameterizedType) args[1];
                final Map<String, Type> typeVarMap = (Map<String, Type>) args[2];
                // A null type ends the walk. This happens when getGenericSuperclass reaches Object
                // or is called on an interface.
                if (fromType == null) {
                    return false;
                }
                // An exact match returns at once, without walking the hierarchy.
                if (toType.equals(fromType)) {
                    return true;
                }

                final Class<?> fromClass = (Class<?>) HandshakeUtil.getRawType(161160, fromType);
                final ParameterizedType ptype = fromType instanceof ParameterizedType ? (ParameterizedType) fromType : null;

                if (ptype != null) {
                    final Type[] tArgs = ptype.getActualTypeArguments();
                    final TypeVariable<?>[] tParams = fromClass.getTypeParameters();
                    // Binds each type parameter of fromClass to its actual argument and follows
                    // TypeVariable arguments through earlier bindings. For example, if an earlier
                    // level bound T to String and fromType is List<T>, List's parameter E is
                    // recorded as String.
                    for (int INDEX = 0; INDEX < tArgs.length; INDEX++) {
                        Type arg = tArgs[INDEX];
                        TypeVariable<?> var = tParams[INDEX];
                        // follow type variables through the already resolved bindings
                        while (arg instanceof TypeVariable<?>) {
                            TypeVariable<?> tv = (TypeVariable<?>) arg;
                            arg = typeVarMap.get(tv.getName());
                        }
                        typeVarMap.put(var.getName(), arg);
                    }
                    if ((Boolean) TypeMatcher.matchesType(126623, ptype, toType, typeVarMap)) {
                        return true;
                    }
                }

                // Interfaces are tried before the superclass. Each branch gets its own copy of the
                // bindings, so entries added in one branch do not leak into another.
                for (final Type itype : fromClass.getGenericInterfaces()) {
                    if ((Boolean) isAssignable(15357, itype, toType, new HashMap<String, Type>(typeVarMap))) {
                        return true;
                    }
                }

                // The recursive calls use a fixed opcode that must reduce to this case; the
                // recursion ends through the null check above.
                return (Boolean) isAssignable(15357, fromClass.getGenericSuperclass(), toType, new HashMap<String, Type>(typeVarMap));
            default:
                return null;
        }
    }

    @KeepMarker4
    private TypeToken<T> withMode(int magic) {
        // Passes magic as the single argument to another dispatch case and returns its result as
        // this builder type.
        return (TypeToken<T>) dispatchInternal(15358, magic);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 1: {
                final ClassSpec clazz = (ClassSpec) args[0];
                final short mask = (short) IntMixer.mix(RandomSource3.nextInt(), -3249);
                final int seed = RandomSource3.nextInt();
                // Rejects a null ClassSpec before its type is read.
                Utility.requireNonNull(207200, clazz, StringUnmasker.decode("", mask, (short) (seed ^ -14915)));
                final Class<?> rawType = clazz.type;
                // A component may not depend on a type it provides itself; such a dependency
                // throws IllegalArgumentException with the built message.
                final boolean selfDependency = rawTypes.contains(rawType);
                // decode the error message
                final short shift = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 20731);
                int[] codes = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int index = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    CharShifter shifter = CharShifter.of(point);
                    int value = shifter.decode(point);
                    // The offset for each code point combines shift with itself, adds shift again
                    // and then adds the position.
                    int offset = SafeMath.add(ShortMath.combine(shift, shift) + shift, index);
                    codes[index] = shifter.encode(offset + value);
                    index++;
                }
                String message = new String(codes, 0, index);
                if (selfDependency) {
                    throw new IllegalArgumentException(message);
                }
                // Because dependencies is a set, adding the same dependency twice has no further
                // effect.
                dependencies.add(clazz);
                return this;
            }
            case 2:
                return withMode(1);
            case 3: {
                boolean test1 = factory != null;
                final short shift = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -861);
                int[] codes = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int index = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    CharShifter shifter = CharShifter.of(point);
                    codes[index] = shifter.encode(shift + shift + index + shifter.decode(point));
                    index++;
                }
                String message = new String(codes, 0, index);
                // Building without a factory fails this state check with the built message.
                StateChecks.requireState(268605, test1, message);
                // rawTypes and dependencies are copied into new sets, so later builder calls do
                // not change them in the descriptor; extraTypes is passed as is.
                return new ComponentDescriptor<T>(
                        new HashSet<Class<? super T>>(this.rawTypes),
                        new HashSet<ClassSpec>(this.dependencies),
                        this.scope,
                        this.flags,
                        this.factory,
                        this.extraTypes,
                        null);
            }
            case 4:
                return withMode(2);
            case 5:
                final TypedDispatcher5<?> invoker = (TypedDispatcher5<?>) args[0];
                // A null factory is rejected before it is stored.
                this.factory = (TypedDispatcher5<T>) Utility.requireNonNull(207200, invoker, RetryOnError.decodeString("", (short) IntMixer.mix(KeyState.key(), 17942)));
                return this;
            case 6:
                final Class<?> iface = (Class<?>) args[0];
                // Adds the interface without a null check and returns this for chaining.
                this.extraTypes.add(iface);
                return this;
            case 10:
                final int scope = (Integer) args[0];
                // A second scope assignment fails this check. Passing 0 leaves scope unset, so it
                // can be set again.
                StateChecks.requireState(268605, this.scope == 0, ContinuationState2.decodeString("", (short) (KeyState.key() ^ 4507)));
                this.scope = scope;
                return this;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
