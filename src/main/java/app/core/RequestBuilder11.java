/*
 * Collects a name, a tag and an interval through chained setter selectors, each returning this. It
 * builds a CacheKey2 only once all three are set. A null name or tag is rejected at once with a
 * NullPointerException. The build selector instead gathers one message fragment for each unset
 * field and throws a single IllegalStateException. Unknown selectors return null.
 */
package app.core;

@KeepMarker4
public final class RequestBuilder11 extends Dispatcher111 {
	/**
	 * Stays null until set through the name selector; the build selector checks it.
	 */
	public String name;
	public String tag;
	/**
	 * Boxed, so that null can mark the interval as not yet set.
	 */
	public Long intervalMillis;

	private Object dispatchInternal(int id, Object... args) {
		switch (id % (0x4f9f5f50 ^ KeyState.key())) {
			case 2: {
				// Unboxing throws NullPointerException on a null argument before the field
				// changes.
				long value = (Long) args[0];
				this.intervalMillis = value;
				return this;
			}
			case 3: {
				String value = (String) args[0];
				if (value != null) {
					this.tag = value;
					return this;
				}
				// On null the tag is left unchanged. An exception message is assembled from
				// transformed code points and thrown.
				short offset = (short) Dispatcher10.xor(KeyState.key(), 13578);
				short shift = (short) Dispatcher10.xor(KeyState.key(), 5497);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int charValue = mapper.toValue(codePoint);
					int position = offset + index;
					codes[index] = mapper.fromValue(IntArith.add(IntArith.add(position, charValue), shift));
					index = IntArith.add(index, 1);
				}
				throw new NullPointerException(new String(codes, 0, index));
			}
			case 4: {
				String value = (String) args[0];
				if (value != null) {
					this.name = value;
					return this;
				}
				// Same rejection as for the tag, with its own key-derived shift and offset.
				short offset = (short) IntMixer.mix(Constants.nextInt(), -10918);
				int key = Constants.nextInt();
				short shift = (short) (~-17652 & key | ~key & ~0x44f3);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int charValue = mapper.toValue(codePoint) - IntMath2.add(offset, index) + shift;
					codes[index] = mapper.fromValue(charValue);
					index = index + 1;
				}
				throw new NullPointerException(new String(codes, 0, index));
			}
			case 1: {
				// A fragment is appended for each missing field, so a single exception names every
				// field that is unset.
				String string = "";
				if (this.name == null) {
					string += StringDecoder.decode("", (short) Dispatcher10.xor(Constants.nextInt(), -4086));
				}

				if (this.tag == null) {
					final int key = KeySource.next();
					string += LabelDecoder.decode("", (short) (~26852 & key | ~key & 0x68e4));
				}

				if (intervalMillis == null) {
					final int key = KeyState.key();
					string += MessageDecoder.decode("", (short) (~15265 & key | ~key & 0x3ba1));
				}

				// An empty string means all three fields are set.
				if (!string.isEmpty()) {
					short first = (short) Dispatcher10.xor(KeySource.next(), 26202);
					int key = KeySource.next();
					throw new IllegalStateException(DualKeyDecoder.decode("", first, (short) (~15880 & key | ~key & 0x3e08)) + string);
				}

				String name = this.name;
				String tag = this.tag;
				// Unboxing cannot fail here, because a null interval already led to the exception
				// above.
				long interval = intervalMillis;

				return new CacheKey2(name, tag, interval, null);
			}
			default: {
				return null;
			}
		}
	}
	public static Object dispatchStatic(int id, Object... args) {
		switch (id % (0x4f9f5f50 ^ KeyState.key())) {
			case 6: {
				// args[0] must be a boxed Character; the result is its upper-case form.
				char c = (char) args[0];
				return Character.toUpperCase(c);
			}
			case 7: {
				return new PairHolder();
			}
			default: {
				return null;
			}
		}
	}
	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchInternal(id, args);
	}
}
