/*
 * Exposes font-related attribute resource ids as constants, plus a static mode dispatcher with two
 * cases. One case builds a character span ending just before a given character. The other is a
 * resumable loop that copies the elements a predicate rejects into a destination collection. It
 * saves its locals in a ContinuationState5 before each call that may suspend, so a later call with
 * that state resumes at label 1. Any throwable, checked or not, leaves through rethrow.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.Collection;

@KeepMarker4  public final class FontAttrs5 {
	public static final int FONT_PROVIDER_PACKAGE = R.attr.fontProviderPackage;
	public static final int FONT_PROVIDER_FETCH_TIMEOUT = R.attr.fontProviderFetchTimeout;
	public static final int FONT_PROVIDER_CERTS = R.attr.fontProviderCerts;
	public static final int FONT_PROVIDER_FETCH_STRATEGY = R.attr.fontProviderFetchStrategy;
	public static final int FONT_PROVIDER_QUERY = R.attr.fontProviderQuery;
	public static final int TTC_INDEX = R.attr.ttcIndex;
	public static final int FONT_STYLE = R.attr.fontStyle;
	public static final int FONT_PROVIDER_AUTHORITY = R.attr.fontProviderAuthority;
	public static final int FONT = R.attr.font;
	public static final int ALPHA = R.attr.alpha;
	public static final int FONT_VARIATION_SETTINGS = R.attr.fontVariationSettings;
	public static final int FONT_WEIGHT = R.attr.fontWeight;

	private FontAttrs5() { }

	public static Object runCollect(int flag, Object... forcevalue_reclist) {
		try {
			Object result;
			switch (flag % (0x4f9f5f50 ^ SiteInfo.key())) {
				case 2: {
					char first = (Character) forcevalue_reclist[0];
					char last = (Character) forcevalue_reclist[1];
					// char is unsigned, so this holds only for '\0', where last - 1 would wrap,
					// and the span comes from CharSpan.select instead; otherwise 'a' and 'd' give
					// the span 'a' to 'c'.
					if (last <= '\0') {
						CharSpanCompanion companion = CharSpan.COMPANION;
						result = (CharSpan) CharSpan.select(126628);
						break;
					}
					result = new CharSpan(first, (char) (last - 1));
					break;
				}
				case 3: {
					CollectionTransformer _this = (CollectionTransformer) forcevalue_reclist[0];
					Collection _destination = (Collection) forcevalue_reclist[1];
					result = _destination;
					Dispatchable16 _predicate = (Dispatchable16) forcevalue_reclist[2];
					Dispatchable124 completion = (Dispatchable124) forcevalue_reclist[3];
					ContinuationState5 state;
					resolveState: {
						// Reuse the continuation when it is being resumed
						if (completion instanceof ContinuationState5) {
							state = (ContinuationState5) completion;
							int label = state.label;
							// The passed state is reused only when its sign bit is set, with that
							// bit cleared, so 0x80000001 becomes 1; otherwise a new state wraps
							// the completion.
							if (BitOps.and(label, Integer.MIN_VALUE) != 0) {
								state.label = label - Integer.MIN_VALUE;
								break resolveState;
							}
						}
						state = new ContinuationState5(completion);
					}
					Object value = state.result;
					SuspendMarker suspended = SuspendMarker.SUSPENDED;
					int label = state.label;
					Throwable error;
					failed: {
						suspendedExit: {
							Dispatchable31 iterator;
							CollectionTransformer resource;
							Throwable cause;
							CollectionTransformer scope;
							CollectionTransformer receiver;
							// Label 0 starts fresh, label 1 resumes after a suspended call, and
							// any other label ends in an IllegalStateException.
							if (label != 0) {
								if (label != 1) {
									short key = (short) SeedMixer.mix(SeedSource.current(), 7041);
									int[] codePoints = new int["".length()];
									CharCursor cursor = new CharCursor("");
									int count = 0;
									// Each code point is shifted down by an offset built from the
									// mixed key, with the position count added by the carry loop.
									while (cursor.hasNext()) {
										int encoded = cursor.nextChar();
										CodePointCategory category = CodePointCategory.of(encoded);
										int decoded = category.byteLength(encoded);
										int offset = ArithmeticKt.add(CacheLoadTask.add(key, key), key);
										int carry = count;
										while (carry != 0) {
											int sum = offset ^ carry;
											carry = (offset & carry) << 1;
											offset = sum;
										}
										codePoints[count] = category.toCodePoint(decoded - offset);
										count++;
									}
									String message = new String(codePoints, 0, count);
									throw new IllegalStateException(message);
								}
								iterator = (Dispatchable31) state.iterator;
								resource = (CollectionTransformer) state.resource;
								cause = (Throwable) state.cause;
								_this = (CollectionTransformer) state.closeable;
								scope = (CollectionTransformer) state.scope;
								_predicate = (Dispatchable16) state.predicate;
								_destination = (Collection) state.destination;
								result = _destination;
								receiver = (CollectionTransformer) state.receiver;
								try {
									// A failure delivered on resume goes to the failed path, which
									// closes the source with it as the cause before rethrowing.
									PairResolver.throwIfFailure(value);
								} catch (Throwable e) {
									error = e;
									break failed;
								}
							} else {
								// On a fresh start a failure is thrown before any iterator is
								// taken, so it skips the close and leaves through the outer catch.
								PairResolver.throwIfFailure(value);
								cause = null;
								try {
									iterator = (Dispatchable31) _this.dispatch(285725);
									resource = _this;
									receiver = resource;
									scope = receiver;
									// The fields and label are written before the call because a
									// SUSPENDED return leaves at once, and the resumed call reads
									// them back.
									state.receiver = receiver;
									state.destination = result;
									state.predicate = _predicate;
									state.scope = scope;
									state.closeable = _this;
									state.cause = cause;
									state.resource = resource;
									state.iterator = iterator;
									state.label = 1;
									value = iterator.dispatch(254103, state);
									if (value == suspended) {
										break suspendedExit;
									}
								} catch (Throwable e) {
									error = e;
									break failed;
								}
							}
							finished: {
								try {
									do {
										// A false result ends the loop; the source is then closed
										// with a null cause and the destination is returned.
										if (!(Boolean) value) {
											UnitValue unit = UnitValue.INSTANCE;
											break finished;
										}
										Object element = iterator.next();
										// Keep the elements the predicate rejects
										if (!(Boolean) _predicate.dispatch(196985, element)) {
											_destination.add(element);
										}
										state.receiver = receiver;
										state.destination = result;
										state.predicate = _predicate;
										state.scope = scope;
										state.closeable = _this;
										state.cause = cause;
										state.resource = resource;
										state.iterator = iterator;
										state.label = 1;
										// Repeats until this call suspends; the SUSPENDED marker
										// is then returned without closing the source, which stays
										// held in the state.
										value = iterator.dispatch(254103, state);
									} while (value != suspended);
									break suspendedExit;
								} catch (Throwable e) {
									error = e;
									break failed;
								}
							}
							Closer2.close(_this, cause);
							break;
						}
						try {
							result = suspended;
							break;
						} catch (Throwable e) {
							error = e;
						}
					}
					// In case of an exception, close the source and rethrow it
					try {
						// Rethrows the captured throwable after the finally block closes the
						// source with it as the cause.
						throw error;
					} finally {
						Closer2.close(_this, error);
					}
				}
				default:
					return null;
			}
			return result;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Throws any Throwable unchecked because the cast to the type parameter is erased; the
	 * RuntimeException return type lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
