/*
 * Creates threads through Executors.defaultThreadFactory and wraps each Runnable in a PriorityTask
 * with priority 0. Each thread is named from the prefix, a decoded separator, a per-factory
 * counter and a decoded suffix. The counter is an AtomicInteger, so concurrent newThread calls get
 * distinct numbers. A static helper writes a long array to a Parcel between header calls, and on
 * null input it writes a header only when asked.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

@KeepMarker4
@KeepForSdk
public class NamedThreadFactory5 implements ThreadFactory {

    /**
     * getAndIncrement makes the first thread 0, then 1, and so on, for each factory separately.
     */
    public final AtomicInteger threadCount = new AtomicInteger();

    public final ThreadFactory defaultFactory;

    public final String namePrefix;
    private final int priority;

    @KeepMarker4
    @KeepForSdk
    public NamedThreadFactory5(String name) {
        // The public constructor always passes priority 0.
        this(name, 0);
    }

    private NamedThreadFactory5(String name, int priority) {
        this.defaultFactory = Executors.defaultThreadFactory();

        // decodes the null-check message
        short key = (short) Folds.apply(RandomSource.nextInt(), 29231);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // Subtracts three times the key plus the index from each code.
            codes[length] = mapper.fromCode(code - (Increments.add(key + key, key) + length));
            length++;
        }

        // The name and the decoded message are passed to requireNonNull, and its return value
        // becomes the prefix.
        this.namePrefix = (String) TimedRecord3.requireNonNull(
            345336,

            name,
            new String(codes, 0, length)
        );

        // The field is set to 0 whatever priority was passed.
        this.priority = 0;
    }

    /// Names each thread from the prefix and a running count.
    @Override
    public Thread newThread(Runnable runnable) {
        return (Thread) dispatchThread(232825, runnable);
    }

    private Object dispatchThread( int opcode , Object... arguments ) {

        Thread thread;

        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 2605:

                Runnable runnable;
                runnable = (Runnable) arguments[0];

                // Threads are only created here, not started; starting them is left to the caller.
                Thread thread1 = defaultFactory.newThread(
                        new PriorityTask(runnable, 0)
                );

                String prefix = namePrefix;
                int andIncrement = threadCount.getAndIncrement();
                // Capacity is the prefix length plus 13, only as a starting size; StringBuilder
                // grows beyond it if needed.
                StringBuilder threadName = new StringBuilder(Increments.add(String.valueOf(prefix).length(), 13))
                        .append(prefix)
                        .append(PairDecoder.decode(
                            "",
                            (short) (RandomSource.nextInt() ^ 0x5626),
                            (short) XorMath.xor(RandomSource.nextInt(), 0x4484)
                        ))
                        .append(andIncrement);

                // decodes the name suffix
                short suffixKey = (short) (KeySeed.value() ^ 0x64E8);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int step = Arith.add(Arith.add(suffixKey, suffixKey), suffixKey);
                    // Adds three times the key plus the index.
                    codes[length] = mapper.fromCode(Offsets.add(step + length, code));
                    length++;
                }

                // The name is set before the thread is returned, so callers see it at once.
                thread1.setName(threadName.append(new String(codes, 0, length)).toString());

                thread = thread1;
                break;

            default:
                return null;
        }

        return thread;
    }

    public static Object writeLongArrayToParcel( int opcode , Object ... prms ) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key()))
        {
            case 3:
                Parcel statOut = (Parcel) prms[0];

                int statOutPtr = (Integer) prms[1];

                long[] toParcel = (long[]) prms[2];

                boolean writeNull = (Boolean) prms[3];

                // A null array writes nothing unless writeNull is true, in which case only a
                // header with 0 is written.
                if( toParcel == null ) {
                    if( writeNull != false ) {
                        ParcelHeaders.dispatchStatic(
                            314661,
                            statOut,
                            statOutPtr,
                            0
                        );
                    }
                } else {

                    // The start position is taken before the array is written and is handed to the
                    // closing call afterwards.
                    int startPos = (int) ParcelHelper.readPosition(
                        138133,
                        statOut,
                        statOutPtr
                    );

                    statOut.writeLongArray(toParcel);

                    ExecutorForwarder.dispatchStatic(
                            188015,
                            statOut,
                            startPos
                    );
                }

                break;
            default:
                return null;
        }

        // Every path returns null.
        return null;
    }

    public Object dispatch(int opcode, Object... arguments) {
        return dispatchThread(opcode, arguments);
    }
}
