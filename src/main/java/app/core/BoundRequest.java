/*
 * Holds an immutable pair of a Context5 scope and an AbstractValue context, and answers
 * integer-coded requests through dispatch, which reduces the id and switches on it in resolve. One
 * request maps the context through a Dispatcher20 from the arguments and returns a new
 * BoundRequest with the same scope, so an instance is never changed in place. Null inputs are
 * reported through the static throwFailure, which builds a message and throws
 * IndexOutOfBoundsException, IllegalStateException or IllegalArgumentException depending on its
 * arguments.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public class BoundRequest extends AbstractValueObject {
	@Override
	public Object dispatch(int id, Object... args) {
		return resolve(id, args);
	}
	
	
	/**
	 * Uses Context5.DEFAULT as the scope and checks context inline, with code 2, before delegating
	 * to the two-argument constructor.
	 */
	public BoundRequest(
		@KeepMarker4 @NotNull("") AbstractValue context
	) {
		this(
			Context5.DEFAULT,
			context != null ? context : (AbstractValue) throwFailure(
				341495, 2));
	}
	
	public final AbstractValue context;
	public final Context5 scope;
	
	/**
	 * Checks scope with code 0 and context with code 1 before either final field is assigned.
	 */
	public BoundRequest(
		@KeepMarker4 @NotNull("") Context5 scope,
		@KeepMarker4 @NotNull("") AbstractValue context
	) {
		if (scope == null) {
			throwFailure(
				341495, 0);
		}
		
		if (context == null) {
			throwFailure(
				341495, 1);
		}
		
		this.scope = scope;
		this.context = context;
	}
	
	private Object resolve(int id, Object... args) {
		// Java's % keeps the sign of id, so a negative id gives a negative op that matches no case
		// and falls to the default branch.
		int op = id % (0x4f9f5f50 ^ KeyState.key());
		switch (op)
		{
			case 2205: {
				// An empty args array throws ArrayIndexOutOfBoundsException, and a
				// non-Dispatcher20 throws ClassCastException.
				Dispatcher20 function = (Dispatcher20)
					args[0];
				
				if (function == null) {
					throwFailure(
						341495, 5);
				}
				
				// The function's result must be an AbstractValue; the new instance keeps this
				// scope and this object stays unchanged.
				return new BoundRequest(
					scope, (AbstractValue)
					function.dispatch(
						145813, context));
			}
			
			case 380: {
				return false;
			}
			
			case 276: {
				if (context == null) {
					throwFailure(
						341495, 4);
				}
				
				return context;
			}
			
			case 203: {
				if (scope == null) {
					throwFailure(
						341495, 3);
				}
				
				return scope;
			}
			
			default:
				// Passes the reduced op, not the original id, to the parent.
				return super.dispatch(
					op, args);
		}
		
	}
	
	/**
	 * Reduces id with the same modulus as resolve; an id matching neither case returns null
	 * without throwing.
	 */
	public static Object throwFailure(int id, Object... args) {
		switch (id % (0x4f9f5f50 ^ KeyState.key()))
		{
			case 5: {
				int start = (int)
					args[0];
				
				int size = (int)
					args[1];
				
				int bound = (int)
					args[2];
				
				// Passes only when 0 <= start <= size <= bound: start 2, size 5, bound 10 returns
				// null; start 3, size 12, bound 10 fails because size exceeds bound.
				if (start >= 0 && size >= start && size <= bound) {
					return null;
				}
				
				String fromIndex;
				// Picks what to report: start 6, size 4, bound 10 formats size and start; start 3,
				// size 12, bound 10 reports size against bound; start -1 reports start against
				// bound.
				if (start >= 0 && start <= bound) {
					if (size >= 0 && size <= bound) {
						Object[] formatArgs = {size, start};
						fromIndex = (String)
							FormatUtil.format(
								30700,
								TextDecoder2.decode(
									"",
									(short) (RandomSource.nextInt() ^ 0xffffa46a)), formatArgs);
					} else {
						int key = SecondaryKey.value();
						// Equals key ^ 27131, because (~c & key) | (~key & c) is exclusive or.
						short shift = (short) (~27131 & key | ~key & 0x69fb);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							int code = codec.toCode(ch);
							int sum = IntMath2.combine(shift, index);
							// Adds code to sum without the + operator
							while (code != 0) {
								int partial = sum ^ code;
								code = (sum & code) << 1;
								sum = partial;
							}
							codes[index] = codec.fromCode(sum);
							// Equals index + 1, since (a & b) + (a | b) always equals a + b.
							index = (index & 1) + (index | 1);
						}
						String label = new String(codes, 0, index);
						fromIndex = (String)
							Ranges.message(
								38375, size, bound, label);
					}
				} else {
					String label = ProviderHolder9.decode(
						"",
						(short) ViewStyle.mix(
							SecondaryKey.value(), 16231),
						(short) ViewStyle.mix(
							SecondaryKey.value(), 27999));
					fromIndex = (String)
						Ranges.message(
							38375, start, bound, label);
				}
				
				throw new IndexOutOfBoundsException(
					fromIndex);
			}
			case 2: {
				int expected = (int)
					args[0];
				
				String errMsg;
				// Expected values 3 and 4 get their own message template and a two-slot argument
				// array; every other value gets three slots.
				if (expected != 3 && expected != 4) {
					short shift = (short) ViewStyle.mix(
						KeyState.key(), 9398);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[index] = codec.fromCode(codec.toCode(ch) - (shift + index));
						// Increments index without the + operator
						int carry = 1;
						while (carry != 0) {
							int sum = index ^ carry;
							carry = (index & carry) << 1;
							index = sum;
						}
					}
					errMsg = new String(codes, 0, index);
				} else {
					int key = KeyState.key();
					errMsg = StringDecoder3.decode(
						"",
						(short) (~3515 & key | ~key & 0xdbb));
				}
				
				Object[] errMsgArgs = new Object[expected != 3 && expected != 4 ? 3 : 2];
				short argShift = (short) PrefixFilteredLines.xor(
					RandomSeeds.nextSeed(), 30531);
				short argOffset = (short) (RandomSeeds.nextSeed() ^ 0x48c9);
				int[] argCodes = new int["".length()];
				CharCursor argCursor = new CharCursor("");
				int argIndex = 0;
				while (argCursor.hasNext()) {
					int ch = argCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					argCodes[argIndex] = codec.fromCode(
						codec.toCode(ch) - ((argShift & argIndex) + (argShift | argIndex)) - argOffset);
					argIndex++;
				}
				String sharedArg = new String(argCodes, 0, argIndex);
				
				// Slot 0: values 1 and 2 decode through InstallationManager4, 3 and 4 reuse
				// sharedArg, 5 is decoded in place, and every other value uses StringDecoder7.
				if (expected != 1 && expected != 2) {
					if (expected != 3 && expected != 4) {
						if (expected != 5) {
							int key = RandomSource.nextInt();
							errMsgArgs[0] = StringDecoder7.decodeString(
								"",
								(short) (~-27278 & key | ~key & ~0x6a8d),
								(short) (RandomSource.nextInt() ^ 0xffffc62b));
						} else {
							short shift = (short) PrefixFilteredLines.xor(
								SecondaryKey.value(), 12419);
							int key = SecondaryKey.value();
							short offset = (short) (~10369 & key | ~key & 0x2881);
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int ch = cursor.next();
								CharCodec codec = CharCodec.forChar(ch);
								codes[index] = codec.fromCode(
									codec.toCode(ch) - CacheLoadTask.add(shift, index) + offset);
								index = (index & 1) + (index | 1);
							}
							errMsgArgs[0] = new String(codes, 0, index);
						}
					} else {
						errMsgArgs[0] = sharedArg;
					}
				} else {
					int key = KeyState.key();
					errMsgArgs[0] = InstallationManager4.decode(
						"",
						(short) (~9230 & key | ~key & 0x240e));
				}
				
				// Slot 1: value 3 decodes through CharShiftDecoder, value 4 is decoded in place,
				// and every other value reuses sharedArg.
				if (expected != 3) {
					if (expected != 4) {
						errMsgArgs[1] = sharedArg;
					} else {
						short shift = (short) (RandomSource.nextInt() ^ 0xffffed60);
						short offset = (short) (RandomSource.nextInt() ^ 0xffff9e50);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							int code = codec.toCode(ch);
							int sum = ArithmeticKt.add(shift, index);
							// Adds code to sum without the + operator
							while (code != 0) {
								int partial = sum ^ code;
								code = (sum & code) << 1;
								sum = partial;
							}
							codes[index] = codec.fromCode(sum - offset);
							index = CacheLoadTask.add(index, 1);
						}
						errMsgArgs[1] = new String(codes, 0, index);
					}
				} else {
					errMsgArgs[1] = CharShiftDecoder.decode(
						"",
						(short) ViewStyle.mix(
							RandomSource.nextInt(), -27208));
				}
				
				// Slot 2 exists only when the array has three slots, exactly when the value is
				// neither 3 nor 4.
				if (expected != 3 && expected != 4) {
					if (expected != 5) {
						int key = KeyState.key();
						errMsgArgs[2] = SignatureHelper100.decode(
							"",
							(short) ((key | 0x44af) & (~key | ~17583)));
					} else {
						int key = SecondaryKey.value();
						short shift = (short) ((key | 0x7938) & (~key | ~31032));
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							codes[index] = codec.fromCode(
								codec.toCode(ch) - (CacheLoadTask.add(shift, shift) + index));
							index++;
						}
						errMsgArgs[2] = new String(codes, 0, index);
					}
				}
				
				final String formatted = String.format(
					errMsg, errMsgArgs);
				
				// Values 3 and 4 raise IllegalStateException; every other value reaching here
				// raises IllegalArgumentException.
				throw expected == 3 || expected == 4 ? new IllegalStateException(
					formatted) : new IllegalArgumentException(
					formatted);
			}
			
		}
		return null;
	}
}
