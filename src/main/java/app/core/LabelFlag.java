package app.core;

import com.google.android.gms.common.annotation.KeepForSdkWithMembers;

/**
 * A flag name paired with the boolean value it is set to.
 */
@KeepMarker4
@KeepForSdkWithMembers
public final class LabelFlag
{


	private Object buildText(int code, Object... args) {
		switch (code % (0x4f9f5f50 ^ KeyState.key())) {
			case 3460: {
				String tag = this.tag;
				boolean enabled = this.enabled;
				StringBuilder builder = new StringBuilder(String.valueOf(tag).length() + 7);
				short base = (short) ViewStyle.mix(RandomSource3.nextInt(), -21492);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CodePointCodec codec = CodePointCodec.forCodePoint(cp);
					int ordinal = codec.toOrdinal(cp);
					codes[n] = codec.fromOrdinal(OffsetOps.add(CacheLoadTask.add(CacheLoadTask.add(CacheLoadTask.add(base, base), base), n), ordinal));
					n++;
				}
				builder.append(new String(codes, 0, n)).append(tag);
				short suffixBase = (short) (RandomSource3.nextInt() ^ 0xffffcf6a);
				int[] suffixCodes = new int["".length()];
				CodePointReader suffixReader = new CodePointReader("");
				int m = 0;
				while (suffixReader.hasNext()) {
					int cp = suffixReader.next();
					CodePointCodec codec = CodePointCodec.forCodePoint(cp);
					int ordinal = codec.toOrdinal(cp);
					suffixCodes[m] = codec.fromOrdinal(SumOps.add(SumOps.add(CacheLoadTask.add(suffixBase, suffixBase), m), ordinal));
					m = SumOps.add(m, 1);
				}
				return builder.append(new String(suffixCodes, 0, m)).append(enabled).toString();
			}
			default:
				return null;
		}
	}

	public static Object createResult(int code, Object... args) {
		switch (code % (0x4f9f5f50 ^ KeyState.key())) {
		case 2: {
			int firstSeed = RandomSource3.nextInt();
			int secondSeed = RandomSource3.nextInt();
			return (new StreamException(ContentChangeObserver.decode("", (short) (firstSeed ^ -12190), (short) (secondSeed ^ -16785))));
		}
		default:
			return null;
		}
	}

	public Object call(int code, Object... args) {
		return (buildText(code, args));
	}

	/**
	 * Name of the flag that is set.
	 */
	public final String tag;
	/**
	 * Value of the flag that is set.
	 */
	public final boolean enabled;


	/**
	 * Creates a new LabelFlag
	 *
	 * @param tag The flag name that's being set.
	 * @param enabled The value that the flag is being set to.
	 */
	public LabelFlag(String tag, boolean enabled) {
		this.tag = tag;
		this.enabled = enabled;
	}


	@Override
	public final String toString() {
		return (String) buildText( 72526);
	}


}
