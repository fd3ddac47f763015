/*
 * Builds message schemas for a class, using a lookup component that supplies per-class metadata.
 * The no-arg constructor chains a resolver ahead of a handler found by reflection, which falls
 * back to DEFAULT when the lookup fails. dispatch makes one of three schema builds: a direct
 * bridge when the metadata reports true, otherwise a builder configured one way for
 * GeneratedMessage subclasses and another way for other classes.
 */
package app.core;

public final class ComponentFactory3 implements ObjectFactory2 {
    /**
     * Fallback handler that resolve returns whenever the reflective class or method lookup throws.
     */
    public static final Handler6 DEFAULT = new DefaultComponent();
    public final Handler6 component;

    public ComponentFactory3(){
        // Chains the statically dispatched resolver ahead of the handler from resolve(360682),
        // which may be DEFAULT.
        this(new ChainedDispatcher2((TypeResolver) TypeResolver.dispatchStatic(280104), (Handler6) resolve(360682)));
    }

    private ComponentFactory3(Handler6 component){
        short seed = (short) ViewStyle.mix(KeyState.key(), 18686);
        int[] codePoints = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int codePoint = charCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            codePoints[i] = category.toCodePoint((category.byteLength(codePoint) - ArithmeticKt.add(IntMath.add(seed, seed), i)));
            i = (i & 1) + (i | 1);
        }
        // The component goes through ByteCodec.checkNotNull, with a decoded message, before it is
        // stored.
        this.component = ByteCodec.checkNotNull(component, new String(codePoints, 0, i));
    }

    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2512:
                Class<?> cls = (Class) args[0];
                // The class is checked first, then its metadata is fetched from the component;
                // every branch below reads that same info object.
                Registry4.requireMessageType(cls);
                Dispatcher91 info = (Dispatcher91) component.invoke(152000, cls);
                // When info reports true, the schema comes from Bridge, with the reader and
                // extension provider chosen by whether cls extends GeneratedMessage.
                if(((Boolean) info.invoke(377150)).booleanValue()){
                    return GeneratedMessage.class.isAssignableFrom(cls) ? (MessageSchema) Bridge.resolve(306963, Registry4.generatedReader, ExtensionProvider.getNoOp(), (Dispatchable87) info.invoke(311486)) : (MessageSchema) Bridge.resolve(306963, Registry4.standardReader, ExtensionProvider.getDefault(), (Dispatchable87) info.invoke(188702));
                }else if(GeneratedMessage.class.isAssignableFrom(cls)){
                    // For generated classes, the flag from resolve(145811) decides whether the
                    // builder gets the no-op extension provider or null.
                    boolean booleanValue = ((Boolean) resolve(145811, info));
                    ProviderRegistry provider = (ProviderRegistry) ProviderFactory.createProvider(299289);
                    ModeHolder modeOf = (ModeHolder) ModeHolder.modeOf(153490);
                    FieldReader2 fieldReader = Registry4.generatedReader;
                    return booleanValue ? ObjectBuilder2.build(cls, info, provider, modeOf, fieldReader, ExtensionProvider.getNoOp(), (Invoker8) ProviderHolder8.loadInstance(42210)) : ObjectBuilder2.build(cls, info, provider, modeOf, fieldReader, null, (Invoker8) ProviderHolder8.loadInstance(42210));
                }else{
                    // Non-generated classes get the standard reader with default extensions when
                    // the flag is true, and the basic reader with null extensions otherwise.
                    boolean isEnabled = ((Boolean) resolve(145811, info));
                    ProviderRegistry fallbackProvider = (ProviderRegistry) ProviderFactory.createProvider(184178);
                    ModeHolder fallbackMode = (ModeHolder) ModeHolder.modeOf(9);
                    return isEnabled ? ObjectBuilder2.build(cls, info, fallbackProvider, fallbackMode, Registry4.standardReader, ExtensionProvider.getDefault(), (Invoker8) ProviderHolder8.loadInstance(353006)) : ObjectBuilder2.build(cls, info, fallbackProvider, fallbackMode, Registry4.basicReader, null, (Invoker8) ProviderHolder8.loadInstance(353006));
                }
        }
        return null;
    }

    public static Object resolve(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                // Looks up a class and a static no-arg method by decoded names and returns that
                // method's result; an exception at either step returns DEFAULT instead.
                int nextInt = RandomSource.nextInt();
                String className = TextDecoder2.decode("", (short) ((nextInt | 13747) & ((~nextInt) | (~13747))));
                Class<?> holder;
                try {
                    holder = Class.forName(className);
                } catch (Exception e) {
                    return DEFAULT;
                }
                String methodName = StringDecoder3.decode("", (short) ForwardingCollection.xor(KeyState.key(), 16124));
                try {
                    return (Handler6) holder.getDeclaredMethod(methodName).invoke(null);
                } catch (Exception e) {
                    return DEFAULT;
                }
            }
            case 5:
                // True only when the code reported by the metadata equals Codes.DEFAULT_CODE.
                return Boolean.valueOf(((Integer) ((Dispatcher91) args[0]).invoke(379731)).intValue() == Codes.DEFAULT_CODE);
        }
        return null;
    }
}
