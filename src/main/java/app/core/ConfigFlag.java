/*
 * Typed configuration flag whose value is loaded lazily and cached per generation. Each read
 * compares cachedGeneration with the shared generation counter and reloads under the instance lock
 * when the cache is behind. A reload needs appHolder, which the context-storing case of
 * dispatchStatic sets. It tries a content-provider or shared-preferences source, then a settings
 * observer, then the default, and finally lets an enabled tester replace the result. Incrementing
 * generation invalidates every flag's cache at once, and the static dispatcher also builds
 * DoubleOption, LongOption, StringOption and BooleanOption instances.
 */
package app.core;

import android.content.Context;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

/**
 * Flag whose value is read from the configured sources and cached until the generation counter changes.
 */
@Keep2
public abstract class ConfigFlag<T>
{
    /**
     * Monitor that serialises context storing, so two concurrent calls cannot both rebuild the
     * holder and the sources.
     */
    public static final Object lock = new Object();

    private static volatile boolean initialized;
    /**
     * Holds the application context and an install checker; it is null until a context is stored.
     */
    @Nullable
    @Keep2
    public static volatile ContextHolder appHolder;
    @Keep2
    private static final AtomicReference<Collection<ConfigFlag<?>>> registry = new AtomicReference<>();

    /**
     * Consulted on every read of a non-persistent flag to check that its key is registered.
     */
    public static SettingsReader flagFactory = new SettingsReader(ReaderSources.DEFAULT);

    /**
     * Global cache version. A flag reloads whenever its cachedGeneration is below this value, so
     * one increment invalidates all flags.
     */
    public static final AtomicInteger generation = new AtomicInteger();

    @Keep2
    public final T defaultValue;

    public final String key;
    @Keep2
    public volatile T cachedValue;
    /**
     * Starts at -1, below the counter's initial 0, so the first read of a flag loads its value.
     */
    public volatile int cachedGeneration = -1;
    public final boolean persistent;
    public final UriRequest config;

    @Keep2
    private ConfigFlag(UriRequest config, String key, T defaultValue, boolean persistent)
    {
        // A UriRequest without a uri is rejected when the flag is constructed.
        if (config.uri == null) throw new IllegalArgumentException(StringDecoder.decode("", (short) (DispatchKey.value() ^ 1478)));

        this.config = config;
        this.key = key;
        this.defaultValue = defaultValue;
        this.persistent = persistent;
    }

    /**
     * The default arrives untyped, and the unchecked cast to T defers any type mismatch to the
     * first use of the value.
     */
    public ConfigFlag(UriRequest config, String key, Object defaultValue, boolean persistent, LongOption marker)
    {
        this(config, key, (T) defaultValue, persistent);
    }

    private Object resolveValue(int what, Object... args)
    {
        Object result;
        switch (what % (0x4f9f5f50 ^ DispatchKey.value()))
        {
            case 2:
                // key prefixed with the configured label
                result = (String) resolveValue(11524, this.config.label);
                break;
            case 3:
            {
                // Flags that are not persistent must be known to the flag factory.
                if (!persistent)
                {
                    // The registration result and a message go to StateChecks, and the read
                    // continues only after that call returns.
                    boolean registered = (Boolean) flagFactory.dispatch(115111, key);
                    String message = MessageDecoder.decode("", (short) SeedMixer.mix(MessageKey.value(), 29202));
                    StateChecks.dispatchStatic(318482, registered, message);
                }

                // the cached value is reloaded whenever the generation counter moved on
                final int g = generation.get();
                // Double-checked test: the unlocked check lets a fresh cache skip the lock. The
                // repeat check inside the lock stops a second waiting thread from loading again. g
                // is read once, so an increment during the load leaves the cache marked with the
                // older generation and the next read reloads.
                if (cachedGeneration < g)
                {
                    synchronized (this)
                    {
                        if (cachedGeneration < g)
                        {
                            // The volatile holder is read once, so the whole reload uses one
                            // holder even if a new context is stored meanwhile; StateChecks is
                            // told whether it was null.
                            ContextHolder holder = appHolder;
                            boolean hasHolder = holder != null;
                            short seed = (short) SeedMixer.mix(StringKey.value(), 14498);
                            int[] decoded = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext())
                            {
                                int c = cursor.next();
                                CharMapper table = CharMapper.forChar(c);
                                int code = table.toCode(c);
                                decoded[length] = table.fromCode(code - (seed + seed + length));
                                length++;
                            }
                            String holderMessage = new String(decoded, 0, length);
                            StateChecks.dispatchStatic(318482, hasHolder, holderMessage);

                            // The observer for the holder's context supplies the value that
                            // selects between the stored-source path and the bypass path below.
                            SettingsObserver2 observer = (SettingsObserver2) ObserverRegistry.dispatchStatic(291615, (Context) holder.dispatch(268591));
                            short flavorSeed = (short) (StringKey.value() ^ 30445);
                            int[] flavorChars = new int["".length()];
                            CharCursor flavorCursor = new CharCursor("");
                            int flavorLength = 0;
                            while (flavorCursor.hasNext())
                            {
                                int c = flavorCursor.next();
                                CharMapper table = CharMapper.forChar(c);
                                int code = table.toCode(c);
                                flavorChars[flavorLength] = table.fromCode(code - (flavorSeed + flavorLength));
                                flavorLength = IndexMath.add(flavorLength, 1);
                            }
                            String scf = (String) observer.dispatch(294622, new String(flavorChars, 0, flavorLength));

                            Object tmp;
                            // A null value, or one that does not fully match FlagPatterns.BYPASS,
                            // reads the configured source. A full match skips it and leaves tmp
                            // null, so the fallback below runs.
                            if (scf == null || !FlagPatterns.BYPASS.matcher(scf).matches())
                            {
                                SettingsSource itemProvider;
                                // With a uri, the content-provider cache is used only if
                                // ProviderCheck accepts that uri for this context, otherwise no
                                // source is read. Without a uri, the shared-preferences cache is
                                // used.
                                if (this.config.uri != null)
                                {
                                    if ((Boolean) ProviderCheck.dispatchStatic(368355, (Context) holder.dispatch(76741), this.config.uri))
                                    {
                                        itemProvider = (ContentValueCache) ContentValueCache.getInstance(19190, ((Context) holder.dispatch(345331)).getContentResolver(), this.config.uri);
                                    }
                                    else
                                    {
                                        itemProvider = null;
                                    }
                                }
                                else
                                {
                                    itemProvider = (SharedPrefsCache) SharedPrefsCache.getInstance(211038, (Context) holder.dispatch(218710), null);
                                }
                                if (itemProvider != null)
                                {
                                    // The key built by this flag's own dispatch is looked up in
                                    // the chosen source. A non-null raw value is converted through
                                    // dispatch, and a null one leaves tmp null.
                                    Object svalue = itemProvider.dispatch(248578, (String) dispatch(42209));
                                    if (svalue != null)
                                    {
                                        tmp = dispatch(26860, svalue);
                                    }
                                    else
                                    {
                                        tmp = null;
                                    }
                                }
                                else
                                {
                                    tmp = null;
                                }
                            }
                            else
                            {
                                TagDecoder.decode("", (short) SeedMixer.mix(MessageKey.value(), 2382));
                                if (0 != 0)
                                {
                                    PairDecoder.decode("", (short) SeedCombiner.combine(TagKey.value(), -1582),
                                            (short) SeedMixer.mix(TagKey.value(), -7573));
                                    String prefix = PrefixDecoder.decode("",
                                            (short) SeedCombiner.combine(DispatchKey.value(), 17199), (short) PrefixFilteredLines.xor(DispatchKey.value(), 28478));
                                    String suffix = String.valueOf((String) dispatch(368354));
                                    if (suffix.length() != 0)
                                    {
                                        prefix.concat(suffix);
                                    }
                                    else
                                    {
                                        new String(prefix);
                                    }
                                }
                                tmp = null;
                            }

                            // Fallback chain: with nothing from the primary source, the observer
                            // is asked for the path-derived key, and failing that the default is
                            // used. For example, no provider value and no observer value give tmp
                            // = defaultValue.
                            if (tmp == null)
                            {
                                Object svalue = ((SettingsObserver2) ObserverRegistry.dispatchStatic(291615, (Context) holder.dispatch(318472)))
                                        .dispatch(83587, (String) resolveValue(11524, this.config.path));
                                if (svalue != null)
                                {
                                    tmp = dispatch(15349, svalue);
                                }
                                else
                                {
                                    tmp = null;
                                }

                                if (tmp == null)
                                {
                                    tmp = defaultValue;
                                }
                            }

                            // Applied last, so an enabled tester overrides every earlier source.
                            // When it is enabled but returns null for this uri, label and key, the
                            // flag takes the default rather than the value found above.
                            BaseDispatcher5 tester = (BaseDispatcher5) ((InstallChecker) holder.dispatch(257081)).dispatch(20624);
                            if ((Boolean) tester.dispatch(245569))
                            {
                                String abValue = (String) ((Dispatchable10) tester.dispatch(157319))
                                        .dispatch(337657, config.uri, null, config.label, key);
                                if (abValue == null)
                                {
                                    tmp = defaultValue;
                                }
                                else
                                {
                                    tmp = dispatch(364516, abValue);
                                }
                            }

                            // The value is written before the generation. Because both fields are
                            // volatile, a thread that sees the new generation without locking also
                            // sees the new value.
                            cachedValue = (T) tmp;
                            cachedGeneration = g;
                        }
                    }
                }
                // Reached both after a reload and when the cache was already current, so every
                // read path returns the stored value.
                result = cachedValue;
                break;
            }
            case 13:
            {
                // An empty flavor yields the bare key, and any other flavor is prepended; for
                // example, "p." and key "k" give "p.k".
                String flavor = (String) args[0];
                if (flavor != null && flavor.isEmpty())
                {
                    result = key;
                    break;
                }
                result = flavor + key;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int what, Object... args)
    {
        Object result = null;
        switch (what % (0x4f9f5f50 ^ DispatchKey.value()))
        {
            // Cases 9 to 12 unbox the boolean argument and the typed default, which throws on null
            // or a wrong type, and each option they build is created with true as its last
            // argument.
            case 9:
            {
                UriRequest config = (UriRequest) args[0];
                String key = (String) args[1];
                ((Double) args[2]).doubleValue();
                ((Boolean) args[3]).booleanValue();
                result = new DoubleOption(config, key, -3.0, true);
                break;
            }
            case 10:
            {
                UriRequest config = (UriRequest) args[0];
                String key = (String) args[1];
                long defaultValue = (Long) args[2];
                ((Boolean) args[3]).booleanValue();
                result = new LongOption(config, key, defaultValue, true);
                break;
            }
            case 11:
            {
                UriRequest config = (UriRequest) args[0];
                String key = (String) args[1];
                String defaultValue = (String) args[2];
                ((Boolean) args[3]).booleanValue();
                result = new StringOption(config, key, defaultValue, true);
                break;
            }
            case 12:
            {
                UriRequest config = (UriRequest) args[0];
                String key = (String) args[1];
                boolean defaultValue = (Boolean) args[2];
                ((Boolean) args[3]).booleanValue();
                result = new BooleanOption(config, key, defaultValue, true);
                break;
            }
            case 14:
            {
                // Every flag reloads on its next read after this increment.
                generation.incrementAndGet();
                break;
            }
            case 15:
            {
                // stores the application context and resets the cached sources
                Context applicationContext = (Context) args[0];
                synchronized (lock)
                {
                    ContextHolder value = appHolder;
                    // getApplicationContext may return null, and the given context is then kept as
                    // is.
                    Context saved = applicationContext.getApplicationContext();
                    if (saved == null) saved = applicationContext;
                    // Rebuilds only when no holder exists or the stored context is a different
                    // object, so repeating the call with the same application context changes
                    // nothing.
                    if (value == null || (Context) value.dispatch(26860) != saved)
                    {
                        ContentValueCache.getInstance(23028);
                        SharedPrefsCache.getInstance(314638);
                        // Under the observer class lock, the current instance's content observer
                        // is unregistered when instance, context and observer are all set, and the
                        // instance is dropped.
                        synchronized (SettingsObserver2.class)
                        {
                            if (SettingsObserver2.instance != null && SettingsObserver2.instance.context != null
                                    && SettingsObserver2.instance.observer != null)
                            {
                                SettingsObserver2.instance.context.getContentResolver().unregisterContentObserver(SettingsObserver2.instance.observer);
                            }
                            SettingsObserver2.instance = null;
                        }

                        InstallChecker checker = (InstallChecker) CheckerFactory.dispatchStatic(118949, new ContextProvider(saved));
                        appHolder = new ContextBundle(saved, checker);

                        // Incremented after appHolder is assigned, so reloads caused by the new
                        // generation use the new holder.
                        generation.incrementAndGet();
                    }
                    break;
                }
            }
            case 16:
            {
                // Builds the tester object for the given context through TesterFactory.
                Context context = (Context) args[0];
                new TesterOptions();
                result = (BaseDispatcher5) TesterFactory.dispatchStatic(299288, context);
                break;
            }
            case 17:
                result = true;
                break;
            default:
                return null;
        }
        return result;
    }

    @Deprecated
    @Keep2
    public static void init(Context context)
    {
        dispatchStatic(218724, context);
    }

    /**
     * Public entry to the instance cases; the read path also calls it to build keys and convert
     * raw values.
     */
    public Object dispatch(int what, Object... args)
    {
        return resolveValue(what, args);
    }
}
