/*
 * Service wrapper that tracks a started flag and counts attempts on its host job. Construction
 * raises the host's batchSize by one. Case 2 reports started. Case 3 throws unless another
 * dispatch returns true. Case 4 starts the wrapper once, incrementing host.attempts, and throws if
 * it has already started. Other reduced selectors go to the parent.
 */
package app.core;

public abstract class StatefulBase extends ServiceWrapper {
    public boolean started;
    public StatefulBase(CacheSyncJob job) {
        super(job);
        CacheSyncJob host = super.host;
        int batchSize = host.batchSize;
        // (b & 1) + (b | 1) equals b + 1; e.g. batchSize 6 gives 0 + 7 = 7, and every wrapper
        // built on the same host adds one more.
        host.batchSize = (batchSize & 1) + (batchSize | 1);
    }
    
    private Object handleInvoke(int sel, Object... args) {
        // The reduced value, not the original selector, is what falls through to super.dispatch.
        int reduced = sel % (KeyState.key() ^ 0x4f9f5f50);
        switch (reduced) {
            case 2:
                return started;
            case 3:
                // Case 3 works as a precondition check and returns null when the check passes.
                if (!(boolean)dispatch(38372)) {
                    throw new IllegalStateException(StringDecoder.decode("", (short) XorOps.xor(KeyState.key(), 26772)));
                }
                break;
            case 4:
                // Only the first start runs the dispatch, bumps host.attempts and sets started; a
                // second start throws.
                if (!started) {
                    ((Boolean) dispatch(34538)).booleanValue();
                    host.attempts = IntMath2.add(host.attempts, 1);
                    started = true;
                    break;
                }
                {
                    int key1 = RandomSeeds.nextSeed();
                    short first = (short) ((key1 | 0x223b) & (~key1 | ~8763));
                    int key2 = RandomSeeds.nextSeed();
                    short second = (short) ((key2 | 0x77be) & (~key2 | ~30654));
                    // decodes the message text point by point
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        int code = codec.toCode(point);
                        // The carry loop adds count to first, so the subtracted offset is first +
                        // count + second.
                        int sum = first;
                        int carry = count;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.fromCode(code - sum - second);
                        count = IntMath2.add(count, 1);
                    }
                    throw new IllegalStateException(new String(codes, 0, count));
                }
            default:
                return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int sel, Object... args) {
        return handleInvoke(sel, args);
    }
}
