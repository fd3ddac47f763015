/*
 * Memoizing cache that adds null checks to its parent. The constructor rejects a null lock, map or
 * compute function, and lookups routed through subtract reject a null computed value. Each failure
 * goes through throwFormatted, which builds a message from a format string and two or three
 * arguments chosen by a failure index. It throws IllegalArgumentException for every index except
 * 3, and IllegalStateException for 3. Ids not handled here fall through to
 * MemoizingCache.subtract.
 */
package app.core;

import java.util.concurrent.ConcurrentMap;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public class MemoizingCache2<K, V> extends MemoizingCache<K, V> implements MappingFunction<K,V>
{
	@KeepMarker4
	public MemoizingCache2(@NotNull("") @KeepMarker4 Lock2 lock,
							@NotNull("") @KeepMarker4 ConcurrentMap<K, Object> map,
							@NotNull("") @KeepMarker4 Dispatchable16<? super K, ? extends V> computeIfAbsent)
	{
		// The parent constructor must run first in Java, so it receives the arguments before they
		// are checked. Each check reports its argument by position 0, 1 or 2.
		super(lock, map,computeIfAbsent);
		if (lock == null)
		{
			throwFormatted(299292, 0);
		}

		if (map == null)
		{
			throwFormatted(299292, 1);
		}

		if (computeIfAbsent == null)
		{
			throwFormatted(299292, 2);
		}
	}

	/**
	 * Case 6 always throws and never returns normally. Unmatched ids return null.
	 */
	public static Object throwFormatted(int method, Object... args)
	{
		switch (method % (0x4f9f5f50 ^ KeyState.key()))
		{
			case 6: {
				int index = (Integer) args[0];

				String format;
				if (index != 3)
				{
					int mask = MaskState.mask();
					format = StringDecoder.decode("", (short) (mask ^ 0x5663),
							(short) Masks.mix(MaskState.mask(), 13767));
				}
				else
				{
					int mask = MaskState.mask();
					format = TextUnmasker.unmask("", (short) (mask ^ 0x379e));
				}

				// Index 3 formats with two arguments, every other index with three.
				Object[] o = new Object[index != 3 ? 3 : 2];

				int salt = SaltState.salt();
				short nameKey = (short) (salt ^ -4294);
				int[] nameCodes = new int["".length()];
				JaroDistance0 nameReader = new JaroDistance0("");
				int nameCount = 0;
				while (nameReader.hasNext())
				{
					int ch = nameReader.nextChar();
					CharMapper mapper = CharMapper.of(ch);
					int code = mapper.codeOf(ch);
					int shift = nameKey + nameKey + nameCount;
					nameCodes[nameCount] = mapper.charOf(shift + code);
					nameCount = nameCount + 1;
				}
				String paramName = new String(nameCodes, 0, nameCount);

				// Slot 0 depends on the index: index 1 loads text, index 2 and any other non-3
				// index each build their own, and index 3 reuses the parameter name.
				if (index == 1)
				{
					o[0] = TextLoader.load("", (short) BitMix.combine(SaltState.salt(), -7475));
				}
				else
				{
					if (index == 2)
					{
						int key = KeyState.key();
						short s4 = (short) (key ^ 0x2f94);
						int[] codes = new int["".length()];
						JaroDistance0 reader = new JaroDistance0("");
						int count = 0;
						while (reader.hasNext())
						{
							int ch = reader.nextChar();
							CharMapper mapper = CharMapper.of(ch);
							codes[count] = mapper.charOf(mapper.codeOf(ch) - Sums.add(s4, count));
							count++;
						}
						o[0] = new String(codes, 0, count);
					}
					else
					{
						if (index == 3)
						{
							o[0] = paramName;
						}
						else
						{
							short s5 = (short) BitMix.combine(KeyState.key(), 16567);
							int[] codes = new int["".length()];
							JaroDistance0 reader = new JaroDistance0("");
							int count = 0;
							while (reader.hasNext())
							{
								int ch = reader.nextChar();
								CharMapper mapper = CharMapper.of(ch);
								int code = mapper.codeOf(ch);
								int shift = Sums.add(s5, s5) + count;
								codes[count] = mapper.charOf(code - shift);
								count++;
							}
							o[0] = new String(codes, 0, count);
						}
					}
				}

				// Slot 1 holds the parameter name for indices other than 3 and separate text for
				// index 3. Slot 2 is filled only when the index is not 3, matching the array size
				// chosen above.
				if (index == 3)
				{
					short s5 = (short) BitMix.combine(MaskState.mask(), 17070);
					int mask = MaskState.mask();
					short s6 = (short) (mask ^ 0x4694);
					int[] codes = new int["".length()];
					JaroDistance0 reader = new JaroDistance0("");
					int count = 0;
					while (reader.hasNext())
					{
						int ch = reader.nextChar();
						CharMapper mapper = CharMapper.of(ch);
						codes[count] = mapper.charOf(mapper.codeOf(ch) - (s5 + count) - s6);
						count++;
					}
					o[1] = new String(codes, 0, count);
				}
				else
				{
					o[1] = paramName;
				}
				if (index != 3)
				{
					short s6 = (short) BitMix.combine(SaltState.salt(), -20190);
					short s7 = (short) BitMix.combine(SaltState.salt(), -17853);
					int[] codes = new int["".length()];
					JaroDistance0 reader = new JaroDistance0("");
					int count = 0;
					while (reader.hasNext())
					{
						int ch = reader.nextChar();
						CharMapper mapper = CharMapper.of(ch);
						int code = mapper.codeOf(ch);
						int base = Totals.add(Increments.add(s6, count), code);
						codes[count] = mapper.charOf(base + s7);
						count = Increments.add(count, 1);
					}
					o[2] = new String(codes, 0, count);
				}
				String message = String.format(format, o);
				// Constructor argument checks surface as IllegalArgumentException. A null cached
				// value, index 3, is a state failure and surfaces as IllegalStateException.
				throw index != 3 ? new IllegalArgumentException(message) : new IllegalStateException(message);
			}
		}
		return null;
	}
	

	/**
	 * Case 1298 fetches through the parent with id 12809 on the key in args[0] and turns a null
	 * result into an IllegalStateException. Every other id goes to the parent already reduced.
	 */
	private Object computeValue(int method, Object... args)
	{
		int reduced = method % (0x4f9f5f50 ^ KeyState.key());
		switch (reduced)
		{
			case 1298: {
				Object value = super.subtract(12809, args[0]);
				if (value == null)
				{
					throwFormatted(299292, 3);
				}
				return value;
			}
		}
		return super.subtract(reduced, args);
	}


	@Override
	public Object subtract(int methodId, Object... args)
	{
		return computeValue(methodId, args);
	}

}
