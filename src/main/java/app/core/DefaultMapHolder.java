/*
 * Singleton function object. Its keyed handler returns a map with one entry: MapSource.PAIR_KEY
 * mapped to a TextValue that wraps a decoded string. Other keys fall through to LambdaBase.
 */
package app.core;

import java.util.Map;

@Keep
public final class DefaultMapHolder extends LambdaBase<Map<NamedFlag, ? extends TextValue>> implements Invoker13<Map<NamedFlag, ? extends TextValue>> {
    public static final DefaultMapHolder INSTANCE = new DefaultMapHolder();

    public DefaultMapHolder() {
        super(0);
    }

    private Object handle(int i, Object... objects) {
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i2) {
            case 948: {
                MapSource source = MapSource.INSTANCE;
                // The pair is built through a keyed ValueHolder7 call, and pairToMap turns that
                // single pair into the map returned to the caller.
                return MapUtilsKt.pairToMap((kotlin.Pair) ValueHolder7.createPair(333821,
                        MapSource.PAIR_KEY, new TextValue(TextDecoder2.decode("", (short) (PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 2399))))));
            }
            default:
                return super.dispatch(i2, objects);
        }
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
