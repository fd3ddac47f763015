/*
 * Extends the parent context with three final values (a source dispatcher, a binding and an
 * enabled flag) and exposes them through the integer-coded dispatch entry point. The constructor
 * passes each null required argument's position to throwArgumentError, which is also called when a
 * read finds a null source or binding. dispatch forwards to getProperty, which reduces the code
 * modulo a key-derived divisor, answers three remainders itself and hands any other to the
 * parent's dispatch. throwArgumentError acts on one remainder only and returns null without
 * throwing for the rest.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

/**
 * A context that carries a source dispatcher, a binding and an enabled flag.
 */
public abstract class AbstractBinding extends AbstractContext
{
	/** The source dispatcher this context belongs to. */
	public final Dispatcher158 source;

	/** The binding of this context. */
	public final ExtendedDispatcher2 binding;

	/** Whether this context is enabled. */
	public final boolean enabled;

	/**
	 * Creates a new abstract binding context.
	 * 
	 * @param d       the target dispatchable
	 * @param s       the source dispatcher this context belongs to
	 * @param ac      the flag passed on to the parent context
	 * @param binding the binding of this context
	 * @param enabled whether this context is enabled
	 */
	protected AbstractBinding(@KeepMarker4 @NotNull("") Dispatchable98 d,
			@KeepMarker4 @NotNull("") Dispatcher158 s,
			@KeepMarker4 @NotNull("") NamedFlag ac,
			@KeepMarker4 @NotNull("") ExtendedDispatcher2 binding,
			boolean enabled)
	{
		// The parent constructor has to run before the checks below, so it receives d and ac
		// unchecked.
		super(d, ac);
		// Indexes 0 to 3 give the position of the null argument; throwArgumentError chooses its
		// message pieces from this index and reports these four as IllegalArgumentException.
		if(d==null)throwArgumentError(141978, 0);
		if(s==null)throwArgumentError(141978, 1);
		if(ac==null)throwArgumentError(141978, 2);
		if(binding==null)throwArgumentError(141978, 3);
		this.binding = binding;
		this.source = s;
		this.enabled = enabled;
	}

	/**
	 * Returns the value picked by the reduced code: the enabled flag, the source or the binding.
	 * Any other remainder goes to the parent.
	 */
	private Object getProperty(int i, Object... o)
	{
		int code = i % (0x4f9f5f50 ^ SwitchKey.value());
		Object value;
		switch(code)
		{
			case 220:
				// Autoboxed to Boolean because the result type is Object.
				value = this.enabled;
				break;

			case 1223:
				value = source;
				if (value == null)
				{
					// Indexes 4 and 5 mark a null stored field rather than a bad argument, so
					// throwArgumentError picks its two-slot format and IllegalStateException for
					// them.
					throwArgumentError(141978, 4);
				}
				break;

			case 1852:
				value = binding;
				if (value == null)
				{
					throwArgumentError(141978, 5);
				}
				break;

			default:
				// Passes the reduced code, not the original i, so the parent receives the
				// remainder.
				return super.dispatch(code, o);
		}
		return value;
	}

	// Builds the message for the given argument index and throws it
	public static Object throwArgumentError(int i, Object... params)
	{
		// Only one remainder builds a message; any other code returns null and nothing is thrown.
		switch (i % (0x4f9f5f50 ^ SwitchKey.value()))
		{
			case 9:
			{
				// params[0] must be a boxed Integer; another type fails with ClassCastException
				// and an empty array with ArrayIndexOutOfBoundsException.
				int index = (Integer) params[0];
				String format;
				if (index != 4 && index != 5)
				{
					int seed = ShiftKey.value();
					int seed2 = ShiftKey.value();
					format = TextExpander.expand("",
							(short) (~-11865 & seed | ~seed & ~0x2e58), (short) (~-18975 & seed2 | ~seed2 & ~0x4a1e));
				}
				else
				{
					int seed = ShiftKey.value();
					short key = (short) (~-28082 & seed | ~seed & ~0x6db1);
					// Each code point is shifted by three times the key plus its position;
					// additions are done with the XOR-for-sum, AND-shifted-left-for-carry loop
					// until no carry remains.
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int pos = 0;
					while (reader.hasNext())
					{
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.of(codePoint);
						int value = mapper.toInt(codePoint);
						// (a & b) + (a | b) equals a + b, so sum starts at key + key + key.
						int doubled = IntAdd.add(key, key);
						int sum = (doubled & key) + (doubled | key);
						int carry = pos;
						while (carry != 0)
						{
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						while (value != 0)
						{
							int partial = sum ^ value;
							value = (sum & value) << 1;
							sum = partial;
						}
						chars[pos] = mapper.fromInt(sum);
						// (pos & 1) + (pos | 1) equals pos + 1.
						pos = (pos & 1) + (pos | 1);
					}
					format = new String(chars, 0, pos);
				}
				// Three slots for argument indexes, two for indexes 4 and 5, matching the format
				// chosen above.
				Object[] args = new Object[index != 4 && index != 5 ? 3 : 2];
				// name becomes args[0] for indexes 4 and 5 and args[1] for every other index.
				String name = TextUnpacker.unpack("",
						(short) BitMerge.merge(SwitchKey.value(), 2860));
				// Indexes 1, 2 and 3 each get their own first argument, 4 and 5 reuse name, and
				// any other index, including 0, gets the text built in the innermost branch.
				if (index != 1)
				{
					if (index != 2)
					{
						if (index != 3)
						{
							if (index != 4 && index != 5)
							{
								int seed = SwitchKey.value();
								short key = (short) ((seed | 0x6dea) & (~seed | ~28138));
								int[] chars = new int["".length()];
								CodePointReader reader = new CodePointReader("");
								int pos = 0;
								while (reader.hasNext())
								{
									int codePoint = reader.next();
									CharMapper mapper = CharMapper.of(codePoint);
									int value = mapper.toInt(codePoint);
									// (key & key) + (key | key) is 2 * key; each output code point
									// is the input minus twice the key minus its position.
									int sum = (key & key) + (key | key);
									int carry = pos;
									while (carry != 0)
									{
										int partial = sum ^ carry;
										carry = (sum & carry) << 1;
										sum = partial;
									}
									chars[pos] = mapper.fromInt(value - sum);
									int step = 1;
									// Adds 1 to pos with the same carry loop.
									while (step != 0)
									{
										int partial = pos ^ step;
										step = (pos & step) << 1;
										pos = partial;
									}
								}
								args[0] = new String(chars, 0, pos);
							}
							else
							{
								args[0] = name;
							}
						}
						else
						{
							args[0] = TextLoader.load("", (short) BitBlend.blend(ShiftKey.value(), -7724));
						}
					}
					else
					{
						args[0] = TextReader.read("", (short) BitMerge.merge(ShiftKey.value(), -19270));
					}
				}
				else
				{
					int seed = ShiftKey.value();
					args[0] = ProviderHolder9.decode("",
							(short) ((seed | 0xffffbda7) & (~seed | ~-16985)), (short) BitMix.mix(ShiftKey.value(), -25550));
				}
				// Indexes 4 and 5 each get their own second argument; all others use name.
				if (index != 4)
				{
					if (index != 5)
					{
						args[1] = name;
					}
					else
					{
						short key = (short) BitMerge.merge(MaskKey.value(), 25627);
						int seed = MaskKey.value();
						args[1] = TextUnscrambler.unscramble("", key, (short) (~6455 & seed | ~seed & 0x1937));
					}
				}
				else
				{
					short key = (short) (MaskKey.value() ^ 0x1878);
					int seed = MaskKey.value();
					args[1] = StringDecoder.decode("", key,
							(short) ((seed | 0x3c64) & (~seed | ~15460)));
				}
				// Only the three-slot format takes a third argument.
				if (index != 4 && index != 5)
				{
					args[2] = TextResolver.resolve("", (short) BitMix.mix(CharKey.value(), 24054));
				}
				// String.format throws an IllegalFormatException if the format's specifiers do not
				// fit args.
				String text = String.format(format, args);
				throw index != 4 && index != 5 ? new IllegalArgumentException(text)
						: new IllegalStateException(text);
			}
			default:
				return null;
		}
	}

	/**
	 * Every code goes through getProperty, so codes this class does not answer still reach the
	 * parent chain.
	 */
	@Override
	public Object dispatch(int i, Object... o)
	{
		return getProperty(i, o);
	}
}
