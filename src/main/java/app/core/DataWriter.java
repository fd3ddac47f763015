/*
 * Writes an AutoValueBase into an encoder node field by field. Case 231 reads each property from
 * the value through dispatch and passes a key string plus that property to the parent
 * EncodedValue, one call per field in a fixed order: text, bytes, long, boxed long, flag, group,
 * two dispatch objects, holder, list, then int. INSTANCE is the single instance because the
 * constructor is private.
 */
package app.core;

import java.nio.charset.Charset;

@KeepMarker4
public final class DataWriter implements Mch<AutoValueBase> {

	public final static DataWriter INSTANCE = new DataWriter();

	private DataWriter() {

	}

	// each key below is built from code points that are shifted by runtime key values
	private Object writeTo(int serialId, Object... objects) {
		// Only a remainder of 231 writes anything, and every path returns null.
		switch (serialId % (0x4F9F5F50 ^ KeyState.key())) {
			case 231: {
				AutoValueBase value = (AutoValueBase) objects[0];
				EncodedValue parentNode = (EncodedValue) objects[1];

				String text = (String) value.dispatch(191855);
				int textSeed = RandomSource3.nextInt();
				EncodedValue textNode = (EncodedValue) parentNode.dispatch(331041,
						StringDecoder3.decode("", (short) ((textSeed | 0xffffb4ed) & (~textSeed | ~-19219))), text);

				// The text is turned into bytes with whatever charset EncodingConfig returns for
				// its id, so the written bytes depend on that lookup.
				byte[] bytes = ((String) value.dispatch(222553)).getBytes((Charset) EncodingConfig.lookup(379877));
				int bytesSeed = RandomSource2.nextSeed();
				// (~1443 & s) | (~s & 1443) is s XOR 1443, so bytesKey is the seed XOR 1443
				// truncated to a short. A seed of 0 gives 1443.
				short bytesKey = (short) (~1443 & bytesSeed | ~bytesSeed & 0x5a3);
				short bytesShift = (short) IntBlender.blend(RandomSource2.nextSeed(), 28861);
				// The array is sized to the source string's length, so each code point gets one
				// slot and bytesLength ends at the count written.
				int[] bytesCodes = new int["".length()];
				CodePointReader bytesReader = new CodePointReader("");
				int bytesLength = 0;
				while (bytesReader.hasNext()) {
					int codePoint = bytesReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// Each code point is moved down in its codec's offset space by the key plus
					// its index plus the shift. With key 1443 and shift 0, the code point at index
					// 2 moves down 1445.
					bytesCodes[bytesLength] = codec.fromOffset(codec.toOffset(codePoint) - IntOps.add(bytesKey, bytesLength) - bytesShift);
					bytesLength = IntOps.add(bytesLength, 1);
				}
				EncodedValue bytesNode = (EncodedValue) parentNode.dispatch(189072, new String(bytesCodes, 0, bytesLength), bytes);

				long longValue = (Long) value.dispatch(257088);
				EncodedValue longNode = (EncodedValue) parentNode.invoke(182840,
						Counter.decodeString("", (short) IntBlender.blend(RandomSource3.nextInt(), -32110),
								(short) IntBlender.blend(RandomSource3.nextInt(), -12930)), longValue);

				Long boxedLong = (Long) value.dispatch(303126);
				short boxedKey = (short) IntMixer.mix(RandomSource.nextInt(), 19265);
				int boxedSeed = RandomSource.nextInt();
				// Same XOR pattern as above: boxedShift is the seed XOR 18653 (0x48dd), cut to a
				// short.
				short boxedShift = (short) (~18653 & boxedSeed | ~boxedSeed & 0x48dd);
				int[] boxedCodes = new int["".length()];
				CodePointReader boxedReader = new CodePointReader("");
				int boxedLength = 0;
				while (boxedReader.hasNext()) {
					int codePoint = boxedReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int offset = codec.toOffset(codePoint);
					// adds boxedLength to boxedKey without the + operator
					int sum = boxedKey;
					int carry = boxedLength;
					// XOR gives the sum without carries, and AND shifted left gives the carries.
					// The loop stops when no carry is left: 5 and 3 go 6/2, 4/4, 0/8, 8/0, ending
					// at 8.
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					boxedCodes[boxedLength] = codec.fromOffset(IntCombiner.combine(offset - sum, boxedShift));
					boxedLength = IntOps.add(boxedLength, 1);
				}
				EncodedValue boxedLongNode = (EncodedValue) parentNode.dispatch(357900, new String(boxedCodes, 0, boxedLength), boxedLong);

				boolean flag = (Boolean) value.dispatch(38381);
				int flagSeed = RandomSource2.nextSeed();
				// (s | 0x27c2) & (~s | ~10178) is also s XOR 10178, since 0x27c2 is 10178.
				short flagKey = (short) ((flagSeed | 0x27c2) & (~flagSeed | ~10178));
				int[] flagCodes = new int["".length()];
				CodePointReader flagReader = new CodePointReader("");
				int flagLength = 0;
				while (flagReader.hasNext()) {
					int codePoint = flagReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					flagCodes[flagLength] = codec.fromOffset(codec.toOffset(codePoint) - IntMath.add(IntOps.add(flagKey + flagKey, flagKey), flagLength));
					flagLength++;
				}
				EncodedValue flagNode = (EncodedValue) parentNode.dispatch(51362, new String(flagCodes, 0, flagLength), flag);

				GroupHolder groupHolder = (GroupHolder) value.dispatch(161155);
				short groupKey = (short) IntFolder.fold(KeyState.key(), 21);
				int groupSeed = KeyState.key();
				EncodedValue groupNode = (EncodedValue) parentNode.invoke(223605,
						TypedIterator.decode("", groupKey, (short) (~25250 & groupSeed | ~groupSeed & 0x62a2)), groupHolder);

				DispatchBase22 dispatchBase = (DispatchBase22) value.dispatch(7684);
				EncodedValue dispatchBaseNode = (EncodedValue) parentNode.dispatch(377085,
						StringDecoder7.decodeString("", (short) IntFolder.fold(RandomSource.nextInt(), 2493)), dispatchBase);

				DispatchHolder2 dispatchHolder = (DispatchHolder2) value.dispatch(95933);
				// holderKey is the seed XOR 0x50ee, cut to a short.
				short holderKey = (short) (RandomSource.nextInt() ^ 0x50ee);
				int[] holderCodes = new int["".length()];
				CodePointReader holderReader = new CodePointReader("");
				int holderLength = 0;
				while (holderReader.hasNext()) {
					int codePoint = holderReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int offset = codec.toOffset(codePoint);
					// adds offset to the key sum without the + operator
					int sum = IntOps.add(holderKey + holderKey, holderLength);
					while (offset != 0) {
						int partial = sum ^ offset;
						offset = (sum & offset) << 1;
						sum = partial;
					}
					holderCodes[holderLength] = codec.fromOffset(sum);
					// holderLength is incremented by one with the same carry loop. 3 goes 2/2,
					// 0/4, 4/0 and ends at 4.
					int carry = 1;
					while (carry != 0) {
						int partial = holderLength ^ carry;
						carry = (holderLength & carry) << 1;
						holderLength = partial;
					}
				}
				EncodedValue dispatchHolderNode = (EncodedValue) parentNode.dispatch(81636, new String(holderCodes, 0, holderLength), dispatchHolder);

				DispatchValue4 dispatchValue = (DispatchValue4) value.dispatch(326147);
				// This uses the same encoder id 377085 as the DispatchBase22 field; only the key
				// and the value differ.
				EncodedValue dispatchValueNode = (EncodedValue) parentNode.dispatch(377085,
						LabelDecoder.decode("", (short) IntMixer.mix(RandomSource.nextInt(), 19255)), dispatchValue);

				ReadOnlyList2 readOnlyList = (ReadOnlyList2) value.dispatch(218713);
				short listKey = (short) IntFolder.fold(RandomSource2.nextSeed(), 11164);
				int[] listCodes = new int["".length()];
				CodePointReader listReader = new CodePointReader("");
				int listLength = 0;
				while (listReader.hasNext()) {
					int codePoint = listReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					listCodes[listLength] = codec.fromOffset(codec.toOffset(codePoint) - IntCombiner.combine(listKey, listLength));
					// Same one-step increment as in the holder loop, applied to listLength.
					int carry = 1;
					while (carry != 0) {
						int partial = listLength ^ carry;
						carry = (listLength & carry) << 1;
						listLength = partial;
					}
				}
				EncodedValue listNode = (EncodedValue) parentNode.dispatch(284997, new String(listCodes, 0, listLength), readOnlyList);

				int intValue = (Integer) value.dispatch(234063);
				short intKey = (short) IntBlender.blend(RandomSource2.nextSeed(), 12021);
				int[] intCodes = new int["".length()];
				CodePointReader intReader = new CodePointReader("");
				int intLength = 0;
				while (intReader.hasNext()) {
					int codePoint = intReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int offset = codec.toOffset(codePoint);
					// The key plus the index is computed first, and then the loop adds the code
					// point's offset to it bit by bit.
					int sum = IntMath.add(intKey, intLength);
					while (offset != 0) {
						int partial = sum ^ offset;
						offset = (sum & offset) << 1;
						sum = partial;
					}
					intCodes[intLength] = codec.fromOffset(sum);
					intLength = IntOps.add(intLength, 1);
				}
				EncodedValue intNode = (EncodedValue) parentNode.dispatch(184887, new String(intCodes, 0, intLength), intValue);
				// Returns null whatever was written; the returned nodes are not passed on.
				return null;
			}
			default:
				return null;
		}
	}

	/**
	 * Entry point the Mch interface requires; all work happens in writeTo.
	 */
	@Override
	public Object invoke(int serialId, Object... objects) {
		return writeTo(serialId, objects);
	}

}
