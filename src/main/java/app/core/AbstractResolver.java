/*
 * Defines an abstract resolver whose behaviour all runs through one integer-keyed dispatch method.
 * Each incoming key is reduced by a remainder against 0x4f9f5f50 XOR KeyState.key(). The reduced
 * value picks a fixed result, a chained dispatch to this object or to an argument, or a null
 * check. Reduced values with no case go to the superclass dispatch. Failed checks call the static
 * throwError with a numeric code, which formats a message and throws IllegalStateException or
 * IllegalArgumentException depending on that code.
 */
package app.core;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractResolver extends AbstractChecked implements Binding5 {
	/**
	 * Built once in the static initializer and shared by every instance; each constructor passes
	 * it to AbstractChecked together with the item list.
	 */
	private static final NamedFlag flag;

	static {
		int seed = KeyState.key();
		// The short argument equals seed XOR 0x7ded, because (a | c) & (~a | ~c) is a ^ c and
		// 0x7ded is 32237.
		flag = (NamedFlag) NotificationDimens10.dispatchStatic(65231,
				RetryOnError.decodeString("", (short) ((seed | 0x7ded) & (~seed | ~32237))));
	}

	public AbstractResolver(@KeepMarker4 @NotNull("") ItemList7 itemList7) {
		// Java requires the super call first, so the superclass already holds itemList7 before the
		// null check below runs.
		super(itemList7, flag);
		if (itemList7 == null) {
			// throwError only throws when its own key reduces to 1; for any other reduction it
			// returns null and construction carries on.
			throwError(329983, Integer.valueOf(0));
		}
	}

	private Object resolveInternal(int key, Object... args) {
		// Java's % keeps the sign of the dividend, so a negative key gives a zero or negative
		// index that matches no case and falls to the superclass. A zero divisor would throw
		// ArithmeticException.
		int index = key % (0x4f9f5f50 ^ KeyState.key());
		Object result;
		switch (index) {
			case 258:
				result = Collections.emptyList();
				if (result == null) {
					throwError(329983, Integer.valueOf(4));
					break;
				}
				break;
			case 276:
				// Chains two dispatches: the object returned for 277437 is asked for 169104. A
				// null result is reported to throwError with code 3.
				result = (AbstractValue) ((Dispatchable83) dispatch(277437)).dispatch(169104);
				if (result == null) {
					throwError(329983, Integer.valueOf(3));
					break;
				}
				break;
			case 344:
				result = null;
				break;
			case 566:
				result = this;
				break;
			case 611:
				{
					Event2 event2 = (Event2) args[0];
					// Starts as this, so every early break below returns the resolver unchanged.
					result = this;
					if (event2 == null) {
						throwError(329983, Integer.valueOf(1));
					}
					// When the event answers true for 164993, no substitution is attempted.
					if (((Boolean) event2.dispatch(164993)).booleanValue()) {
						break;
					}
					AbstractValue abstractValue;
					Kind7 kind;
					// The value and kind passed to the event depend on whether dispatch(219932)
					// returns a SpecialDispatcher: SPECIAL_KIND with the 15624 value, otherwise
					// DEFAULT_KIND with the 226659 value.
					if ((ExtendedDispatcher2) dispatch(219932) instanceof SpecialDispatcher) {
						abstractValue = (AbstractValue) dispatch(15624);
						kind = Kind7.SPECIAL_KIND;
					} else {
						abstractValue = (AbstractValue) dispatch(226659);
						kind = Kind7.DEFAULT_KIND;
					}
					AbstractValue abstractValue2 = (AbstractValue) event2.dispatch(207202, abstractValue, kind);
					// A null answer from the event makes the whole call return null instead of a
					// resolver.
					if (abstractValue2 == null) {
						result = null;
						break;
					}
					// This is a reference comparison; when the event hands back the same object as
					// dispatch(261192), this resolver is returned and no new one is built.
					if (abstractValue2 == (AbstractValue) dispatch(261192)) {
						break;
					}
					// Otherwise the result is a new SubstitutedResolver that wraps the event's
					// value in a ValueHolder and reuses this resolver's 358064 and 260774 results.
					result = new SubstitutedResolver((ExtendedDispatcher2) dispatch(358064), new ValueHolder(abstractValue2), (ItemList7) dispatch(260774));
					break;
				}
			case 808:
				result = (AbstractValue) dispatch(23298);
				break;
			case 818:
				result = Boolean.FALSE;
				break;
			case 1219:
				result = this;
				break;
			case 1482:
				result = Collections.emptyList();
				if (result == null) {
					throwError(329983, Integer.valueOf(2));
					break;
				}
				break;
			case 1643:
				result = null;
				break;
			case 1698:
				// Hands the work to the dispatcher in args[0], passing this resolver and args[1];
				// whatever it returns is returned as is.
				result = (Object) ((Dispatcher29) args[0]).dispatch(126578, this, (Object) args[1]);
				break;
			case 1852:
				result = Dispatcher158.DEFAULT;
				if (result == null) {
					throwError(329983, Integer.valueOf(8));
					break;
				}
				break;
			case 2549:
				result = Collections.emptySet();
				if (result == null) {
					throwError(329983, Integer.valueOf(5));
					break;
				}
				break;
			case 3517:
				result = TypeRules.TYPE_SIX;
				if (result == null) {
					throwError(329983, Integer.valueOf(6));
					break;
				}
				break;
			case 3637:
				{
					TypedMarker2 typedMarker2 = (TypedMarker2) args[0];
					result = null;
					break;
				}
			case 3768:
				// Re-enters this object's own dispatch with another key, passing only args[0], and
				// casts the answer to Binding5.
				result = (Binding5) dispatch(276875, new Object[]{(Event2) args[0]});
				break;
			default:
				// The already reduced index, not the raw key, is what the superclass receives.
				return super.dispatch(index, args);
		}
		return result;
	}

	public static Object throwError(int key, Object... args) {
		// Only a key that reduces to 1 builds and throws an exception; every other reduction
		// returns null.
		switch (key % (0x4f9f5f50 ^ KeyState.key())) {
			case 1:
				{
					// The code in args[0] sets the message shape. Codes 2 through 8 get one
					// format, two arguments and an IllegalStateException. Any other code,
					// including 0 and 1, gets a second format, three arguments and an
					// IllegalArgumentException.
					int intValue = ((Integer) args[0]).intValue();
					String format;
					switch (intValue) {
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
							{
								int formatSeed = RandomSeeds.nextSeed();
								// Both short arguments use XOR identities: (a | 0x6c05) & (~a |
								// ~27653) is a ^ 0x6c05.
								format = StringDecoder_DA.decodeString("",
										(short) ((formatSeed | 0x6c05) & (~formatSeed | ~27653)), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 2646));
								break;
							}
						default:
							{
								short formatShift = (short) ViewStyle.mix(KeyState.key(), 21668);
								int[] formatPoints = new int["".length()];
								CharCursor formatCursor = new CharCursor("");
								int formatIndex = 0;
								while (formatCursor.hasNext()) {
									int ch = formatCursor.nextChar();
									CodePointCategory category = CodePointCategory.of(ch);
									int codeOffset = category.byteLength(ch);
									formatPoints[formatIndex] = category.toCodePoint(Adder.add(Combiner.combine(formatShift, formatIndex), codeOffset));
									// (i & 1) + (i | 1) equals i + 1, since (a & b) + (a | b) is a
									// + b; for example, i = 2 gives 0 + 3 = 3.
									formatIndex = (formatIndex & 1) + (formatIndex | 1);
								}
								format = new String(formatPoints, 0, formatIndex);
								break;
							}
					}
					int argCount;
					switch (intValue) {
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
							argCount = 2;
							break;
						default:
							argCount = 3;
							break;
					}
					// The array length must match the number of specifiers in the chosen format,
					// which is 2 for codes 2 through 8 and 3 otherwise.
					Object[] formatArgs = new Object[argCount];
					int nameSeed = RandomSource3.nextInt();
					short nameMask = (short) (~-20699 & nameSeed | ~nameSeed & ~0x50da);
					short nameShift = (short) SeedMixer.mix(RandomSource3.nextInt(), -32279);
					int[] namePoints = new int["".length()];
					CharCursor nameCursor = new CharCursor("");
					int nameIndex = 0;
					while (nameCursor.hasNext()) {
						int ch = nameCursor.nextChar();
						CodePointCategory category = CodePointCategory.of(ch);
						int codeOffset = category.byteLength(ch);
						// Addition written out as xor/carry loops
						int sum = nameMask;
						int carry = nameIndex;
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						while (codeOffset != 0) {
							int partial = sum ^ codeOffset;
							codeOffset = (sum & codeOffset) << 1;
							sum = partial;
						}
						namePoints[nameIndex] = category.toCodePoint(Adder.add(sum, nameShift));
						nameIndex = (nameIndex & 1) + (nameIndex | 1);
					}
					// The same text fills the first slot for codes 2 through 8 and the second slot
					// for codes other than 2 through 8.
					String defaultName = new String(namePoints, 0, nameIndex);
					switch (intValue) {
						case 1:
							{
								short mask = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -20711);
								int[] codePoints = new int["".length()];
								CharCursor cursor = new CharCursor("");
								int index = 0;
								while (cursor.hasNext()) {
									int ch = cursor.nextChar();
									CodePointCategory category = CodePointCategory.of(ch);
									int codeOffset = category.byteLength(ch);
									int sum = mask;
									int carry = mask;
									while (carry != 0) {
										int partial = sum ^ carry;
										carry = (sum & carry) << 1;
										sum = partial;
									}
									codePoints[index] = category.toCodePoint(codeOffset - Combiner.combine(Summer.sum(sum, mask), index));
									index = Adder.add(index, 1);
								}
								formatArgs[0] = new String(codePoints, 0, index);
								break;
							}
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
							formatArgs[0] = defaultName;
							break;
						default:
							{
								int firstSeed = RandomSource.nextInt();
								int secondSeed = RandomSource.nextInt();
								formatArgs[0] = StringDecoder2.decodeString("",
										(short) ((firstSeed | 0x192b) & (~firstSeed | ~6443)), (short) (~29796 & secondSeed | ~secondSeed & 0x7464));
								break;
							}
					}
					// Each code from 2 through 8 builds its own second argument, so the message
					// tells the failing check apart.
					switch (intValue) {
						case 2:
							formatArgs[1] = StringDecoder_DA.decodeString("", (short) ViewStyle.mix(KeyState.key(), 9539),
									(short) ViewStyle.mix(KeyState.key(), 21426));
							break;
						case 3:
							{
								short mask = (short) SeedMixer.mix(RandomSource.nextInt(), 855);
								int[] codePoints = new int["".length()];
								CharCursor cursor = new CharCursor("");
								int index = 0;
								while (cursor.hasNext()) {
									int ch = cursor.nextChar();
									CodePointCategory category = CodePointCategory.of(ch);
									int codeOffset = category.byteLength(ch);
									int sum = Adder.add(mask, index);
									while (codeOffset != 0) {
										int partial = sum ^ codeOffset;
										codeOffset = (sum & codeOffset) << 1;
										sum = partial;
									}
									codePoints[index] = category.toCodePoint(sum);
									index = Adder.add(index, 1);
								}
								formatArgs[1] = new String(codePoints, 0, index);
								break;
							}
						case 4:
							{
								short mask = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 5554);
								int[] codePoints = new int["".length()];
								CharCursor cursor = new CharCursor("");
								int index = 0;
								while (cursor.hasNext()) {
									int ch = cursor.nextChar();
									CodePointCategory category = CodePointCategory.of(ch);
									codePoints[index] = category.toCodePoint(category.byteLength(ch) - (mask + index));
									index = Adder.add(index, 1);
								}
								formatArgs[1] = new String(codePoints, 0, index);
								break;
							}
						case 5:
							formatArgs[1] = StringDecoder6.decodeString("", (short) SeedMixer.mix(RandomSeeds.nextSeed(), 30530));
							break;
						case 6:
							{
								int seed = RandomSource3.nextInt();
								short mask = (short) ((seed | 0xffffa0d3) & (~seed | ~-24365));
								int[] codePoints = new int["".length()];
								CharCursor cursor = new CharCursor("");
								int index = 0;
								while (cursor.hasNext()) {
									int ch = cursor.nextChar();
									CodePointCategory category = CodePointCategory.of(ch);
									int codeOffset = category.byteLength(ch);
									int sum = Summer.sum(mask, mask);
									int carry = index;
									while (carry != 0) {
										int partial = sum ^ carry;
										carry = (sum & carry) << 1;
										sum = partial;
									}
									while (codeOffset != 0) {
										int partial = sum ^ codeOffset;
										codeOffset = (sum & codeOffset) << 1;
										sum = partial;
									}
									codePoints[index] = category.toCodePoint(sum);
									index = Summer.sum(index, 1);
								}
								formatArgs[1] = new String(codePoints, 0, index);
								break;
							}
						case 7:
							{
								int seed = RandomSeeds.nextSeed();
								formatArgs[1] = StringDecoder7.decodeString("", (short) (~10804 & seed | ~seed & 0x2a34));
								break;
							}
						case 8:
							{
								short mask = (short) SeedMixer.mix(RandomSource.nextInt(), 1710);
								int seed = RandomSource.nextInt();
								short shift = (short) ((seed | 0x4349) & (~seed | ~17225));
								int[] codePoints = new int["".length()];
								CharCursor cursor = new CharCursor("");
								int index = 0;
								while (cursor.hasNext()) {
									int ch = cursor.nextChar();
									CodePointCategory category = CodePointCategory.of(ch);
									int codeOffset = category.byteLength(ch);
									int sum = Combiner.combine(mask, index);
									while (codeOffset != 0) {
										int partial = sum ^ codeOffset;
										codeOffset = (sum & codeOffset) << 1;
										sum = partial;
									}
									codePoints[index] = category.toCodePoint(sum - shift);
									index = (index & 1) + (index | 1);
								}
								formatArgs[1] = new String(codePoints, 0, index);
								break;
							}
						default:
							formatArgs[1] = defaultName;
							break;
					}
					switch (intValue) {
						case 1:
							formatArgs[2] = StringDecoder2.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 27019), (short) SeedMixer.mix(KeyState.key(), 24070));
							break;
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
							// For codes 2 through 8 the array has two slots, so no third argument
							// is written.
							break;
						default:
							{
								int seed = RandomSource.nextInt();
								formatArgs[2] = StringUnmasker.unmask("", (short) (~25402 & seed | ~seed & 0x633a),
										(short) (RandomSource.nextInt() ^ 0x2879));
								break;
							}
					}
					// String.format fills the specifiers from formatArgs in order.
					String message = String.format(format, formatArgs);
					RuntimeException exception;
					switch (intValue) {
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
							exception = new IllegalStateException(message);
							break;
						default:
							exception = new IllegalArgumentException(message);
							break;
					}
					// Nothing after the throw runs, so a key reducing to 1 never returns normally.
					throw exception;
				}
			default:
				return null;
		}
	}

	@Override
	public Object dispatch(int key, Object... args) {
		// Every external keyed call goes through the same reduction in resolveInternal.
		return resolveInternal(key, args);
	}
}
