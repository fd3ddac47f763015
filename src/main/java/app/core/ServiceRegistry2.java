/*
 * A process-wide cache that maps classes to Schema objects and is reached through the static
 * INSTANCE. A lookup returns the cached schema when there is one. Otherwise it asks the factory to
 * build one, checks that the result is non-null, and stores it with putIfAbsent. A second branch
 * looks up by the runtime class of an object, and a static branch returns INSTANCE.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ServiceRegistry2 {
    public static final ServiceRegistry2 INSTANCE = new ServiceRegistry2();
    @KeepMarker4
    public final ConcurrentMap<Class<?>, Schema<?>> instanceCache = new ConcurrentHashMap();
    
    public final Factory factory = new ComponentFactory3();

    private ServiceRegistry2() {
    }

    private Object lookup(int p, Object... args) {
        switch (p % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                Class cls = (Class) args[0];
                // decode the message used by the null checks
                int seed = RandomSeeds.nextSeed();
                short key = (short) (~5643 & seed | ~seed & 0x160b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[n] = mapper.fromCode(mapper.toCode(ch) - IntMath.add(IntMix.combine(key + key, key), n));
                    n = IntMath.add(n, 1);
                }
                String message = new String(codes, 0, n);
                ByteCodec.checkNotNull(cls, message);
                // On a cache hit the factory is skipped entirely.
                Schema schema = (Schema) instanceCache.get(cls);
                if (schema != null) {
                    return schema;
                }
                schema = (Schema) factory.dispatch(Integer.valueOf(340168), cls);
                ByteCodec.checkNotNull(cls, message);
                ByteCodec.checkNotNull(schema, StringDecoder.decode("", (short) ShortMask.apply(RandomSeeds.nextSeed(), 32544), (short) KeyMask.apply(RandomSeeds.nextSeed(), 10872)));
                // If two threads build a schema for the same class at once, putIfAbsent keeps the
                // first one stored and both callers return it, so each class maps to a single
                // schema.
                Schema existingSchema = (Schema) instanceCache.putIfAbsent(cls, schema);
                return existingSchema != null ? existingSchema : schema;
            case 2:
                // Uses getClass, so a null argument throws NullPointerException before any lookup.
                return instance(Integer.valueOf(249406), args[0].getClass());
            default:
                return null;
        }
    }

    public static Object getInstance(int p, Object... args) {
        switch (p % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    public Object instance(int p, Object... args) {
        return lookup(p, args);
    }
}
