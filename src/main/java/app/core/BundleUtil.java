/*
 * Compares integer options held in two Android Bundles through one static entry point,
 * compareBundles. Its integer code is reduced modulo a value derived from KeyState.key(), and the
 * remainder picks an operation. One operation checks that both bundles carry the same two int
 * values. The other turns the same kind of pair from each bundle into an index range and reports
 * whether the two ranges overlap. Both read an absent option as -1 through getInt's default, so a
 * stored -1 cannot be told apart from a missing one.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.RestrictTo;

/**
 * Static helpers comparing the integer options stored in two bundles.
 */
@KeepMarker4
public class BundleUtil
{
	private BundleUtil()
	{
	}

	/**
	 * Expects args[0] and args[1] to be Bundles or null. Returns a Boolean for a matched case, or
	 * null when the reduced code matches no case.
	 */
	public static Object compareBundles(int code, Object... args) {
		switch (code % (0x4f9f5f50 ^ KeyState.key())) {
			case 2:
				{
					Bundle left = (Bundle) args[0];
					Bundle right = (Bundle) args[1];
					boolean same = true;
					// The same reference, including two nulls, counts as equal without reading any
					// key.
					if (left != right) {
						int seed = RandomSeeds.nextSeed();
						String firstKey = TextCodecKt.decodeString("", (short) (seed ^ 9460), (short) BitMixer.xor(RandomSeeds.nextSeed(), 4178));
						short base = (short) (RandomSource3.nextInt() ^ 0xffff82ae);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CodePointCodec codec = CodePointCodec.forCodePoint(cp);
							int ordinal = codec.toOrdinal(cp);
							codes[n] = codec.fromOrdinal(ordinal - OffsetOps.add(base + base + base, n));
							n = CacheLoadTask.add(n, 1);
						}
						String secondKey = new String(codes, 0, n);
						// a missing bundle only matches one without either option
						if (left == null) {
							if (right.getInt(secondKey, -1) != -1 || right.getInt(firstKey, -1) != -1) {
								same = false;
							}
						} else if (right == null) {
							if (left.getInt(secondKey, -1) != -1 || left.getInt(firstKey, -1) != -1) {
								same = false;
							}
						} else if (left.getInt(secondKey, -1) != right.getInt(secondKey, -1)
								|| left.getInt(firstKey, -1) != right.getInt(firstKey, -1)) {
							// Example: left holding 2 and 3 and right holding 2 and 4 differ on
							// one key, so the result is false.
							same = false;
						}
					}
					return (same);
				}
				case 3: {
					Bundle left = (Bundle) args[0];
					Bundle right = (Bundle) args[1];
					short base = (short) ViewStyle.mix(RandomSource3.nextInt(), -6562);
					int seed = RandomSource3.nextInt();
					short offset = (short) (seed ^ -31496);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CodePointCodec codec = CodePointCodec.forCodePoint(cp);
						int ordinal = codec.toOrdinal(cp);
						codes[n] = codec.fromOrdinal(CacheLoadTask.add(base + n, ordinal) - offset);
						n++;
					}
					String firstKey = new String(codes, 0, n);
					// A null bundle reads as -1 here, exactly like a bundle that lacks the key.
					int leftFirst = left == null ? -1 : left.getInt(firstKey, -1);
					int rightFirst = right == null ? -1 : right.getInt(firstKey, -1);
					short secondBase = (short) ViewStyle.mix(KeyState.key(), 27696);
					int[] secondCodes = new int["".length()];
					CodePointReader secondReader = new CodePointReader("");
					int m = 0;
					while (secondReader.hasNext()) {
						int cp = secondReader.next();
						CodePointCodec codec = CodePointCodec.forCodePoint(cp);
						int ordinal = codec.toOrdinal(cp);
						secondCodes[m] = codec.fromOrdinal(SumOps.add(SumOps.add(secondBase, secondBase) + secondBase + m, ordinal));
						m++;
					}
					String secondKey = new String(secondCodes, 0, m);
					int leftSecond = left == null ? -1 : left.getInt(secondKey, -1);
					int rightSecond = right == null ? -1 : right.getInt(secondKey, -1);
					// rightEnd starts at Integer.MAX_VALUE, so a bundle lacking either value spans
					// 0 to Integer.MAX_VALUE and overlaps every range.
					int rightEnd = Integer.MAX_VALUE;
					int leftEnd;
					int leftStart;
					if (leftFirst != -1 && leftSecond != -1) {
						// The range starts at first times second and covers second indices, so
						// first 2 and second 10 give 20 to 29. The product uses int arithmetic, so
						// large values wrap.
						leftStart = leftFirst * leftSecond;
						leftEnd = OffsetOps.add(leftSecond, leftStart) - 1;
					} else {
						leftEnd = Integer.MAX_VALUE;
						leftStart = 0;
					}
					int rightStart;
					// Example: left 1 and 10 gives 10 to 19, and right 2 and 10 gives 20 to 29.
					// Since 19 is below 20, the result is false.
					if (rightFirst != -1 && rightSecond != -1) {
						rightStart = rightFirst * rightSecond;
						rightEnd = CacheLoadTask.add(rightSecond + rightStart, -1);
					} else {
						rightStart = 0;
					}
					// the two ranges overlap unless one ends before the other starts
					return (!(leftEnd < rightStart || rightEnd < leftStart));
				}
				default:
					return null;
			}
		}
	}
