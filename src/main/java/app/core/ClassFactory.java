/*
 * Static factory front for type and reflection objects. Each public method passes an integer code
 * and its arguments to dispatchStatic, which reduces the code by a key-derived modulus and
 * switches on the remainder. Most cases cast their arguments and forward them to the shared
 * ObjectFactory2 in emptyArray, and many first turn a Class into an OpenableSource through a
 * nested dispatchStatic call. The static initializer must finish before any dispatch: it builds
 * label, tries to load a factory class by a computed name, and falls back to a plain
 * ObjectFactory2 when that fails. classes is the shared result for an empty type array.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;

import kotlin.SinceKotlin;

public class ClassFactory {

    /**
     * Assigned once by the first code-point loop in the static initializer.
     */
    public static final String label;

    /**
     * Target of most forwarding cases; it is not null after class initialization, because the
     * initializer substitutes a new ObjectFactory2 when loading fails.
     */
    public static final ObjectFactory2 emptyArray;

    // the factories of dispatchStatic under the name its callers use
    public static Object dispatchFactory(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // The modulus mixes a constant with KeyState.key(), so the case taken depends on that key
        // as well as the code. A negative code gives a negative remainder in Java, which matches
        // no case. Any code that matches no case falls through to the null return.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 24: {
                Class classOf = (Class)args[0];
                TypeArgument p = (TypeArgument)args[1];
                TypeArgument p1 = (TypeArgument)args[2];
                // The two type arguments go into a fixed-size list. This case and the next differ
                // only in the trailing boolean, false here and true there, which is passed through
                // to the factory.
                return (Dispatchable20)emptyArray.dispatch(222561, (OpenableSource) dispatchStatic(19191, classOf), Arrays.asList(p, p1), false);
            }
            case 15: {
                Class classOf = (Class)args[0];
                TypeArgument p = (TypeArgument)args[1];
                TypeArgument p1 = (TypeArgument)args[2];
                return (Dispatchable20)emptyArray.dispatch(38385, (OpenableSource) dispatchStatic(19191, classOf), Arrays.asList(p, p1), true);
            }
            case 23: {
                Class classOf = (Class)args[0];
                TypeArgument p = (TypeArgument)args[1];
                // With one type argument the list is a singleton. The boolean again tells this
                // case apart from its true twin.
                return (Dispatchable20)emptyArray.dispatch(303138, (OpenableSource) dispatchStatic(19191, classOf), Collections.singletonList(p), false);
            }
            case 4: {
                Class classOf = (Class)args[0];
                String className = (String)args[1];
                // This case and the next take the same class and name and forward them under
                // different factory codes.
                return (OpenableSource)emptyArray.dispatch(249407, classOf, className);
            }
            case 7: {
                Class type = (Class)args[0];
                String className = (String)args[1];
                return (OpenableSource)emptyArray.dispatch(76745, type, className);
            }
            case 9: {
                Class classOf = (Class)args[0];
                String className = (String)args[1];
                return (Dispatcher24)emptyArray.dispatch(138138, classOf, className);
            }
            case 14: {
                Class classOf = (Class)args[0];
                TypeArgument p = (TypeArgument)args[1];
                return (Dispatchable20)emptyArray.dispatch(19200, (OpenableSource) dispatchStatic(19191, classOf), Collections.singletonList(p), true);
            }
            case 22: {
                Class classOf = (Class)args[0];
                // With no type arguments an immutable empty list is passed, so the factory still
                // receives a list.
                return (Dispatchable20)emptyArray.dispatch(184191, (OpenableSource) dispatchStatic(19191, classOf), Collections.emptyList(), false);
            }
            case 3: {
                Class clazz = (Class)args[0];
                return (OpenableSource)emptyArray.dispatch(299287, clazz);
            }
            case 6: {
                Class clazz = (Class)args[0];
                return (OpenableSource)emptyArray.dispatch(326149, clazz);
            }
            case 13: {
                Class classOf = (Class)args[0];
                return (Dispatchable20)emptyArray.dispatch(234072, (OpenableSource) dispatchStatic(19191, classOf), Collections.emptyList(), true);
            }
            case 19: {
                BaseDispatcher6 delegate = (BaseDispatcher6) args[0];
                return (Invokable)emptyArray.dispatch(195699, delegate);
            }
            case 18: {
                BaseQueryResult source = (BaseQueryResult) args[0];
                return (PurchaseMapper)emptyArray.dispatch(30707, source);
            }
            case 16: {
                Class classOf = (Class)args[0];
                TypeArgument[] p = (TypeArgument[])args[1];
                // The TypeArgument array arrives as a single element, args[1], and
                // ArrayOps3.toList converts it before forwarding.
                return (Dispatchable20)emptyArray.dispatch(322323, (OpenableSource) dispatchStatic(19191, classOf), ArrayOps3.toList(p), true);
            }
            case 25: {
                Class classOf = (Class)args[0];
                TypeArgument[] p = (TypeArgument[])args[1];
                return (Dispatchable20)emptyArray.dispatch(176517, (OpenableSource) dispatchStatic(19191, classOf), ArrayOps3.toList(p), false);
            }
            case 12: {
                TransformSource source = (TransformSource) args[0];
                return (Transformer3)emptyArray.dispatch(99771, source);
            }
            case 10: {
                AbstractHolder2 source = (AbstractHolder2) args[0];
                return (ValueSink3)emptyArray.dispatch(88258, source);
            }
            case 8: {
                Class[] types = (Class[])args[0];
                // An empty input returns the shared zero-length classes array instead of
                // allocating a new one. Sharing it is harmless, because a zero-length array holds
                // nothing that could be changed.
                int length = types.length;
                if (length == 0) {
                    return classes;
                }
                OpenableSource[] sources = new OpenableSource[length];
                // (i & 1) + (i | 1) equals i + 1. For i = 2 it gives 0 + 3 = 3, and for i = 3 it
                // gives 1 + 3 = 4, so each index is visited once, in order.
                for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                    // Each Class is converted by the same nested code the other cases use, so the
                    // result lines up with the input array index by index.
                    sources[i] = (OpenableSource) dispatchStatic(19191, types[i]);
                }
                return sources;
            }
            case 17: {
                DispatchBase26 scope = (DispatchBase26) args[0];
                return (Invoker13)emptyArray.dispatch(283948, scope);
            }
            case 5: {
                Account2 initializer = (Account2) args[0];
                return (Dispatchable154) emptyArray.dispatch(195690, initializer);
            }
            case 20: {
                Invokable14 source = (Invokable14) args[0];
                return (String)emptyArray.dispatch(95938, source);
            }

            case 21: {
                LambdaBase reference = (LambdaBase) args[0];
                return (String)emptyArray.dispatch(168842, reference);
            }
            case 11: {
                ComponentHolder2 source = (ComponentHolder2) args[0];
                return (TaggedDispatcher)emptyArray.dispatch(11519, source);
            }
        }
        return null;
    }

    /**
     * Zero-length result for an empty class array. It is assigned last in the static initializer.
     */
    public static final OpenableSource[] classes;

    @Keep2
    @SinceKotlin(
        version = "zvx"
    )
    public static String nameOf(LambdaBase reference) {
        // The result is cast to String, so a code that lands on a non-String case would throw
        // ClassCastException, while a code that matches nothing yields null.
        return (String)dispatchStatic(245589, reference);
    }

    @Keep2
    @SinceKotlin(
        version = "zvz"
    )
    public static String nameOfType(Invokable14 clazz) {
        return (String)dispatchStatic(180359, clazz);
    }

    @Keep2
    @SinceKotlin(
        version = "zv{"
    )
    public static Dispatchable20 createWith(Class clazz, TypeArgument argument) {
        // Each create method packs its arguments in declaration order, so the Class is always
        // args[0] and the type arguments follow.
        return (Dispatchable20)dispatchStatic(195701, clazz, argument);
    }

    @Keep2
    @SinceKotlin(
        version = "zv{"
    )
    public static Dispatchable20 createOf(Class clazz, TypeArgument firstArgument, TypeArgument secondArgument) {
        return (Dispatchable20)dispatchStatic(180363, clazz, firstArgument, secondArgument);
    }

    @Keep2
    @SinceKotlin(
        version = "zv{"
    )
    public static Dispatchable20 create(Class clazz) {
        return (Dispatchable20)dispatchStatic(372211, clazz);
    }

    @Keep2
    @SinceKotlin(
        version = "zv{"
    )
    public static Dispatchable20 createSingleton(Class clazz) {
        return (Dispatchable20)dispatchStatic(291625, clazz);
    }

    @Keep2
    @SinceKotlin(
        version = "zv{"
    )
    public static Dispatchable20 createSingletonWith(Class clazz, TypeArgument argument) {
        return (Dispatchable20)dispatchStatic(69089, clazz, argument);
    }

    static {
        // first and second are both derived from KeyState.key(). first is added to each position
        // and second is added afterwards by the carry loop.
        short first = (short) XorOps.xor(KeyState.key(), 4038);
        int state = KeyState.key();
        // (state | c) & (~state | ~c) equals state ^ c, so second is the key XORed with the
        // constant and truncated to a short.
        short second = (short) ((state | 0x79dd) & (~state | ~31197));
        // The array is sized by the source string's length, which bounds the number of code points
        // decoded into it.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // sum starts as first + pos plus the codec offset of the input code point.
            int sum = IntMath.add(first + pos, codec.toOffset(codePoint));
            int carry = second;
            // This loop adds carry to sum using only XOR and AND. For 5 + 3: sum 6 with carry 2,
            // then 4 with carry 4, then 0 with carry 8, then 8 with carry 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[pos] = codec.fromOffset(sum);
            // This is the same i + 1 identity, so pos also ends up as the count of code points
            // written.
            pos = (pos & 1) + (pos | 1);
        }
        // Only the first pos entries are used, so label holds exactly the decoded code points.
        label = new String(codes, 0, pos);

        short classKey = (short) KeyMix.combine(KeyState.key(), 25010);
        int classState = KeyState.key();
        // The third argument is again key XOR constant, by the same identity. The decoded string
        // is the class name to load.
        String tmp = TextCodecKt.decodeString("", classKey, (short) ((classState | 0x4294) & (~classState | ~17044)));
        ObjectFactory2 factory2;
        try {
            // Class.newInstance needs an accessible no-arg constructor, and the cast requires the
            // class to be an ObjectFactory2.
            factory2 = (ObjectFactory2) Class.forName(tmp).newInstance();
        } catch (ClassCastException|ClassNotFoundException|IllegalAccessException|InstantiationException e) {
            factory2 = null;
        }

        // Whether or not loading succeeds, emptyArray is non-null.
        emptyArray = factory2 == null ? new ObjectFactory2() : factory2;

        classes = new OpenableSource[0];
    }

    @Keep2
    @SinceKotlin(
        version = "zv{"
    )
    public static Dispatchable20 createOfVarargs(Class clazz, TypeArgument... args) {
        // args travels as one element, args[1], which matches the cases that cast args[1] to
        // TypeArgument[].
        return (Dispatchable20)dispatchStatic(299302, clazz, args);
    }

    @Keep2
    @SinceKotlin(
        version = "zv{"
    )
    public static Dispatchable20 createVarargs(Class clazz, TypeArgument... args) {
        return (Dispatchable20)dispatchStatic(7699, clazz, args);
    }

    @Keep2
    @SinceKotlin(
        version = "zv{"
    )
    public static Dispatchable20 createPair(Class clazz, TypeArgument firstArgument, TypeArgument secondArgument) {
        return (Dispatchable20)dispatchStatic(195702, clazz, firstArgument, secondArgument);
    }
}
