/*
 * A mutable holder of timing fields with a static hook. One branch of the hook passes args[0],
 * cast to long[], to ArrayOps3.dispatch inside a new Object array; every other remainder returns
 * null.
 */
package app.core;

@Keep2
public class TimingRecord {
    public boolean active;
    public long startTime;
    public long endTime;
    public long elapsed;
    public long lastTime;
    public long duration;

    public static Object recordTimes(int $id, Object... args){int $case=$id%(0x4f9f5f50^KeyState.key());switch($case){case 2: {
                                        // args[0] must be a long[] or null; any other type throws
                                        // ClassCastException.
                                        ArrayOps3.dispatch(161196, new Object[]{(long[]) args[0]});
                                        return null;
                                    }

                                    
            default: return null;
        }}
}
