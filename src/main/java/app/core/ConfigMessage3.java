/*
 * Defines a message type whose one field is a list of PlayerProfile entries, with a single shared
 * default instance that the static block builds and registers with GeneratedMessage. All instance
 * behaviour enters through invoke, which forwards to newInstanceFor. That method reduces the
 * operation code by a key-based modulus: one result returns the items list, and another reads a
 * sub-operation from the arguments that yields a new instance, a builder, message info, the
 * default instance or a lazily created parser. Other codes go to the superclass invoke.
 */
package app.core;

@Keep2
public final class ConfigMessage3 extends GeneratedMessage<ConfigMessage3, ChainBuilder> implements Invoker32 {
	public static final ConfigMessage3 DEFAULT_INSTANCE;
	@Keep2
	public IndexedList2<PlayerProfile> items;
	@Keep2
	public volatile static Dispatchable143<ConfigMessage3> instance;
	private ConfigMessage3() {
		// Starts each instance with an empty list instead of null.
		this.items = ResizableArray.empty();
	}

	public static Object defaultInstance(int _op, Object... _args) {
		// Reduced by the same key-based modulus as newInstanceFor, and any code that is not
		// handled returns null.
		switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
			case 4: {
				return (ChainBuilder) (AbstractBuilder) DEFAULT_INSTANCE.invoke(103623);
			}
			case 8: {
				return DEFAULT_INSTANCE;
			}
			default: {
				return null;
			}
		}

	}
	private Object newInstanceFor(int _op, Object... _args) {
		int op = _op % (0x4f9f5f50 ^ KeyState.key());
		switch (op) {
			case 1: {
				return this.items;
			}
			case 23: {
				int methodToInvoke = (Integer)_args[0];
				Object arg0 = (Object)_args[1];
				Object arg1 = (Object)_args[2];
				// methodToInvoke is 1-based, so it is reduced by one to index
				// ResourceIdMap.mapping, and the entry there picks the case. A mapped value with
				// no case falls through to UnsupportedOperationException.
				switch (ResourceIdMap.mapping[methodToInvoke - 1]) {
					case 1: {
						return new ConfigMessage3();
					}
					case 2: {
						return new ChainBuilder(null);
					}
					case 3: {
						Object[] objectArray = new Object[] {ContinuationState2.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -9149)), PlayerProfile.class};

						short key = (short) (KeyState.key() ^ 0x7c1);
						int[] codes = new int["".length()];
						CharArraySequence chars = new CharArraySequence("");
						int index = 0;
						// Decodes the message info string one character at a time.
						while (chars.hasNext()) {
							int c = chars.next();
							CharMapper mapper = CharMapper.forChar(c);
							codes[index] = mapper.fromOffset(mapper.toOffset(c) - ShiftOps.mix(key, index));
							// Evaluates to index + 1: 0 gives 0 + 1 = 1, 1 gives 1 + 1 = 2, and 2
							// gives 0 + 3 = 3.
							index = (index & 1) + (index | 1);
						}

						String info = new String(codes, 0, index);
						return GeneratedMessage.dispatchStatic(356879, DEFAULT_INSTANCE, info, objectArray);
					}
					case 4: {
						return DEFAULT_INSTANCE;
					}
					case 5: {
						// Uses double-checked locking. The volatile read is the fast path, and the
						// second read under the class lock ensures that two racing threads still
						// create only one parser.
						Dispatchable143<ConfigMessage3> parser = ConfigMessage3.instance;
						if (parser == null) {
							synchronized (ConfigMessage3.class) {
								parser = ConfigMessage3.instance;
								if (parser == null) {
									parser = new TypedWrapper<ConfigMessage3>(DEFAULT_INSTANCE);
									ConfigMessage3.instance = parser;
								}
							}
						}

						return parser;
					}
					case 6: {
						return (byte)1;
					}
					case 7: {
						return null;
					}
				}

				throw new UnsupportedOperationException();
			}
		}

		// The superclass receives the already reduced op, not the raw _op.
		return super.invoke(op, _args);
	}

	@Override
	public Object invoke(int _op, Object... _args) {
		return newInstanceFor(_op, _args);
	}


	static {
		// Must be assigned before registration so the registered default is not null.
		DEFAULT_INSTANCE = new ConfigMessage3();
		GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, ConfigMessage3.DEFAULT_INSTANCE);
	}

}
