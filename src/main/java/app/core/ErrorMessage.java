/*
 * Holds a dispatch context and a message text, and answers integer-coded lookups for them through
 * invoke. lookup reduces the code modulo a key-derived divisor and returns the context, the
 * message, false, this object, or shared values from SharedLists and SharedDefaults; when a
 * required value is null it calls throwError with an index. throwError builds a format and
 * arguments from that index and throws IllegalStateException, or IllegalArgumentException for
 * index 3. toString goes through lookup and casts the result.
 */
package app.core;

/**
 * A lightweight message holder for dispatch errors.
 */
@KeepMarker4
public final class ErrorMessage implements ExtendedDispatchable
{
	/**
	 * The dispatch context.
	 */
	public final DispatchValue9 context;

	/**
	 * The message text.
	 */
	public final String message;

	/**
	 * Constructs an error message with the specified context and message.
	 * 
	 * @param context the dispatch context
	 * @param message the message text
	 */
	// the bits the two values share
	public static int bitwiseAnd(int a, int b) {
		// For example, 12 & 10 is 8.
		return a & b;
	}

	public ErrorMessage(DispatchValue9 context, String message)
	{
		this.context = context;
		this.message = message;
	}

	// Builds the message for the given argument index and throws it
	public static Object throwError(int i, Object... params)
	{
		// Only one remainder builds and throws; every other code returns null.
		switch (i % (0x4f9f5f50 ^ SwitchKey.value()))
		{
			case 1:
			{
				int index = (Integer) params[0];
				String format;
				// Index 3 uses a three-slot format; every other index uses a two-slot one.
				if (index != 3)
				{
					short key = (short) (CharKey.value() ^ 0x7636);
					int seed = CharKey.value();
					format = ProviderHolder9.decode("", key,
							(short) ((seed | 0x655b) & (~seed | ~25947)));
				}
				else
				{
					short key = (short) BitMix.mix(CharKey.value(), 8246);
					short offset = (short) BitMix.mix(CharKey.value(), 11862);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int pos = 0;
					while (reader.hasNext())
					{
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.of(codePoint);
						int value = mapper.toInt(codePoint);
						// (key & pos) + (key | pos) equals key + pos, so each code point gets the
						// key, its position and offset added.
						int sum = (key & pos) + (key | pos);
						while (value != 0)
						{
							int partial = sum ^ value;
							value = (sum & value) << 1;
							sum = partial;
						}
						int carry = offset;
						while (carry != 0)
						{
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						chars[pos] = mapper.fromInt(sum);
						int step = 1;
						while (step != 0)
						{
							int partial = pos ^ step;
							step = (pos & step) << 1;
							pos = partial;
						}
					}
					format = new String(chars, 0, pos);
				}
				// Sized to match the format picked above.
				Object[] args = new Object[index != 3 ? 2 : 3];
				// first becomes args[0] for every index except 3, and args[1] for index 3.
				String first = StringDecoder.decode("",
						(short) (CharKey.value() ^ 0x5a25), (short) BitBlend.blend(CharKey.value(), 19405));
				if (index != 3)
				{
					args[0] = first;
				}
				else
				{
					short key = (short) BitBlend.blend(ShiftKey.value(), -28815);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int pos = 0;
					while (reader.hasNext())
					{
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.of(codePoint);
						chars[pos] = mapper.fromInt(mapper.toInt(codePoint)
								- IntSum.sum(IntAdd.add(IntAdd.add(key, key), key), pos));
						pos = IntPlus.plus(pos, 1);
					}
					args[0] = new String(chars, 0, pos);
				}
				short key = (short) BitMix.mix(SwitchKey.value(), 31136);
				int seed = SwitchKey.value();
				short offset = (short) (~8374 & seed | ~seed & 0x20b6);
				int[] chars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int pos = 0;
				while (reader.hasNext())
				{
					int codePoint = reader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int value = mapper.toInt(codePoint);
					// (base & value) + (base | value) equals base + value, so each code point
					// becomes itself plus key and position, minus offset.
					int base = key + pos;
					chars[pos] = mapper.fromInt((base & value) + (base | value) - offset);
					pos = IntSum.sum(pos, 1);
				}
				// last becomes args[1] for index 4 and args[2] for index 3.
				String last = new String(chars, 0, pos);
				// Index 1, index 2 and any index other than 3 and 4 get their own second argument;
				// index 0 lands in the innermost branch.
				if (index != 1)
				{
					if (index != 2)
					{
						if (index != 3)
						{
							if (index != 4)
							{
								args[1] = TextUnmasker.unmask("", (short) BitMix.mix(MaskKey.value(), 18069));
							}
							else
							{
								args[1] = last;
							}
						}
						else
						{
							args[1] = first;
						}
					}
					else
					{
						args[1] = TextUnpacker.unpack("",
								(short) BitBlend.blend(CharKey.value(), 29269));
					}
				}
				else
				{
					int shiftSeed = ShiftKey.value();
					args[1] = TextRestorer.restore("", (short) (~-28695 & shiftSeed | ~shiftSeed & ~0x7016));
				}
				if (index == 3)
				{
					args[2] = last;
				}
				String text = String.format(format, args);
				// Index 3 comes from a null dispatcher argument and is reported as
				// IllegalArgumentException; the others come from null shared values and are
				// reported as IllegalStateException.
				throw index != 3 ? new IllegalStateException(text) : new IllegalArgumentException(text);
			}
			default:
				return null;
		}
	}

	private Object lookup(int i, Object... params)
	{
		Object value;
		switch (i % (0x4f9f5f50 ^ SwitchKey.value()))
		{
			// Returns this object, first reporting index 3 if the dispatcher in params[0] is null;
			// params must hold at least one element.
			case 708:
			{
				Dispatcher20 chainedDispatch = (Dispatcher20) params[0];
				value = this;
				if (chainedDispatch == null)
				{
					throwError(176503, 3);
				}
				break;
			}
			case 830:
				value = false;
				break;
			case 1453:
				value = context;
				break;
			case 1705:
				// Read on every call, so the value current at that moment is returned, and a null
				// one is reported with index 2.
				value = SharedLists.get();
				if (value == null)
				{
					throwError(176503, 2);
				}
				break;
			case 3056:
				// Two codes read this same field and differ only in the index reported when it is
				// null: 1 here, 0 below.
				value = SharedDefaults.value;
				if (value == null)
				{
					throwError(176503, 1);
				}
				break;
			case 3460:
				value = message;
				break;
			case 3767:
				value = SharedDefaults.value;
				if (value == null)
				{
					throwError(176503, 0);
				}
				break;
			default:
				return null;
		}
		return value;
	}

	// Equals x & y
	public static int bitAnd(int x, int y)
	{
		// x + y counts shared bits twice and x | y counts them once; for 12 and 10, 22 - 14 = 8,
		// and wraparound on overflow leaves the result unchanged.
		return x + y - (x | y);
	}

	@Override
	public Object invoke(int code, Object... params)
	{
		return lookup(code, params);
	}

	@Override
	public String toString()
	{
		// A non-String result fails with ClassCastException; a code outside the switch gives null.
		return (String) lookup(341116);
	}
}
