/*
 * Identifies a class by a package name, a class name relative to that package and a local flag,
 * all held in final fields and checked for null when built. Every operation goes through dispatch,
 * which forwards to compute. compute picks a branch from the remainder of the method code modulo a
 * value mixed from DispatchSeed, so equals, hashCode and toString are thin wrappers around that
 * switch. Null arguments and null results are passed to fail with a small integer code, and that
 * code decides both the exception type and the format arguments.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class ClassId {

	public final ScopedName packageFqName;
	public final ScopedName relativeClassName;
	/**
	 * Carried into each derived ClassId built in compute, and compared in equality and hashing.
	 */
	public final boolean local;

	public ClassId(@NotNull ScopedName packageFqName, @NotNull NamedFlag shortClassName) {
		// local is fixed to false here. A null argument fails with code 3 or 4 from checkArguments
		// rather than code 1 or 2.
		this(checkArguments(packageFqName, shortClassName), ScopedName.of(shortClassName), false);
	}

	public ClassId(@NotNull ScopedName packageFqName, @NotNull ScopedName relativeClassName, boolean local) {
		// Codes 1 and 2, like 3, 4 and 8, are argument codes, which the throwing branch of fail
		// turns into an IllegalArgumentException. Codes 5, 6, 7, 9, 13 and 14 come from null
		// results and become an IllegalStateException.
		if (packageFqName == null) fail(353014, 1);
		if (relativeClassName == null) fail(353014, 2);

		this.packageFqName = packageFqName;
		this.relativeClassName = relativeClassName;
		this.local = local;
	}

	// Both arguments are checked before the delegating constructor call runs.
	private static ScopedName checkArguments(ScopedName packageFqName, NamedFlag shortClassName) {
		if (packageFqName == null) fail(353014, 3);
		if (shortClassName == null) fail(353014, 4);
		// Returns the package name unchanged so it can serve as the first argument of the
		// delegating call.
		return packageFqName;
	}

	private Object compute(int method, Object... args) {
		// The case labels are remainders of method modulo 0x4f9f5f50 ^ DispatchSeed.value(), not
		// the codes callers pass, so the branch a given code reaches depends on that seed. Any
		// remainder without a case returns null.
		switch (method % (0x4f9f5f50 ^ DispatchSeed.value())) {
		    case 5: {
		        ScopedName return_ = packageFqName;
		        if (return_ == null) fail(353014, 5);
		        return return_;
		    }
		    case 6: {
		        ScopedName return_ = relativeClassName;
		        if (return_ == null) fail(353014, 6);
		        return return_;
		    }
		    case 7: {
		        // Asks the relative name for its short name and rejects a null answer with code 7.
		        NamedFlag return_ = (NamedFlag) relativeClassName.call(130464);
		        if (return_ == null) fail(353014, 7);
		        return return_;
		    }
		    case 8: {
		        return local;
		    }
		    case 4: {
		        // parentName is taken from the relative name. When parentName.call(69069) is true
		        // the result is null; otherwise a new id keeps this package, fetched again through
		        // dispatch, and the same local flag.
		        ScopedName parentName = (ScopedName) relativeClassName.call(333823);
		        return (boolean) parentName.call(69069) ? null :
		                new ClassId((ScopedName) dispatch(99767), parentName, local);
		    }
		    case 9: {
		        // Negates a boolean taken from a name derived from the relative name.
		        return !(boolean) ((ScopedName) relativeClassName.call(195691)).call(188016);
		    }
		    case 3: {
		        // A null name fails with code 8 before any other call. Otherwise the name is
		        // combined with the relative name through call(245570), and the package and local
		        // flag are kept.
		        NamedFlag name = (NamedFlag) args[0];
		        if (name == null) fail(353014, 8);
		        return new ClassId((ScopedName) dispatch(291617), (ScopedName) relativeClassName.call(245570, name), local);
		    }
		    case 2: {
		        String return_;
		
		        // When this package check is true, the result is the relative name's string alone.
		        // Otherwise the package string, with every '.' replaced by '/', is followed by a
		        // segment built in the loop below and then by the relative name's string. For
		        // example, package a.b starts the builder as a/b.
		        if ((boolean) packageFqName.call(118950)) {
		            return_ = (String) relativeClassName.call(245569);
		            if (return_ == null) fail(353014, 13);
		        } else {
		            StringBuilder builder = new StringBuilder().append(
		                    ((String) packageFqName.call(260917)).replace('.', '/'));
		            short offset = (short) IntCombiner.combine(KeySeed.value(), 29882);
		            short shift = (short) (KeySeed.value() ^ 0x74f8);
		            int[] codePoints = new int["".length()];
		            CodePointReader reader = new CodePointReader("");
		            int index = 0;
		            // Each code point is shifted through CharMapper by an amount made from offset,
		            // index and shift. index counts the code points written, so new
		            // String(codePoints, 0, index) takes exactly those.
		            while (reader.hasNext()) {
		                int codePoint = reader.next();
		                CharMapper mapper = CharMapper.forCodePoint(codePoint);
		                codePoints[index] = mapper.fromValue(IntAdder.add(
		                        mapper.toValue(codePoint) - ((offset & index) + (offset | index)), shift));
		                index = IntAdder.add(index, 1);
		            }
		            return_ = builder.append(new String(codePoints, 0, index))
		                    .append((String) relativeClassName.call(318472)).toString();
		        }
		
		        if (return_ == null) fail(353014, 14);
		        return return_;
		    }
		    case 1: {
		        ScopedName return_;
		
		        // When this check is true, the relative name itself is returned. Otherwise a new
		        // ScopedName is built from the package string, a StringDecoder segment and the
		        // relative name's string. Only the first path needs a null check, because a
		        // constructor result is never null.
		        if ((boolean) packageFqName.call(161157)) {
		            return_ = relativeClassName;
		            if (return_ == null) fail(353014, 9);
		        } else {
		            return_ = new ScopedName(
		                    (String) packageFqName.call(122785) +
		                            StringDecoder.decode("", (short) IntCombiner.combine(KeySeed.value(), 22063),
		                                    (short) (KeySeed.value() ^ 0x4027)) +
		                            (String) relativeClassName.call(287776));
		        }
		
		        return return_;
		    }
		    case 1749: {
		        Object other = (Object) args[0];
		        if (this == other) return true;
		        // Uses getClass rather than instanceof, so only objects whose runtime class is
		        // exactly ClassId can compare equal.
		        if (other == null || this.getClass() != other.getClass()) return false;
		
		        ClassId that = (ClassId) other;
		
		        return packageFqName.equals(that.packageFqName) &&
		                relativeClassName.equals(that.relativeClassName) &&
		                local == that.local;
		    }
		    case 2175: {
		        // Uses the usual 31 multiplier over the same three fields that equals compares.
		        // local contributes Boolean's hash, 1231 for true and 1237 for false, folded in
		        // through IntAdder.add.
		        int result = packageFqName.hashCode();
		        result = 31 * result + relativeClassName.hashCode();
		        result = IntAdder.add(31 * result, Boolean.valueOf(local).hashCode());
		        return result;
		    }
		    case 3460: {
		        // Picks one of two string forms from a package check. Both routes call back into
		        // dispatch, so the text depends on the branches that codes 287777 and 349169
		        // reach.
		        return (boolean) packageFqName.call(34536) ?
			        LabelDecoder.decode("", (short) IntMixer.mix(MaskSeed.value(), 17389)) +
					(String) dispatch(287777) :
					(String) dispatch(349169);
		    }
		    default:
		        return null;
		}

	}

	/**
	 * Single entry point for every operation, used from inside and outside the class. Callers pass
	 * a method code plus arguments and cast the Object result.
	 */
	public Object dispatch(int method, Object...args) {
		return compute(method, args);
	}

	@Override
	public boolean equals(Object o) {
		// o travels as args[0], and the dispatched result is cast to boolean.
		return (boolean) dispatch(370101, o);
	}

	@Override
	public int hashCode() {
		return (int) dispatch(86589);
	}

	@Override
	public String toString() {
		return (String) dispatch(329605);
	}

	// Throws for a violated non-null contract; the code picks the message parts and the exception type.
	public static Object fail(int method, Object... args) {
		// Only remainder 10 throws. Any other remainder returns null, and the caller then
		// continues past the check.
		switch (method % (0x4f9f5f50 ^ DispatchSeed.value())) {
			case 10: {
				int code = (Integer) args[0];
				String format;
				// Codes 5, 6, 7, 9, 13 and 14 take a two-slot argument array and end in
				// IllegalStateException. Every other code takes three slots and ends in
				// IllegalArgumentException. For example, code 2, from a null relativeClassName,
				// fills all three slots and throws IllegalArgumentException.
				if (code != 5 && code != 6 && code != 7 && code != 9 && code != 13
						&& code != 14) {
					int seed = KeySeed.value();
					format = StringDecoder.decode("",
							(short) (~867 & seed | ~seed & 0x363), (short) IntMixer.mix(KeySeed.value(), 15503));
				} else {
					short offset = (short) IntCombiner.combine(KeySeed.value(), 23220);
					int seed = KeySeed.value();
					short shift = (short) ((seed | 0x725d) & (~seed | ~29277));
					int[] codePoints = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						int value = mapper.toValue(codePoint) - IntSum.sum(offset, index);
						int carry = shift;
						// The XOR and shifted-AND carry loop adds shift to value, giving the
						// ordinary int sum.
						while (carry != 0) {
							int sum = value ^ carry;
							carry = (value & carry) << 1;
							value = sum;
						}
						codePoints[index] = mapper.fromValue(value);
						// (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is
						// a + b.
						index = (index & 1) + (index | 1);
					}
					format = new String(codePoints, 0, index);
				}
				Object[] formatArgs = new Object[code != 5 && code != 6 && code != 7 && code != 9
						&& code != 13 && code != 14 ? 3 : 2];
				int salt = SaltSeed.value();
				// commonArg fills the first slot for the result codes and the second slot for
				// every other code.
				String commonArg = LabelDecoder.decode("",
						(short) (~-9742 & salt | ~salt & ~0x260d));
				switch (code) {
					case 1:
					case 3: {
						short offset = (short) IntMixer.mix(MaskSeed.value(), 11229);
						int mask = MaskSeed.value();
						short shift = (short) ((mask | 0x6125) & (~mask | ~24869));
						int[] codePoints = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int index = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharMapper mapper = CharMapper.forCodePoint(codePoint);
							codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - IntAdder.add(offset, index) - shift);
							index = IntAdder.add(index, 1);
						}
						formatArgs[0] = new String(codePoints, 0, index);
						break;
					}
					case 2: {
						int key = KeySeed.value();
						formatArgs[0] = NameDecoder.decode("",
								(short) (~23260 & key | ~key & 0x5adc));
						break;
					}
					case 4:
						formatArgs[0] = MessageDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff8e71));
						break;
					case 5:
					case 6:
					case 7:
					case 9:
					case 13:
					case 14:
						formatArgs[0] = commonArg;
						break;
					case 8:
						formatArgs[0] = PhraseDecoder.decode("", (short) IntMerger.merge(MaskSeed.value(), 28559));
						break;
					case 10: {
						int key = KeySeed.value();
						formatArgs[0] = TokenDecoder.decode("", (short) ((key | 0x216c) & (~key | ~8556)));
						break;
					}
					case 11:
					case 12:
						formatArgs[0] = WordDecoder.decode("", (short) IntMixer.mix(MaskSeed.value(), 1250));
						break;
					default: {
						int key = KeySeed.value();
						formatArgs[0] = SymbolDecoder.decode("",
								(short) ((key | 0x46f8) & (~key | ~18168)), (short) (KeySeed.value() ^ 0x5bb9));
						break;
					}
				}
				// The second slot is chosen by code. Result codes 5, 6, 7 and 9 each get their own
				// text, 13 and 14 share one text, and the argument codes reuse commonArg.
				if (code != 5) {
					if (code != 6) {
						if (code != 7) {
							if (code != 9) {
								if (code != 13 && code != 14) {
									formatArgs[1] = commonArg;
								} else {
									formatArgs[1] = StringDecoder.decode("",
											(short) IntCombiner.combine(SaltSeed.value(), -25265),
											(short) IntMixer.mix(SaltSeed.value(), -20092));
								}
							} else {
								int secondSalt = SaltSeed.value();
								formatArgs[1] = TermDecoder.decode("",
										(short) ((secondSalt | 0xffffa381) & (~secondSalt | ~-23679)),
										(short) IntMixer.mix(SaltSeed.value(), -13803));
							}
						} else {
							short offset = (short) IntMixer.mix(DispatchSeed.value(), 4024);
							int[] codePoints = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int index = 0;
							while (reader.hasNext()) {
								int codePoint = reader.next();
								CharMapper mapper = CharMapper.forCodePoint(codePoint);
								int value = mapper.toValue(codePoint);
								int doubled = IntSum.sum(offset, offset);
								// (doubled & offset) + (doubled | offset) is doubled + offset,
								// which is three times offset. The carry loop then adds index to
								// it.
								int delta = (doubled & offset) + (doubled | offset);
								int carry = index;
								while (carry != 0) {
									int sum = delta ^ carry;
									carry = (delta & carry) << 1;
									delta = sum;
								}
								codePoints[index] = mapper.fromValue(value - delta);
								int step = 1;
								while (step != 0) {
									int sum = index ^ step;
									step = (index & step) << 1;
									index = sum;
								}
							}
							formatArgs[1] = new String(codePoints, 0, index);
						}
					} else {
						formatArgs[1] = SymbolDecoder.decode("", (short) IntMixer.mix(MaskSeed.value(), 7940),
								(short) IntMixer.mix(MaskSeed.value(), 567));
					}
				} else {
					formatArgs[1] = WordDecoder.decode("", (short) (DispatchSeed.value() ^ 0x6e6));
				}
				// Only argument codes have a third slot, so the result codes skip this step. Codes
				// 1 to 4 share one text.
				switch (code) {
					case 1:
					case 2:
					case 3:
					case 4:
						formatArgs[2] = CaptionDecoder.decode("", (short) (MaskSeed.value() ^ 0x23fc),
								(short) (MaskSeed.value() ^ 0x2d31));
						break;
					case 5:
					case 6:
					case 7:
					case 9:
					case 13:
					case 14:
						break;
					case 8:
						formatArgs[2] = NameDecoder.decode("",
								(short) IntMerger.merge(DispatchSeed.value(), 6506));
						break;
					case 10: {
						int key = KeySeed.value();
						formatArgs[2] = MessageDecoder.decode("", (short) ((key | 0x42a0) & (~key | ~17056)));
						break;
					}
					case 11:
					case 12: {
						int key = KeySeed.value();
						formatArgs[2] = PhraseDecoder.decode("", (short) (~6812 & key | ~key & 0x1a9c));
						break;
					}
					default: {
						short offset = (short) IntMerger.merge(DispatchSeed.value(), 21825);
						int[] codePoints = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int index = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharMapper mapper = CharMapper.forCodePoint(codePoint);
							int value = mapper.toValue(codePoint);
							int delta = offset;
							int carry = offset;
							while (carry != 0) {
								int sum = delta ^ carry;
								carry = (delta & carry) << 1;
								delta = sum;
							}
							codePoints[index] = mapper.fromValue(IntAdder.add(delta, index) + value);
							index = IntAdder.add(index, 1);
						}
						formatArgs[2] = new String(codePoints, 0, index);
						break;
					}
				}
				// String.format throws if format has more placeholders than the slots filled
				// above.
				String message = String.format(format, formatArgs);
				throw code != 5 && code != 6 && code != 7 && code != 9 && code != 13
						&& code != 14 ? new IllegalArgumentException(message) : new IllegalStateException(message);
			}
			default:
				return null;
		}
	}
}
