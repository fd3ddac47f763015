/*
 * Registers classes with handler singletons on a registrar that the caller supplies. A single
 * dispatch entry point reduces the incoming code modulo a value derived from KeyState.key(). For
 * the one recognised case, it casts the first argument to Dispatchable104 and calls its dispatch
 * 40 times. Each call hands over a numeric code, a Class object and one of 20 handler singletons,
 * and each handler is used for two consecutive classes. Every path returns null, so the effect
 * lies wholly in what the registrar does with these calls; an unrecognised code registers nothing.
 */
package app.core;

@KeepMarker4
public final class ClassRegistry2 implements Registry {
    /**
     * Stateless shared instance. The private constructor below makes this the only object of the
     * class.
     */
    public static final Registry INSTANCE = new ClassRegistry2();

    public static final int version = 1;

    private ClassRegistry2() {
    }

    @Override
    public Object dispatch(int what, Object... args) {
        // The divisor is recomputed on every call from KeyState.key(), so the branch taken depends
        // on that key as well as on what. Under one key, any codes that leave the same remainder
        // behave alike.
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 822: {
                // args must hold at least one element of type Dispatchable104. An empty array
                // throws ArrayIndexOutOfBoundsException and a wrong type throws
                // ClassCastException, in both cases before any registration happens.
                Dispatchable104 t = (Dispatchable104) args[0];
                // The numeric first argument is passed through unchanged and is not unique per
                // class. For example, 210573 goes with DispatchValue2, DispatchHolder2 and
                // Option2, and 191388 goes with ValueHandler, Invoker10 and ResultFormatter.
                t.dispatch(195225,
                        EncodingConfig.class,
                        RecordFieldBinder.INSTANCE);
                t.dispatch(53256,
                        ConnectionInfo2.class,
                        RecordFieldBinder.INSTANCE);
                t.dispatch(264291,
                        AutoValueBase.class,
                        DataWriter.INSTANCE);
                t.dispatch(245106,
                        SyncRecord.class,
                        DataWriter.INSTANCE);
                t.dispatch(210573,
                        DispatchValue2.class,
                        RecordMapper.INSTANCE);
                t.dispatch(191388,
                        ValueHandler.class,
                        RecordMapper.INSTANCE);
                t.dispatch(45582,
                        RecordKey.class,
                        PairProcessor.INSTANCE);
                t.dispatch(375564,
                        StringValue.class,
                        PairProcessor.INSTANCE);
                t.dispatch(352542,
                        DispatchBase22.class,
                        ValueRelay.INSTANCE);
                t.dispatch(126159,
                        TextItem2.class,
                        ValueRelay.INSTANCE);
                // Reuses the code already sent with DispatchValue2 but pairs it with ConfigWriter.
                // How the registrar treats a repeated code is up to Dispatchable104.
                t.dispatch(210573,
                        DispatchHolder2.class,
                        ConfigWriter.INSTANCE);
                t.dispatch(145344,
                        ItemKey2.class,
                        ConfigWriter.INSTANCE);
                t.dispatch(53256,
                        DispatchValue4.class,
                        DataEncoder.INSTANCE);
                t.dispatch(95463,
                        Descriptor6.class,
                        DataEncoder.INSTANCE);
                t.dispatch(314172,
                        ValueHolder13.class,
                        ResourceBinder.INSTANCE);
                t.dispatch(179877,
                        StyleEntry.class,
                        ResourceBinder.INSTANCE);
                t.dispatch(210573,
                        Option2.class,
                        StatusMapper.INSTANCE);
                t.dispatch(3375,
                        ItemKey.class,
                        StatusMapper.INSTANCE);
                t.dispatch(199062,
                        Dispatcher42.class,
                        ActionFactory2.INSTANCE);
                t.dispatch(68604,
                        CompositeKey2.class,
                        ActionFactory2.INSTANCE);
                // EntryWriter is reached through a lowercase instance field, unlike the INSTANCE
                // fields used by the other handlers.
                t.dispatch(191388,
                        Invoker10.class,
                        EntryWriter.instance);
                t.dispatch(141507,
                        NamedItemGroup.class,
                        EntryWriter.instance);
                t.dispatch(383238,
                        Dispatcher49.class,
                        ValueReader2.INSTANCE);
                t.dispatch(122322,
                        TaggedRecord.class,
                        ValueReader2.INSTANCE);
                t.dispatch(172203,
                        DispatchValue.class,
                        ConfigLoader.INSTANCE);
                t.dispatch(383238,
                        Link.class,
                        ConfigLoader.INSTANCE);
                t.dispatch(137670,
                        TaskBase3.class,
                        BundleToMapWriter.INSTANCE);
                t.dispatch(202899,
                        CacheKey2.class,
                        BundleToMapWriter.INSTANCE);
                t.dispatch(191388,
                        ResultFormatter.class,
                        StringBytesWriter.INSTANCE);
                t.dispatch(95463,
                        TimeRange.class,
                        StringBytesWriter.INSTANCE);
                t.dispatch(268128,
                        DispatchHandle.class,
                        FieldEncoder.INSTANCE);
                t.dispatch(233595,
                        AlarmRequest.class,
                        FieldEncoder.INSTANCE);
                t.dispatch(248943,
                        ValueType2.class,
                        ArgBinder.INSTANCE);
                t.dispatch(83952,
                        PackageSnapshot.class,
                        ArgBinder.INSTANCE);
                t.dispatch(57093,
                        DispatchBase21.class,
                        RecordExecutor.INSTANCE);
                t.dispatch(118485,
                        NamedValue8.class,
                        RecordExecutor.INSTANCE);
                t.dispatch(118485,
                        DispatchValue6.class,
                        FieldProcessor.INSTANCE);
                t.dispatch(222084,
                        LookupKey.class,
                        FieldProcessor.INSTANCE);
                t.dispatch(145344,
                        DispatchBase19.class,
                        ConfigReader2.INSTANCE);
                // Last of the 40 calls. The registrar receives them strictly in the order written
                // here.
                t.dispatch(91626,
                        NamedBytes.class,
                        ConfigReader2.INSTANCE);
            }
        }
        // Reached both after the registrations and for unmatched codes, so the null result cannot
        // tell a caller whether anything was registered.
        return null;
    }
}
