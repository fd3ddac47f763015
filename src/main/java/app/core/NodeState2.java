/*
 * Per-node state holding a label, an Ordinal source, index markers, seven float weights and a
 * growable list of DrawOp slots. After construction, all work goes through call or toString, which
 * reduce a code modulo a value derived from KeyState.key() to choose an operation. The operations
 * add or remove slots, fold an applied DrawOp into each slot's row, zero the weights, reset
 * fields, or build text. Only the first used entries of slots are live.
 */
package app.core;

@KeepMarker4
public class NodeState2
{
	public static final int MODE_A = 4;
	public static final int MODE_B = 3;
	public static final int MODE_W = 2;
	public static final int MODE_K = 1;
	public static final int MODE_Z = 0;
	public static final int MODE_G = 5;
	public static final int MODE_O = 6;
	public static final int MODE_S = 7;
	public static final int MODE_D = 7;
	private static final boolean DEBUG = false;
	public static int firstIdCounter = 1;
	public static int secondIdCounter = 1;
	public static int thirdIdCounter = 1;
	public static int fourthIdCounter = 1;
	public static int fifthIdCounter = 1;
	public Ordinal source;

	public float weight;
	public int startIndex = -1;
	public int lastIndex = -1;
	public int count = 0;
	public float[] weights = new float[7];
	/**
	 * Holds DrawOps in positions 0 to used minus 1. Entries past used can be stale references.
	 */
	public DrawOp[] slots = new DrawOp[8];
	public int used = 0;
	public int generation = 0;

	public String label;

	public NodeState2(Ordinal source, String act)
	{
		this.source=source;
	}

	public NodeState2(String id, Ordinal source)
	{
		this.label = id;
		this.source = source;
	}

	private Object dispatchState(int code, Object... args) {
		switch (code % (0x4f9f5f50 ^ KeyState.key())) {
			case 3460:
				// Concatenation turns a null label into the text "null".
				return ("" + label);
			case 1: {
				DrawOp dup = (DrawOp) args[0];
				// Slots are compared by reference, so adding the same DrawOp twice keeps only one
				// entry.
				for (int i1 = 0; i1 < used; i1 = CacheLoadTask.add(i1, 1)) {
					if (slots[i1] == dup) return null;
				}
				// When every slot is taken, the array doubles, for example from 8 to 16, before
				// the new op is stored at used.
				if (used >= slots.length) slots = java.util.Arrays.copyOf(slots, slots.length * 2);
				slots[used] = dup;
				used = SumOps.add(used, 1);
				return null;
			}
			case 7: {
				DrawOp applied = (DrawOp) args[0];
				// The count is fixed before the loop, and used is reset to zero afterwards. Each
				// live slot is visited, and the list is then emptied.
				int total = used;
				int index = 0;
				while (index < total) {
					Orderable row = slots[index].order;
					DrawOp target = slots[index];
					int entry = row.first;
					main_loop:
					while (true) {
						int steps = 0;
						// Walks the row's linked entries through next, stopping at -1 or after
						// count steps.
						for (; entry != -1 && steps < row.count; entry = row.next[entry], steps++) {
							int key = row.keys[entry];
							NodeState2 node = applied.node;
							// A matching key equals the applied op's node startIndex. That entry's
							// value becomes the factor for two steps: copying the applied op's row
							// entries, scaled, into this row, and adding applied.weight times the
							// factor to the slot's weight.
							if (key == node.startIndex) {
								float factor = row.values[entry];
								// evaluated only for its side effects
								((Float) row.invoke(42220, node, false)).floatValue();
								Orderable other = applied.order;
								int otherEntry = other.first;
								int otherSteps = 0;
								for (; otherEntry != -1 && otherSteps < other.count; otherEntry = other.next[otherEntry], otherSteps = SumOps.add(otherSteps, 1)) {
									row.invoke(303124, row.owner.table[other.keys[otherEntry]], other.values[otherEntry] * factor, false);
								}
								target.weight = FloatOps.add(target.weight, applied.weight * factor);
								if (0 != 0) {
									applied.node.call(272431, target);
								}
								// the row changed, so scan it again from its first entry
								entry = row.first;
								continue main_loop;
							}
						}
						// Only a full pass that finds no matching key moves on to the next slot.
						index = index + 1;
						break;
					}
				}
				used = 0;
				break;
			}
			case 4: {
				// removes the first occurrence and shifts the following slots left
				DrawOp removed = (DrawOp) args[0];
				int total = used;
				int shift = 0;
				for (int i = 0; i < total; i++) {
					if (slots[i] == removed) {
						// Example: with a, b and c live and a removed, b and c move to positions 0
						// and 1 and used drops to 2. If the op is absent, nothing changes.
						while (shift < total - i - 1) {
							slots[i + shift] = slots[i + shift + 1];
							shift++;
						}
						used = SumOps.add(used, -1);
						break;
					}
				}
				break;
			}
			case 2: {
				for (int i = 0; i < 7; i = OffsetOps.add(i, 1))
					weights[i] = 1 * (float) 0;
				break;
			}
			case 5:
				// Resets the scalar fields only. Weight values and slot contents stay in their
				// arrays until overwritten.
				label = null;
				source = Ordinal.UNSET;
				count = 0;
				this.startIndex = -  1;
				this.lastIndex = - 1;
				weight = 0.0F;
				used = 0;
				generation = 0;
				break;
			case 3:
				return (label);
			case 6: {
				// Starts from this object's toString text, then appends each weight. One separator
				// goes between weights and a different one follows the last.
				String text = this + TextDecoder2.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 9014));
				boolean allZero = true;
				boolean hasNeg = false;
				for (int i1 = 0; i1 < weights.length; i1 = CacheLoadTask.add(i1, 1))
				{
					text += weights[i1];
					// hasNeg follows the sign of the latest nonzero weight, so the extra text
					// added below depends on the last nonzero value. allZero stays true only when
					// every weight is exactly zero.
					if (weights[i1] > 0.0F) hasNeg = false;
					else if (weights[i1] < 0.0F) hasNeg = true;
					if (weights[i1] != 0.0F)
					{
						allZero = false;
					}
					if (i1 < weights.length - 1)
					{
						short base = (short) ViewStyle.mix(RandomSource3.nextInt(), -31764);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CodePointCodec codec = CodePointCodec.forCodePoint(cp);
							int ordinal = codec.toOrdinal(cp);
							codes[n] = codec.fromOrdinal(SumOps.add(base, n) + ordinal);
							n++;
						}
						text += new String(codes, 0, n);
					} else
					{
						short base = (short) BitMixer.xor(SeedSource.current(), 30043);
						int seed = SeedSource.current();
						short mask = (short) (seed ^ 23774);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CodePointCodec codec = CodePointCodec.forCodePoint(cp);
							codes[n] = codec.fromOrdinal(codec.toOrdinal(cp) - SumOps.add(base, n) - mask);
							n++;
						}
						text += new String(codes, 0, n);
					}
				}
				if (hasNeg) {
					int firstSeed = RandomSource3.nextInt();
					short base = (short) (firstSeed ^ -13563);
					int secondSeed = RandomSource3.nextInt();
					short offset = (short) (secondSeed ^ -28997);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CodePointCodec codec = CodePointCodec.forCodePoint(cp);
						int ordinal = codec.toOrdinal(cp);
						codes[n] = codec.fromOrdinal(SumOps.add(SumOps.add(base, n) + ordinal, offset));
						n++;
					}
					text += new String(codes, 0, n);
				}
				if (allZero) {
					int seed = RandomSource3.nextInt();
					text += TextCodecKt.decodeString("", (short) (seed ^ -16203), (short) ViewStyle.mix(RandomSource3.nextInt(), -11584));
				}
				return (text);
			}
			default:
				return null;
		}
		return null;
	}

	public Object call(int code, Object... args) {
		return (dispatchState(code, args));
	}

	@Override
	public String toString()
	{
		// Dispatches a fixed code, so the text comes from whichever operation that code reduces
		// to.
		return (String) dispatchState(37993);
	}
}
