/*
 * Creates proxy implementations of service interfaces and resolves the per-method dispatchers and
 * converters those proxies rely on. One private switch, reached through invoke, serves plain field
 * lookups, proxy creation, a per-Method dispatcher cache, a new FactoryBuilder, and searches of
 * the two factory lists. Three of the cases search a list starting just after its first null
 * entry. The first non-null result is returned; if none is found, an IllegalArgumentException
 * lists the type and the factory classes that were tried. The dispatcher cache is the shared
 * state: it is read without a lock and filled under a lock on the map.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import app.core.rzi;

@KeepMarker4
public final class ServiceProxyFactory {
    /**
     * Factories searched by the two body-converter cases and returned whole by case 6. Those
     * searches skip every entry up to and including the first null.
     */
    @KeepMarker4
    public final List<AbstractFactory> requestConverters;
    /**
     * Factories searched for a call adapter in case 2 and returned whole by case 3. That search
     * skips entries up to and including the first null.
     */
    @KeepMarker4
    public final List<CallAdapterFactoryBase> responseConverters;
    /**
     * May be null. It is returned as-is by case 5.
     */
    @Nullable
    @KeepMarker4
    public final Executor callbackExecutor;
    /**
     * Returned as-is by case 4.
     */
    public final CallFactory callFactory;
    @KeepMarker4
    public final Map<Method, AbstractDispatcher8<?>> serviceMethodCache = new ConcurrentHashMap<>();
    /**
     * When true, proxy creation resolves every qualifying declared method at once instead of
     * leaving that to later calls.
     */
    public final boolean eagerValidation;
    /**
     * Returned as-is by case 1.
     */
    public final rzi converterFactory;

    @KeepMarker4
    public ServiceProxyFactory(CallFactory callFactory, rzi converterFactory,
                        List<AbstractFactory> requestConverters,
                        List<CallAdapterFactoryBase> responseConverters,
                        @Nullable @KeepMarker4 Executor executor, boolean eagerValidation) {
        // The lists and the executor are stored by reference, so later changes the caller makes to
        // the lists are seen by every lookup here.
        this.callFactory = callFactory;
        this.converterFactory = converterFactory;
        this.requestConverters = requestConverters;
        this.responseConverters = responseConverters;
        this.callbackExecutor = executor;
        this.eagerValidation = eagerValidation;
    }

    // Dispatches on the operation code reduced modulo a runtime key.
    private Object resolveAdapter(int op, Object... args) {
        Object result;
        // The remainder takes the sign of op, so a negative op never reaches any of the positive
        // case labels. A zero divisor would throw ArithmeticException.
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                result = this.converterFactory;
                return result;
            // Finds a call adapter for a return type and its annotations, or throws if no factory
            // supplies one.
            case 2: {
                Type type = (Type) args[0];
                Annotation[] annotations = (Annotation[]) args[1];
                short typeKey = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 23043);
                int[] typeCodes = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    typeCodes[typeLength] = codec.fromCode(codec.toCode(ch)
                            - AddOps.add(SumOps.sum((typeKey & typeKey) + (typeKey | typeKey), typeKey), typeLength));
                    typeLength = SumOps.sum(typeLength, 1);
                }
                Object checkedType = FileTreeWalk.resolveFile(360686, type, new String(typeCodes, 0, typeLength));
                short annotationsKey = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 31118);
                int annotationsSeed = RandomSeeds.nextSeed();
                // (s | 0x5495) & (~s | ~21653) is s XOR 21653, because 0x5495 is 21653. The result
                // is cut to 16 bits.
                short annotationsMask = (short) ((annotationsSeed | 0x5495) & (~annotationsSeed | ~21653));
                int[] annotationsCodes = new int["".length()];
                CharCursor annotationsCursor = new CharCursor("");
                int annotationsLength = 0;
                while (annotationsCursor.hasNext()) {
                    int ch = annotationsCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    annotationsCodes[annotationsLength] = codec.fromCode(PlusOps.plus(
                            (annotationsKey & annotationsLength) + (annotationsKey | annotationsLength),
                            codec.toCode(ch)) - annotationsMask);
                    // (annotationsLength & 1) + (annotationsLength | 1) equals annotationsLength +
                    // 1. For example, 2 gives 0 + 3 = 3.
                    annotationsLength = (annotationsLength & 1) + (annotationsLength | 1);
                }
                Object checkedAnnotations = FileTreeWalk.resolveFile(360686, annotations,
                        new String(annotationsCodes, 0, annotationsLength));

                // indexOf(null) returns -1 when the list holds no null, so the search starts at 0.
                // With a null at index 2, entries 0 to 2 are skipped and the search starts at 3.
                int indexOf = PlusOps.plus(this.responseConverters.indexOf(null), 1);
                int size = this.responseConverters.size();
                for (int i = indexOf; i < size; i++) {
                    // Each factory is asked with the type, the annotations and this factory. The
                    // first non-null answer wins, so list order sets priority.
                    Dispatcher145 nextCallAdapter = (Dispatcher145) this.responseConverters.get(i).dispatch(364516, type, annotations, this);
                    if (nextCallAdapter != null) {
                        return nextCallAdapter;
                    }
                }
                int headerSeed = RandomSource.nextInt();
                StringBuilder sb = new StringBuilder(StringDecoder7.decodeString("",
                        (short) ((headerSeed | 0x7291) & (~headerSeed | ~29329))));
                sb.append(type);
                short suffixKey = (short) (KeyState.key() ^ 0x3cda);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int offset = PlusOps.plus(AddOps.add(suffixKey, suffixKey), suffixLength);
                    // (offset & code) + (offset | code) equals offset + code, so each character is
                    // shifted forward by the key-derived offset.
                    suffixCodes[suffixLength] = codec.fromCode((offset & code) + (offset | code));
                    suffixLength++;
                }
                sb.append(new String(suffixCodes, 0, suffixLength));
                int separatorSeed = KeyState.key();
                String decodeString2 = ContinuationState2.decodeString("",
                        (short) ((separatorSeed | 0x193c) & (~separatorSeed | ~6460)));
                if (0 != 0) {
                    short skippedKey = (short) PrefixFilteredLines.xor(KeyState.key(), 28120);
                    int[] skippedCodes = new int["".length()];
                    CharCursor skippedCursor = new CharCursor("");
                    int skippedLength = 0;
                    while (skippedCursor.hasNext()) {
                        int ch = skippedCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        skippedCodes[skippedLength] = codec.fromCode(codec.toCode(ch) - (skippedKey + skippedLength));
                        skippedLength = (skippedLength & 1) + (skippedLength | 1);
                    }
                    sb.append(new String(skippedCodes, 0, skippedLength));
                    for (int i = 0; i < indexOf; i++) {
                        sb.append(decodeString2);
                        sb.append(this.responseConverters.get(i).getClass().getName());
                    }
                    sb.append('\n');
                }
                int tailSeed = RandomSeeds.nextSeed();
                // The bit pattern takes bits of tailSeed where 29445 has a 0 and bits of ~tailSeed
                // where it has a 1. That equals tailSeed XOR 29445, because 0x7305 is 29445.
                short tailKey = (short) (~29445 & tailSeed | ~tailSeed & 0x7305);
                int[] tailCodes = new int["".length()];
                CharCursor tailCursor = new CharCursor("");
                int tailLength = 0;
                while (tailCursor.hasNext()) {
                    int ch = tailCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // (tailKey & tailLength) + (tailKey | tailLength) equals tailKey + tailLength.
                    tailCodes[tailLength] = codec.fromCode(SumOps.sum((tailKey & tailLength) + (tailKey | tailLength), codec.toCode(ch)));
                    tailLength = AddOps.add(tailLength, 1);
                }
                sb.append(new String(tailCodes, 0, tailLength));
                int size3 = this.responseConverters.size();
                // Appends the class name of every factory that was asked, from the search start to
                // the end of the list, each one preceded by decodeString2.
                for (int i2 = indexOf; i2 < size3; i2 = PlusOps.plus(i2, 1)) {
                    sb.append(decodeString2);
                    sb.append(this.responseConverters.get(i2).getClass().getName());
                }
                // Reached only when every asked factory returned null. The message holds the
                // header text, the type, the suffix text and the tried class names.
                throw new IllegalArgumentException(sb.toString());
            }
            case 3:
                result = this.responseConverters;
                return result;
            case 4:
                result = this.callFactory;
                return result;
            case 5:
                result = this.callbackExecutor;
                return result;
            case 6:
                result = this.requestConverters;
                return result;
            // Creates a proxy for a service interface. A class that is not an interface skips this
            // block and reaches the throw below it.
            case 7: {
                Class cls = (Class) args[0];
                if (cls.isInterface()) {
                    // An interface that extends other interfaces is rejected before any proxy is
                    // made.
                    if (cls.getInterfaces().length > 0) {
                        int seed = RandomSeeds.nextSeed();
                        throw new IllegalArgumentException(ProviderHolder9.decode("",
                                (short) ((seed | 0x7551) & (~seed | ~30033)),
                                (short) ViewStyle.mix(RandomSeeds.nextSeed(), 32423)));
                    }
                    // With eagerValidation, every declared method that is not static and that the
                    // PlatformDelegate check (dispatch 257086) rejects is sent through invoke
                    // while the proxy is created.
                    if (this.eagerValidation) {
                        PlatformDelegate instance = (PlatformDelegate) PlatformDelegate.createInstance(191861);
                        Method[] declaredMethods = cls.getDeclaredMethods();
                        int length = declaredMethods.length;
                        for (int i3 = 0; i3 < length; i3 = AddOps.add(i3, 1)) {
                            Method method = declaredMethods[i3];
                            if (!((Boolean) instance.dispatch(257086, method)) && !Modifier.isStatic(method.getModifiers())) {
                                AbstractDispatcher8 serviceMethod = (AbstractDispatcher8) invoke(283946, method);
                            }
                        }
                    }
                    ClassLoader classLoader = cls.getClassLoader();
                    Class[] clsArr = new Class[1];
                    clsArr[0] = cls;

                    // The proxy uses the interface's own class loader and implements only that
                    // interface. Every call on it goes to a ProxyHandler bound to this factory and
                    // the interface.
                    Object newProxyInstance = Proxy.newProxyInstance(classLoader, clsArr, new ProxyHandler(this, cls));

                    result = newProxyInstance;
                    // break leaves the switch, so the proxy is returned by the return statement at
                    // the end of the method.
                    break;
                }
                throw new IllegalArgumentException(ClearFieldTask.decodeString("",
                        (short) ViewStyle.mix(RandomSeeds.nextSeed(), 29469), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 28262)));
            }
            // Returns the dispatcher for a method, building it at most once per Method.
            case 8: {
                Method method = (Method) args[0];
                // Fast path: a cached entry is returned without taking the lock.
                Object serviceMethod = (AbstractDispatcher8<?>) this.serviceMethodCache.get(method);
                if (serviceMethod == null) {
                    Map map = this.serviceMethodCache;
                    // The map is locked and read a second time, so two threads missing on the same
                    // Method cannot both build and store a dispatcher.
                    synchronized (map) {
                        serviceMethod = (AbstractDispatcher8<?>) this.serviceMethodCache.get(method);
                        if (serviceMethod == null) {
                            // The method is parsed before its return type is checked. The parsed
                            // result is later handed to CompositeMuiList.createAdapter.
                            ServiceMethod parsedMethod = (ServiceMethod) FileCopier.copyFile(149646, this, method);
                            Type genericReturnType = method.getGenericReturnType();
                            // A return type that the ClickListenerAdapter check flags is rejected.
                            // The exception is built from the method, a message and the offending
                            // type.
                            if ((Boolean) ClickListenerAdapter.dispatchUtil(241733, genericReturnType)) {
                                throw ((RuntimeException) ArrayIndexSource.copyOrThrow(141971, method,
                                        RetryOnError.decode("", (short) (RandomSeeds.nextSeed() ^ 0x4f8d)),
                                        new Object[]{genericReturnType}));
                            } else if (genericReturnType == Void.TYPE) {
                                Object[] noArgs = new Object[0];
                                short key = (short) PrefixFilteredLines.xor(KeyState.key(), 5688);
                                int keySeed = KeyState.key();
                                // The bit pattern equals keySeed XOR 6101, because 0x17d5 is 6101.
                                // The result is cut to 16 bits.
                                short mask = (short) (~6101 & keySeed | ~keySeed & 0x17d5);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[length] = codec.fromCode(AddOps.add(codec.toCode(ch) - SumOps.sum(key, length), mask));
                                    length++;
                                }
                                throw ((RuntimeException) ArrayIndexSource.copyOrThrow(141971, method,
                                        new String(codes, 0, length), noArgs));
                            } else {
                                // This is the only place a dispatcher is stored. Both throw paths
                                // leave the cache unchanged, so a later call for the same method
                                // tries again.
                                serviceMethod = (ServiceMethod3) CompositeMuiList.createAdapter(118950, this, method, parsedMethod);
                                ((Map) this.serviceMethodCache).put(method, serviceMethod);
                            }
                        }
                    }
                }
                result = serviceMethod;
                return result;
            }
            case 9:
                // A new FactoryBuilder bound to this factory is made on each call. break then
                // leads to the return at the end of the method.
                FactoryBuilder builder = new FactoryBuilder(this);

                result = builder;
                break;
            // Finds a request-body converter for a type, its parameter annotations and its method
            // annotations, or throws if none is found.
            case 10: {
                Type type = (Type) args[0];
                Annotation[] annotations = (Annotation[]) args[1];
                Annotation[] methodAnnotations = (Annotation[]) args[2];
                Object checkedType = FileTreeWalk.resolveFile(360686, type, TextDecoder2.decode("",
                        (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 22528),
                        (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 27296)));
                Object checkedAnnotations = FileTreeWalk.resolveFile(360686, annotations,
                        StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -4135)));
                short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 29863);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int offset = (key & key) + (key | key) + length;
                    codes[length] = codec.fromCode(PlusOps.plus(offset, code));
                    length = AddOps.add(length, 1);
                }
                Object checkedMethodAnnotations = FileTreeWalk.resolveFile(360686, methodAnnotations,
                        new String(codes, 0, length));

                int indexOf2 = this.requestConverters.indexOf(null);
                // (indexOf2 & 1) + (indexOf2 | 1) equals indexOf2 + 1. For example, -1 gives 1 +
                // (-1) = 0, so a list with no null is searched from its first entry.
                int start = (indexOf2 & 1) + (indexOf2 | 1);
                int size4 = this.requestConverters.size();
                for (int i4 = start; i4 < size4; i4++) {
                    // Each factory receives four arguments: the type, both annotation arrays and
                    // this factory. The first non-null result is returned.
                    Converter3 nextRequestBodyConverter = (Converter3) this.requestConverters.get(i4).dispatch(15349, type, annotations, methodAnnotations, this);
                    if (nextRequestBodyConverter != null) {
                        return nextRequestBodyConverter;
                    }
                }
                StringBuilder sb2 = new StringBuilder(ContinuationState2.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x5f48)));
                sb2.append(type);
                short typeKey = (short) PrefixFilteredLines.xor(KeyState.key(), 10300);
                int[] typeCodes = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - PlusOps.plus(typeKey, typeLength));
                    typeLength = PlusOps.plus(typeLength, 1);
                }
                sb2.append(new String(typeCodes, 0, typeLength));
                short separatorKey = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -26834);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    separatorCodes[separatorLength] = codec.fromCode(SumOps.sum(PlusOps.plus(separatorKey, separatorLength), code));
                    separatorLength = PlusOps.plus(separatorLength, 1);
                }
                // The separator is placed before each class name in the error message.
                String decodeString3 = new String(separatorCodes, 0, separatorLength);
                if (0 != 0) {
                    short skippedKey = (short) ViewStyle.mix(KeyState.key(), 19552);
                    short skippedMask = (short) PrefixFilteredLines.xor(KeyState.key(), 25496);
                    int[] skippedCodes = new int["".length()];
                    CharCursor skippedCursor = new CharCursor("");
                    int skippedLength = 0;
                    while (skippedCursor.hasNext()) {
                        int ch = skippedCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        skippedCodes[skippedLength] = codec.fromCode(codec.toCode(ch) - SumOps.sum(skippedKey, skippedLength) - skippedMask);
                        skippedLength = AddOps.add(skippedLength, 1);
                    }
                    sb2.append(new String(skippedCodes, 0, skippedLength));
                    for (int i = 0; i < start; i++) {
                        sb2.append(decodeString3);
                        sb2.append(this.requestConverters.get(i).getClass().getName());
                    }
                    sb2.append('\n');
                }
                sb2.append(ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -24113),
                        (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -19991)));
                int size6 = this.requestConverters.size();
                // Lists every factory that was asked, from the search start to the end of
                // requestConverters.
                for (int i5 = start; i5 < size6; i5 = AddOps.add(i5, 1)) {
                    sb2.append(decodeString3);
                    sb2.append(this.requestConverters.get(i5).getClass().getName());
                }
                // Reached only when no request factory produced a converter.
                throw new IllegalArgumentException(sb2.toString());
            }
            // Searches the same requestConverters list with a different operation code and three
            // arguments (type, annotations, this). The first non-null result is returned.
            case 11: {
                Type type = (Type) args[0];
                Annotation[] annotations = (Annotation[]) args[1];
                Object checkedType = FileTreeWalk.resolveFile(360686, type, TextCodecKt.decodeString("",
                        (short) ForwardingCollection.xor(RandomSource.nextInt(), 14095),
                        (short) ViewStyle.mix(RandomSource.nextInt(), 26182)));
                int keySeed = KeyState.key();
                // (keySeed | 0xeae) & (~keySeed | ~3758) equals keySeed XOR 3758, because 0xeae is
                // 3758.
                short key = (short) ((keySeed | 0xeae) & (~keySeed | ~3758));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // offset is three times key. The index is then added to it, so each later
                    // character gets a larger shift.
                    int offset = key + key + key;
                    codes[length] = codec.fromCode(code - SumOps.sum(offset, length));
                    length++;
                }
                Object checkedAnnotations = FileTreeWalk.resolveFile(360686, annotations, new String(codes, 0, length));

                // Starts just after the first null entry, or at 0 when the list holds no null.
                int indexOf3 = this.requestConverters.indexOf(null) + 1;
                int size7 = this.requestConverters.size();
                for (int i6 = indexOf3; i6 < size7; i6 = SumOps.sum(i6, 1)) {
                    Converter3 responseBodyConverter = (Converter3) this.requestConverters.get(i6).dispatch(287777, type, annotations, this);
                    if (responseBodyConverter != null) {
                        return responseBodyConverter;
                    }
                }
                int headerSeed = RandomSeeds.nextSeed();
                int headerSeed2 = RandomSeeds.nextSeed();
                StringBuilder sb3 = new StringBuilder(TextDecoder2.decode("",
                        (short) ((headerSeed | 0xd25) & (~headerSeed | ~3365)),
                        (short) ((headerSeed2 | 0x2965) & (~headerSeed2 | ~10597))));
                sb3.append(type);
                sb3.append(StringDecoder7.decodeString("", (short) ForwardingCollection.xor(KeyState.key(), 1403)));
                String decodeString4 = StringDecoder6.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 29263));
                if (0 != 0) {
                    short skippedKey = (short) PrefixFilteredLines.xor(KeyState.key(), 11576);
                    int[] skippedCodes = new int["".length()];
                    CharCursor skippedCursor = new CharCursor("");
                    int skippedLength = 0;
                    while (skippedCursor.hasNext()) {
                        int ch = skippedCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int offset = skippedKey + skippedKey;
                        skippedCodes[skippedLength] = codec.fromCode(code - (offset + skippedLength));
                        skippedLength++;
                    }
                    sb3.append(new String(skippedCodes, 0, skippedLength));
                    for (int i = 0; i < indexOf3; i = AddOps.add(i, 1)) {
                        sb3.append(decodeString4);
                        sb3.append(this.requestConverters.get(i).getClass().getName());
                    }
                    sb3.append('\n');
                }
                sb3.append(StringDecoder5.decode("", (short) ViewStyle.mix(KeyState.key(), 17517)));
                int size9 = this.requestConverters.size();
                // Appends each tried factory's class name, preceded by decodeString4, before the
                // exception is thrown.
                for (int i7 = indexOf3; i7 < size9; i7 = AddOps.add(i7, 1)) {
                    sb3.append(decodeString4);
                    sb3.append(this.requestConverters.get(i7).getClass().getName());
                }
                throw new IllegalArgumentException(sb3.toString());
            }
            // After passing the type and annotations to FileTreeWalk.resolveFile, returns the
            // shared ToStringMapper2.INSTANCE whatever the type.
            case 12: {
                Type type = (Type) args[0];
                Annotation[] annotations = (Annotation[]) args[1];
                short key = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -9319);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    codes[length] = codec.fromCode(PlusOps.plus(key, length) + code);
                    length++;
                }
                Object checkedType = FileTreeWalk.resolveFile(360686, type, new String(codes, 0, length));
                int seed = RandomSeeds.nextSeed();
                Object checkedAnnotations = FileTreeWalk.resolveFile(360686, annotations, ProviderHolder9.decode("",
                        (short) ((seed | 0x1741) & (~seed | ~5953)),
                        (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 16351)));

                int size10 = this.requestConverters.size();
                for (int i8 = 0; i8 < size10; i8++) {
                    AbstractFactory nextClientRequestBodyConverter = this.requestConverters.get(i8);
                    if (0 != 0) {
                        return null;
                    }
                }
                ToStringMapper2 toStringMapper = ToStringMapper2.INSTANCE;

                result = toStringMapper;
                return result;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Case 14 wraps the given long[] in a LongArrayView created with ViewFlags.DEFAULT. Any other
     * remainder gives null.
     */
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 14:
                return (LongArrayView) LongArrayViews.create(53720, (long[]) args[0], ViewFlags.DEFAULT);
            default:
                return null;
        }
    }

    /**
     * The public entry to the instance switch. Every non-matching op returns null, as with the
     * other dispatch methods.
     */
    public Object invoke(int op, Object... args) {
        return resolveAdapter(op, args);
    }

}
