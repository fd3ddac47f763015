/*
 * Adds one request part to a RequestBuilder6 for each entry of a map argument. Each value is
 * turned into a ClarityRequestBody by the supplied converter and paired with a four-slot header
 * list. A null map, null key or null value raises a RuntimeException from ExceptionFactory3, which
 * carries this handler's method and parameter index. A separate static entry reports whether the
 * device runs API level 27 or later.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

@KeepMarker4
public final class PartMapHandler<T> extends AbstractDelegate2<Map<String, T>> {
	/**
	 * method and parameterIndex are read only when building exceptions, so errors point at the
	 * offending parameter.
	 */
	public final Method method;
	public final int parameterIndex;
	public final String transferEncoding;
	@KeepMarker4
	public final Converter3<T, ClarityRequestBody> valueConverter;

	@KeepMarker4
	public PartMapHandler(Method method, int i, Converter3<T, ClarityRequestBody> converter, String str) {
		this.method = method;
		this.parameterIndex = i;
		this.valueConverter = converter;
		this.transferEncoding = str;
	}

	private Object applyInternal(int i, Object... objArr) {
		int op = i % (0x4f9f5f50 ^ KeyState.key());
		switch (op) {
			case 1:
				RequestBuilder6 requestBuilder = (RequestBuilder6) objArr[0];
				Map map = (Map) objArr[1];
				// An empty map adds nothing and returns null. A null map falls through to the
				// throw after this block.
				if (map != null) {
					// Entries are processed in entrySet order. A bad entry throws partway through,
					// and parts added for earlier entries stay in the builder.
					for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
						String str = (String) next.getKey();
						if (str != null) {
							Object value = next.getValue();
							if (value != null) {
								// Slot 1 wraps the map key between two generated text pieces, and
								// slot 3 is the constructor's transferEncoding. Slots 0 and 2 come
								// from the decode helpers.
								String[] headers = new String[4];
								headers[0] = ContinuationState2.decodeString("", (short) ValueMask.xor(RandomSeeds.nextSeed(), 14800));
								StringBuilder nameBuilder = new StringBuilder();
								int key = KeyState.key();
								nameBuilder.append(TextDecoder2.decode("", (short) (~22560 & key | ~key & 0x5820))).append(str);
								short s = (short) PrefixFilteredLines.xor(KeyState.key(), 9680);
								int[] codes = new int["".length()];
								CodePointReader reader = new CodePointReader("");
								int count = 0;
								// Each code point is mapped through CharMapper, shifted by an
								// amount mixed from s and its position, then mapped back.
								while (reader.hasNext()) {
									int codePoint = reader.next();
									CharMapper mapper = CharMapper.forCodePoint(codePoint);
									int mapped = mapper.toValue(codePoint);
									codes[count] = mapper.fromValue(IntMath2.add(IndexMix.combine(s, count), mapped));
									count = IntMath2.add(count, 1);
								}
								headers[1] = nameBuilder.append(new String(codes, 0, count)).toString();
								headers[2] = ProviderHolder9.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 10395), (short) ViewStyle.mix(RandomSource.nextInt(), 26834));
								headers[3] = this.transferEncoding;
								requestBuilder.dispatch(260920, NameValuePairs.of(headers), (ClarityRequestBody) this.valueConverter.dispatch(23713, value));
								continue;
							}
							// Reached when the key is present but its value is null. The message
							// includes the key.
							throw (RuntimeException) ExceptionFactory3.dispatch(111276, this.method, this.parameterIndex, ClearFieldTask.decodeString("", (short) ViewStyle.mix(KeyState.key(), 13792), (short) (KeyState.key() ^ 0x67e4)) + str + TextCodecKt.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 32145), (short) (RandomSeeds.nextSeed() ^ 0x4b1f)), new Object[0]);
						}
						// Reached only for a null key, because a present key either continues or
						// throws above.
						short s = (short) ValueMask.xor(SeedSource.current(), -23235);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int count = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharMapper mapper = CharMapper.forCodePoint(codePoint);
							codes[count] = mapper.fromValue(mapper.toValue(codePoint) - IntMath2.add(SeedMix.apply(IndexMix.combine(s, s), s), count));
							// increments count by one using bitwise carry
							int carry = 1;
							while (carry != 0) {
								int sum = count ^ carry;
								carry = (count & carry) << 1;
								count = sum;
							}
						}
						throw (RuntimeException) ExceptionFactory3.dispatch(111276, this.method, this.parameterIndex, new String(codes, 0, count), new Object[0]);
					}
					return null;
				}
				// Reached only when the map argument itself is null.
				int seed = SeedSource.current();
				String message = TextUnmasker.decode("", (short) (~-11647 & seed | ~seed & ~0x2d7e), (short) PrefixFilteredLines.xor(SeedSource.current(), -2295));
				throw (RuntimeException) ExceptionFactory3.dispatch(111276, this.method, this.parameterIndex, message, new Object[0]);
			default:
				return super.dispatch(op, objArr);
		}
	}

	public static Object dispatchStatic(int i, Object... objArr) {
		switch (i % (0x4f9f5f50 ^ KeyState.key())) {
			case 6:
				// True on API 27 (Android 8.1) and later.
				return Build.VERSION.SDK_INT >= 27;
			default:
				return null;
		}
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return applyInternal(i, objArr);
	}
}
