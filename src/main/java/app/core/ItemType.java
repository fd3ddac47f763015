/*
 * Holds a record with six optional numeric and enum fields, read from and written to the protocol
 * buffer wire format. The parsing constructor reads tags until tag 0 or until the parent declines
 * a tag, and keeps unknown tags and unrecognised enum numbers in unknownFields. handleDispatch
 * reduces an id and serves presence checks, writing, a cached serialized size, the initialized
 * flag, the parser, helpers and a reset to defaults. DEFAULT_INSTANCE is built by the no-parse
 * constructor and shared.
 */
package app.core;

import java.io.IOException;

@KeepMarker4
public final class ItemType extends AbstractRecord2
	implements Callback {
	/**
	 * Presence bits: 0x1 count5, 0x2 offset, 0x4 mode, 0x8 flags, 0x10 limit, 0x20 order; a field
	 * is written and sized only when its bit is set.
	 */
	public int bitField0;
	
	public int offset;
	public int flags;
	public int limit;
	public int count5;
	public Mode mode;
	
	@KeepMarker4
	public static Dispatchable143<ItemType>
	PARSER = new StateFactory();
	
	public static final ItemType DEFAULT_INSTANCE;
	
	/**
	 * -1 means not yet computed, 1 true, 0 false.
	 */
	public byte memoizedIsInitialized = -1;
	
	static {
		DEFAULT_INSTANCE =
			new ItemType(true);
		DEFAULT_INSTANCE.handleDispatch(
			19199);
	}
	
	/**
	 * -1 means not yet computed; case 3009 fills it on first use and reuses it afterwards.
	 */
	public int memoizedSerializedSize = -1;
	public final ByteString3 unknownFields;
	public Order order;
	
	private ItemType(CodedInput input,
	                 ExtensionRegistry2 extensionRegistry) {
		try {
			handleDispatch(
				19199);
			
			final ChunkedByteStream unknownFields =
				(ChunkedByteStream)
				ByteString3.dispatchStatic(
					268616);
			
			CodedWriter unknownFieldsCodedOutput =
				(CodedWriter)
				AppEvent.wrapStream(
					30699, unknownFields,
					1);
			
			boolean done = false;
			
			try {
				try {
					while (!done) {
						if (false) {
							throw (ReadException) null;
						}
						
						int tag = (int) input.dispatch(
							72924);
						
						// A tag is the field number shifted left three bits plus wire type 0, so 8
						// is field 1, 24 is field 3 and 48 is field 6, matching the numbers used
						// when writing.
						switch (tag) {
							case 0:
								done = true;
								break;
							case 8: {
								bitField0 =
									LazyFactory.and(
										bitField0, 0x00000001);
								
								count5 = (int) input.dispatch(
									26874);
								break;
							}
							case 16: {
								bitField0 =
									LazyFactory.and(
										bitField0, 0x00000002);
								
								offset = (int) input.dispatch(
									195702);
								break;
							}
							case 24: {
								int rawValue =
									(int) input.dispatch(
										207213);
								
								Mode value =
									(Mode) Mode.forNumber(
										103602, rawValue);
								
								// A number with no Mode constant is kept as an unknown field, tag
								// then raw value, so it is written back with unknownFields, and
								// mode's presence bit stays clear.
								if (value == null) {
									unknownFieldsCodedOutput.dispatch(
										122801, tag);
									
									unknownFieldsCodedOutput.dispatch(
										257096, rawValue);
								} else {
									bitField0 =
										bitField0 + 0x00000004 - (bitField0 & 0x00000004);
									
									mode = value;
								}
								break;
							}
							case 32: {
								bitField0 =
									ViewFactoryWrapper.bitwiseOr(
										bitField0, 0x00000008);
								
								flags = (int) input.dispatch(
									203376);
								break;
							}
							case 40: {
								bitField0 =
									ViewFactoryWrapper.bitwiseOr(
										bitField0, 0x00000010);
								
								limit = (int) input.dispatch(
									368367);
								break;
							}
							case 48: {
								int rawValue =
									(int) input.dispatch(
										72918);
								
								Order value =
									(Order) Order.forNumber(
										172668, rawValue);
								
								if (value == null) {
									unknownFieldsCodedOutput.dispatch(
										84431, tag);
									
									unknownFieldsCodedOutput.dispatch(
										257096, rawValue);
								} else {
									bitField0 =
										CoroutineFrame4.bitOr(
											bitField0, 0x00000020);
									
									order = value;
								}
								break;
							}
							default: {
								// Unhandled tags go to the parent; it reports whether parsing continues
								if (!(Boolean)
									dispatch(
										314636, input,
										unknownFieldsCodedOutput, extensionRegistry, tag)) {
									done = true;
								}
							}
						}
					}
				} catch (ReadException
					         e) {
					// Attaches the partly filled record so the caller can see what was parsed
					// before the failure.
					e.partialRecord = this;
					throw e;
				} catch (IOException
					         e) {
					// Any other IOException becomes a ReadException with the same message and the
					// partial record.
					ReadException wrapped =
						new ReadException(
							e.getMessage());
					wrapped.partialRecord = this;
					throw wrapped;
				}
			} catch (Throwable e) {
				// On failure the unknown field output is still processed and unknownFields
				// assigned, even when that cleanup throws, so the final field is set on every
				// path.
				try {
					if (false) {
						throw (IOException) null;
					}
					
					unknownFieldsCodedOutput.dispatch(
						19186);
				} catch (IOException
					         ignored) {
				} catch (Throwable cleanupError) {
					this.unknownFields = (ByteString3)
						unknownFields.dispatch(
							126622);
					throw cleanupError;
				}
				this.unknownFields = (ByteString3)
					unknownFields.dispatch(
						295450);
				
				dispatch(
					111274);
				throw e;
			}
			
			try {
				if (false) {
					throw (IOException) null;
				}
				
				unknownFieldsCodedOutput.dispatch(
					264754);
			} catch (IOException
				         e) {
			} catch (Throwable e) {
				this.unknownFields = (ByteString3)
					unknownFields.dispatch(
						345331);
				throw e;
			}
			this.unknownFields = (ByteString3)
				unknownFields.dispatch(
					356842);
			
			dispatch(
				241732);
		} catch (Throwable undeclared) {
			// Every throwable from parsing, checked or not, leaves unchanged through rethrow.
			throw rethrow(undeclared);
		}
	}
	
	public ItemType(CodedInput input,
	                ExtensionRegistry2 extensionRegistry,
	                AccessMarker marker) {
		this(input, extensionRegistry);
	}
	
	private ItemType(MessageLiteBuilder builder) {
		super(builder);
		
		unknownFields = builder.unknownFields;
	}
	
	public ItemType(MessageLiteBuilder builder, AccessMarker marker) {
		this(builder);
	}
	
	/**
	 * Sets only unknownFields; every other field keeps its Java default until the static block's
	 * handleDispatch call.
	 */
	private ItemType(boolean noInit) {
		unknownFields =
			ByteString3.EMPTY;
	}
	
	private Object handleDispatch(int id, Object... args) {
		int op = id % (0x4f9f5f50 ^ KeyState.key());
		switch (op)
		{
			case 3:
				return ErrorMessage.bitwiseAnd(bitField0, 0x00000008) == 0x00000008;
			
			case 4:
				// -1 - x equals ~x, so this is ~(~bitField0 | ~0x10), which by De Morgan is
				// bitField0 & 0x10.
				return (-1 - (-1 - bitField0 | -1 - 0x00000010)) == 0x00000010;
			
			case 5:
				return (bitField0 & 0x00000001) == 0x00000001;
			
			case 6:
				// bitField0 + 2 - (bitField0 | 2) equals bitField0 & 2.
				return bitField0 + 0x00000002 - (bitField0 | 0x00000002) == 0x00000002;
			
			case 3635:
				return DEFAULT_INSTANCE;
			
			case 1441: {
				CodedWriter output = (CodedWriter)
					args[0];
				
				((Integer) dispatch(
					237066)).intValue();
				
				// Fields go out in number order 1 to 6, each only if its presence bit is set,
				// followed by unknownFields.
				if (ErrorMessage.bitwiseAnd(bitField0, 0x00000001) == 0x00000001) {
					output.dispatch(
						103607, 1, count5);
				}
				
				if (IndexCheck.and(bitField0, 0x00000002) == 0x00000002) {
					output.dispatch(
						283946, 2, offset);
				}
				
				if (bitField0 + 0x00000004 - (bitField0 | 0x00000004) == 0x00000004) {
					output.dispatch(
						107442, 3, (int) mode.dispatch(
							90444));
				}
				
				if ((-1 - (-1 - bitField0 | -1 - 0x00000008)) == 0x00000008) {
					output.dispatch(
						230228, 4, flags);
				}
				
				if (bitField0 + 0x00000010 - (bitField0 | 0x00000010) == 0x00000010) {
					output.dispatch(
						80585, 5, limit);
				}
				
				if ((bitField0 & 0x00000020) == 0x00000020) {
					output.dispatch(
						141975, 6, (int) order.dispatch(
							178695));
				}
				
				output.dispatch(
					3850, unknownFields);
				return null;
			}
			case 3009: {
				int size =
					memoizedSerializedSize;
				
				// With only count5 and flags set, the sizes for fields 1 and 4 plus the unknown
				// fields are summed; the total is cached, so later changes to fields are not
				// reflected.
				if (size == -1) {
					size = 0;
					if (ErrorMessage.bitwiseAnd(bitField0, 0x00000001) == 0x00000001) {
						size = CacheLoadTask.add(size, (int)
							NamedValue.createInstance(
								107442, 1, count5));
					}
					
					if (bitField0 + 0x00000002 - (bitField0 | 0x00000002) == 0x00000002) {
						size += (int) NamedValue.createInstance(
							107442, 2, offset);
					}
					
					if ((-1 - (-1 - bitField0 | -1 - 0x00000004)) == 0x00000004) {
						int modeValue = (int)
							mode.dispatch(
								274620);
						int modeSize = (int)
							ViewStateHandler.combineInts(
								329984, 3, modeValue);
						// (a & b) + (a | b) equals a + b.
						size =
							(size & modeSize) + (size | modeSize);
					}
					
					if (BitMask.and(bitField0, 0x00000008) == 0x00000008) {
						size = IntMath2.combine(size, (int)
							NamedValue.createInstance(
								107442, 4, flags));
					}
					
					if ((bitField0 & 0x00000010) == 0x00000010) {
						size =
							ArithmeticKt.add(size, (int)
								NamedValue.createInstance(
									107442, 5, limit));
					}
					
					if (BitMask.and(bitField0, 0x00000020) == 0x00000020) {
						int orderValue = (int)
							order.dispatch(
								286131);
						size = CacheLoadTask.add(size, (int)
							ViewStateHandler.combineInts(
								329984, 6, orderValue));
					}
					
					size = ArithmeticKt.add(size, (int)
						unknownFields.dispatch(
							376038));
					memoizedSerializedSize = size;
				}
				
				return size;
			}
			
			case 2302: {
				byte isInitialized =
					memoizedIsInitialized;
				
				if (isInitialized == 1) {
					return Boolean.TRUE;
				}
				if (isInitialized == 0) {
					return Boolean.FALSE;
				}
				
				// Nothing is checked: an unknown state becomes 1, so false comes only if
				// memoizedIsInitialized was set to 0 directly.
				memoizedIsInitialized = 1;
				return Boolean.TRUE;
			}
			
			case 2402: {
				return PARSER;
			}
			
			case 912: {
				// Passes this record to a new helper and returns its result; case 1794 returns a
				// fresh helper without this record.
				return (ItemHelper)
					((ItemHelper)
						ScrollRelay.createHelper(
							372191)).dispatch(
						326153, this);
			}
			
			case 1794: {
				return (ItemHelper)
					ScrollRelay.createHelper(
						372191);
			}
			
			case 14: {
				// Resets every field to zero or its enum's DEFAULT; bitField0 and unknownFields
				// are left as they are.
				count5 = 0;
				offset = 0;
				mode = Mode.DEFAULT;
				flags = 0;
				limit = 0;
				order = Order.DEFAULT;
				return null;
			}
			
			default:
				// Passes the reduced op, not the original id, to the parent.
				return super.dispatch(
					op, args);
		}
	}
	
	public static Object defaultInstance(int id, Object... args) {
		switch (id % (0x4f9f5f50 ^ KeyState.key()))
		{
			// Any other reduced id returns null.
			case 13:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
		
	}
	
	@Override
	public final boolean isInitialized() {
		
		// A null from handleDispatch would throw NullPointerException on unboxing.
		return (Boolean)
			handleDispatch(362980);
		
	}
	
	@Override
	public Object dispatch(int id, Object... args) {
		return handleDispatch(id, args);
	}
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
