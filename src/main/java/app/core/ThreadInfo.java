/*
 * Record of several thread-related strings and a timestamp. It also has a static routine that
 * returns the calling thread's Looper after a state check on whether that thread has one.
 */
package app.core;

import android.os.Looper;

import androidx.annotation.VisibleForTesting;

@KeepMarker4
@VisibleForTesting
public class ThreadInfo
{
	public String tag;
	public long timestamp;
	public String detail;
	public String message;
	public String name;
	public String source;

	public static Object currentLooper(int mask, Object ... params) {
		int sw = mask % (0x4f9f5f50 ^ KeyState.key());
		switch (sw) {
			case 2: {
				// The check is made on whether a Looper is bound to the calling thread, with a
				// message built by mapping characters, and the Looper is then fetched again and
				// returned.
				boolean hasLooper = Looper.myLooper() != null;
				short maskedCount = (short)(RandomSeeds.nextSeed() ^ 12287);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharMapper mapper = CharMapper.of(ch);
					int code = mapper.toCode(ch);
					// (maskedCount & maskedCount) + (maskedCount | maskedCount) is twice
					// maskedCount, so 5 gives 10, before IntMixer and the position are applied.
					int shift = IntAdder.add(IntMixer.mix((maskedCount & maskedCount) + (maskedCount | maskedCount), maskedCount), count);
					// adds the character code by carry propagation
					while (code != 0) {
						int sum = shift ^ code;
						code = (shift & code) << 1;
						shift = sum;
					}
					codes[count] = mapper.fromCode(shift);
					count = IntSum.add(count, 1);
				}
				String name = new String(codes, 0, count);
				ArgumentChecks.checkState(226385, hasLooper, name);
				return Looper.myLooper();
			}
            default:
				return null;
		}
	}
}
