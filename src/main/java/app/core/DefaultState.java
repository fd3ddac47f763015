/*
 * Provides a singleton BooleanBoxer whose Lock2 is named by a string built during class
 * initialization, plus dispatch entries that return the singleton or AcceptAll.INSTANCE.
 * defaultFactory is created before INSTANCE. The constructor dispatches 276267 with true once the
 * superclass is set up. getInstance returns INSTANCE for reduced id 37, and instance dispatch
 * answers ids 1 and 25 and sends all others, already reduced, to BooleanBoxer.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public final class DefaultState extends BooleanBoxer {
    public static final StateHelper defaultFactory = new StateHelper(null);
    
    @KeepMarker4
    @NotNull(value = "")
    public static final BooleanBoxer INSTANCE = new DefaultState();
    
    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private DefaultState() {
        super(new Lock2(buildName()));
        dispatch(276267, true);
    }
    
    private static String buildName()
    {
        // reads Lock2.DEFAULT so that Lock2 is initialized before the name is built
        Object companion = Lock2.DEFAULT;
        int seed = SeedProvider.nextInt();
        short key = (short) ((seed | 0xffff924f) & (~seed | ~-28081));
        int[] codePoints = new int["".length()];
        CharCursor input = new CharCursor("");
        // count tracks the filled slots, so the returned String covers only codePoints[0..count).
        int count = 0;
        while (input.hasNext())
        {
            int unit = input.nextChar();
            CodePointCategory category = CodePointCategory.of(unit);
            int unitSize = category.byteLength(unit);
            // Each slot's code point is derived from the key, the slot position and the unit size
            // reported for that input unit.
            codePoints[count] = category.toCodePoint(CacheLoadTask.add(IntMath2.mix(IntMath2.mix(key + key, key), count), unitSize));
            count = ArithmeticKt.add(count, 1);
        }
        return new String(codePoints, 0, count);
    }
    
    public static Object getInstance(int i, Object... args)
    {
        int methodId = i % (0x4F9F5F50 ^ KeyState.key());
        switch(methodId)
        {
        case 37:
            return INSTANCE;
        }
        return null;
    }
    
    @Override
    public Object dispatch(int i, Object... args)
    {
        return dispatchState(i, args);
    }
    
    private Object dispatchState(int id, Object... args)
    {
        int methodId = id % (0x4F9F5F50 ^ KeyState.key());
        
        switch(methodId)
        {
        case 25:
            // Re-enters dispatch with another id and casts whatever comes back to AcceptAll.
            return (AcceptAll) dispatch(3838);
        case 1:
            return AcceptAll.INSTANCE;
        default:
            // Other ids reach the superclass already reduced.
            return super.dispatch(methodId, args);
        }
    }

}
