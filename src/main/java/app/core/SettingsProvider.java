/*
 * Defines two Long-valued configuration flags with defaults 0 and 2, created once at class load
 * from a UriRequest built on a decoded Uri. perform routes an id through readDuration, whose
 * single case returns the interval flag's current value; other ids give null.
 */
package app.core;

import android.net.Uri;

public final class SettingsProvider
		implements SettingSource {

	@KeepMarker4
	private static final ConfigFlag<Long> timeSetting;
	@KeepMarker4
	public final static ConfigFlag<Long> intervalSetting;

	private Object readDuration(int $id, Object... $args) {
		switch ($id % (0x4f9f5f50 ^ KeyState.key())) {
			case 3059:
				// Unboxes and then reboxes the flag's value, so a null value throws
				// NullPointerException here.
				return ((Long) (Object) intervalSetting.dispatch(310800)).longValue();
		}
		return null;
	}

	@Override
	public Object perform(int $id, Object... $args) {
		return readDuration($id, $args);
	}

	static {
		int r1 = RandomSource.nextInt();
		Uri uri = (Uri) UriCache.buildUri(65231, ProviderHolder9.decode("",
				(short) ((r1 | 0x394d) & (~r1 | ~14669)), (short) ViewStyle.mix(RandomSource.nextInt(), 4193)));
		UriRequest request = new UriRequest(uri);
		short s = (short) (RandomSource.nextInt() ^ 0x7634);
		short s1 = (short) IntOps2.xor(RandomSource.nextInt(), 17440);
		int[] codes = new int["".length()];
		CharCursor iter = new CharCursor("");
		int count = 0;
		while (iter.hasNext()) {
			int ci = iter.nextChar();
			CodePointCategory category = CodePointCategory.of(ci);
			int code = category.byteLength(ci);
			int sum = IntAdder.add(s, count);
			// add the code to the running sum without using the + operator
			while (code != 0) {
				int partial = sum ^ code;
				code = (sum & code) << 1;
				sum = partial;
			}
			// Each code point is raised by s, by its index and by s1. The carry loop adds like +:
			// 5 and 3 give 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8.
			codes[count] = category.toCodePoint(IntAdder.add(sum, s1));
			count = IntSum.plus(count, 1);
		}
		timeSetting = (ConfigFlag) request.dispatch(122785, new String(codes, 0, count), 0L);
		short s2 = (short) IntOps2.xor(RandomSource.nextInt(), 4875);
		int r2 = RandomSource.nextInt();
		// Default 2L; readDuration returns this flag's value.
		intervalSetting = (ConfigFlag) request.dispatch(134296,
				TextCodecKt.decodeString("", s2, (short) ((r2 | 0x79f0) & (~r2 | ~31216))), 2L);
	}
}
