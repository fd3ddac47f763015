/*
 * Builder for a TimedRecord: its setters store timestamp, creation date, owner, target and extra
 * and return the builder for chaining. The build case checks the required values before creating
 * the record. Timestamp, createdAt and owner must be set, while target and extra may stay null.
 * Each missing required value adds a decoded name to an error text, and a non-empty error ends in
 * an IllegalStateException. A second constructor fills all five values at once from an UnsetValue,
 * and a static helper tests a view's layout params.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.Date;

@KeepMarker4
public final class SessionRecord3 extends StateGuard {
	/**
	 * Boxed so that null means not yet set; the build case checks it.
	 */
	public Long timestamp;

	public Date createdAt;

	public State2 owner;

	public Command target;

	public KeyedValue4 extra;


	public static Object hasAttachedBinding(int requestId, Object... args) {
		int caseId = requestId % (0x4f9f5f50 ^ KeyState.key());
		switch (caseId) {
		case 11: {
				// Returns true only when the layout params are AnchorLayoutParams whose behavior
				// is an AnchorBehavior. Null params give false, and a null view throws.
				final ViewGroup.LayoutParams params = ((View) args[0]).getLayoutParams();
				if (params instanceof AnchorLayoutParams) {
					return ((AnchorLayoutParams) params).behavior instanceof AnchorBehavior;
				} else {
					return false;
				}
			}

		default:
			return null;
		}
	}


	public SessionRecord3() {
	}

	private SessionRecord3(final UnsetValue params) {
		// Copies all five values from params through fixed request numbers; a null timestamp
		// result throws when it is unboxed.
		this.timestamp = ((Long) params.dispatch(245572)).longValue();
		this.createdAt = (Date) params.dispatch(84419);
		this.owner = (State2) params.dispatch(253245);
		this.target = (Command) params.dispatch(172667);
		this.extra = (KeyedValue4) params.dispatch(349168);
	}

	/**
	 * The byte is never read; the call goes straight to the private constructor.
	 */
	public SessionRecord3(UnsetValue params, byte marker) {
		this(params);
	}

	private Object dispatchState(int requestId, Object... args) {
		final int caseId = requestId % (0x4f9f5f50 ^ KeyState.key());
		switch (caseId) {
		case 1: {
				// Collects the names of required fields that are still unset
				String validationError = "";
				if (this.timestamp == null) {
					final short key = (short) Oak.xor(RandomSource3.nextInt(), -24924);
					final int[] codePoints = new int["".length()];
					final CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						final int ch = cursor.nextChar();
						final CodePointCategory category = CodePointCategory.of(ch);
						codePoints[index] = category.toCodePoint(category.byteLength(ch) - ((key & index) + (key | index)));
						index = ArithmeticKt.add(index, 1);
					}

					final String fieldName = new String(codePoints, 0, index);
					// Names are appended directly after earlier ones, in the order timestamp,
					// createdAt, owner.
					validationError = new StringBuilder().append(validationError).append(fieldName).toString();
				}

				if (this.createdAt == null) {
					final short key = (short) (RandomSource.nextInt() ^ 25298);
					final int[] codePoints = new int["".length()];
					final CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						final int ch = cursor.nextChar();
						final CodePointCategory category = CodePointCategory.of(ch);
						codePoints[index] = category.toCodePoint((key & index) + (key | index) + category.byteLength(ch));
						// adds one to index bit by bit
						int carry = 1;
						while (carry != 0) {
							final int sum = index ^ carry;
							carry = (index & carry) << 1;
							index = sum;
						}
					}

					final String fieldName = new String(codePoints, 0, index);
					validationError = new StringBuilder().append(validationError).append(fieldName).toString();
				}

				if (this.owner == null) {
					final short key = (short) ViewStyle.mix(KeyState.key(), 3514);
					final short offset = (short) (KeyState.key() ^ 1267);
					final int[] codePoints = new int["".length()];
					final CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						final int ch = cursor.nextChar();
						final CodePointCategory category = CodePointCategory.of(ch);
						final int value = category.byteLength(ch);
						// sum = key + index, added bit by bit
						int sum = key;
						int carry = index;
						while (carry != 0) {
							final int next = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = next;
						}

						codePoints[index] = category.toCodePoint(value - sum - offset);
						index++;
					}

					final String fieldName = new String(codePoints, 0, index);
					validationError = new StringBuilder().append(validationError).append(fieldName).toString();
				}

				// Builds only when no required field is missing; target and extra pass through
				// even if they are null.
				if (validationError.isEmpty()) {
					// timestamp is non-null at this point, so unboxing it cannot throw.
					final long timestampValue = this.timestamp;
					final Date createdAtValue = this.createdAt;
					final State2 ownerValue = this.owner;
					final Command targetValue = this.target;
					final KeyedValue4 extraValue = this.extra;
					return new TimedRecord(timestampValue, createdAtValue, ownerValue, targetValue, extraValue, (byte) 0);
				} else {
					final short key = (short) Oak.xor(RandomSeeds.nextSeed(), 18965);
					final short offset = (short) Oak.xor(RandomSeeds.nextSeed(), 11333);
					final int[] codePoints = new int["".length()];
					final CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						final int ch = cursor.nextChar();
						final CodePointCategory category = CodePointCategory.of(ch);
						int value = category.byteLength(ch);
						// sum = key + index + value, the last part added bit by bit
						int sum = ArithmeticKt.add(key, index);
						while (value != 0) {
							final int next = sum ^ value;
							value = (sum & value) << 1;
							sum = next;
						}

						codePoints[index] = category.toCodePoint(ArithmeticKt.add(sum, offset));
						index = CacheLoadTask.add(index, 1);
					}

					final String prefix = new String(codePoints, 0, index);
					// The exception message is a decoded prefix followed by the joined names of
					// the missing fields.
					final String message = new StringBuilder(prefix).append(validationError).toString();
					throw new IllegalStateException(message);
				}
			}

		// The extra and target setters accept null and return this for chaining.
		case 3: {
				this.extra = (KeyedValue4) args[0];
				return this;
			}

		case 4: {
				this.target = (Command) args[0];
				return this;
			}

		case 5: {
				final State2 newOwner = (State2) args[0];
				// The owner setter and the createdAt setter reject null with a
				// NullPointerException and leave the field unchanged.
				if (newOwner == null) {
					final short key = (short) PrefixFilteredLines.xor(KeyState.key(), 19583);
					final int seed = KeyState.key();
					final String message = TextCodecKt.decodeString("", key, (short) (~28400 & seed | ~seed & 0x6ef0));
					throw new NullPointerException(message);
				} else {
					this.owner = newOwner;
					return this;
				}
			}

		case 6: {
				// The argument is cast to Long and unboxed, so passing null throws before the
				// field changes.
				final long newTimestamp = (Long) args[0];
				this.timestamp = newTimestamp;
				return this;
			}

		case 7: {
				final Date date = (Date) args[0];
				if (date != null) {
					this.createdAt = date;
					return this;
				} else {
					final short key = (short) (RandomSeeds.nextSeed() ^ 26332);
					final int[] codePoints = new int["".length()];
					final CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						final int ch = cursor.nextChar();
						final CodePointCategory category = CodePointCategory.of(ch);
						codePoints[index] = category.toCodePoint(category.byteLength(ch)
								- IntMath2.add(CacheLoadTask.add(CacheLoadTask.add(key, key), key), index));
						index++;
					}

					final String message = new String(codePoints, 0, index);
					throw new NullPointerException(message);
				}
			}

		default:
			return super.invoke(caseId, args);
		}
	}


	@Override
	public Object dispatch(int requestId, Object... args) {
		return dispatchState(requestId, args);
	}
}
