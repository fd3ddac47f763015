/*
 * Protocol-buffer-style message with an int field 1, a repeated message field 2 and a repeated int
 * field 31, plus extensions and retained unknown fields. Most operations go through
 * dispatchMethod, which reduces the id modulo a key-derived value and switches on the remainder:
 * default setup, writing to a CodedWriter, size computation, a memoized initialization check,
 * accessors, builders and the parser. The parsing constructor fills fields tag by tag and creates
 * repeated lists on first use, tracking that in a local mask. Even when parsing fails, it then
 * makes those lists unmodifiable and stores the collected unknown fields.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class ConfigMessage extends ExtendableMessage<ConfigMessage> implements SubHost
{
    /**
     * Builder path: unknown fields come from the builder, which must be an ExtendableBuilder or
     * the cast throws ClassCastException.
     */
    @KeepMarker4
    private ConfigMessage(AbstractMessageBuilder<ConfigMessage, ?> builder)
    {
        super(builder);
        this.unknownFields = ((ExtendableBuilder) builder).unknownFields;
    }
    /**
     * Delegates to the private builder constructor; the marker argument is not used.
     */
    public ConfigMessage(AbstractMessageBuilder builder, AccessMarker marker) {this(builder);}
    /**
     * Used for defaultInstance. It sets only empty unknown fields, and the static block then
     * dispatches 126638 on that instance.
     */
    private ConfigMessage(boolean p1) {this.unknownFields = ByteString3.EMPTY;}
    @KeepMarker4
    public static Dispatchable143<ConfigMessage> PARSER = new PairFactory();
    public static final ConfigMessage defaultInstance = new ConfigMessage(true);
    static {defaultInstance.dispatchMethod(126638);}

    /**
     * Static entry that returns defaultInstance for reduced id 16 and null for every other id.
     */
    public static Object dispatchDefault(int i, Object... params)
    {
        int value = i % (0x4F9F5F50 ^ KeyState.key());
        switch(value){
        case 16:
            return defaultInstance;
        default:
            return null;
        }
    }

    /**
     * Bytes of fields not recognized by this class. They are written back after the known fields
     * and extensions, and they count toward the computed size.
     */
    public final ByteString3 unknownFields;
    private Object dispatchMethod(int i, Object... args)
    {
    	Object ret7 = null;
        int methodId = i % (0x4F9F5F50 ^ KeyState.key());
        switch (methodId)
        {
        case 17:
			// Defaults: field 1 becomes 6 and both repeated fields become empty immutable lists,
			// so the lists are non-null.
			this.value4 = 6;
			this.messageValues = Collections.<PbRecord>emptyList();
			this.intValues = Collections.<Integer>emptyList();
			return ret7;
		case 1441:
			{
				// Before anything is written, dispatch(240903) runs only for its effect; its
				// Integer result is discarded.
				CodedWriter output6 = (CodedWriter) args[0];
				((Integer) dispatch(240903)).intValue();
				RefillListener extendable7 = (RefillListener) dispatch(69073);
				// b + 1 - (b | 1) is 1 exactly when bit 0 is set. For example, b = 3 gives 3 + 1 -
				// 3 = 1, and b = 2 gives 2 + 1 - 3 = 0. Field 1 is written only when it is marked
				// present.
				if (((this.bitField0 + 1 - (this.bitField0 | 1)) == 1))
				{
					int value24 = this.value4;
					output6.dispatch(188021, 1, value24);
				}
				// (i & 1) + (i | 1) equals i + 1. For example, i = 4 gives 0 + 5, and i = 5 gives
				// 1 + 5.
				for (int i48 = 0; i48 < this.messageValues.size(); i48 = (i48 & 1) + (i48 | 1))
				{
					Element2 element120 = this.messageValues.get(i48);
					output6.dispatch(253252, 2, element120);
				}
				// Each int of field 31 is written by its own call with field number 31, whether it
				// was read in packed form or not.
				for (int i228 = 0; i228 < this.intValues.size(); i228 = ArithmeticKt.add(i228, 1))
				{
					int element235 = this.intValues.get(i228);
					output6.dispatch(34541, 31, element235);
				}
				// Extensions go out after field 31 and before unknown fields, through the object
				// that dispatch(69073) returned. Changing this order changes the output bytes.
				extendable7.dispatch(84415, 19000, output6);
				output6.dispatch(122797, this.unknownFields);
				return null;
			}
        case 912:
            ret7 = ((MessageBuilder)((MessageBuilder) AccountResultLoader.foldRight(310800)).dispatch(111284, this));
            return ret7;
        case 1794:
            ret7 = ((MessageBuilder) AccountResultLoader.foldRight(310800));
            return ret7;
        case 8:
            ret7 = this.value4;
            return ret7;
        case 9:
            ret7 = this.messageValues;
            return ret7;
        case 2402:
            ret7 = PARSER;
            return ret7;
        // Memo states: 1 means known initialized and 0 means known not initialized. Any other
        // value checks each nested message, then the inherited check, and caches the outcome; the
        // first nested failure skips the inherited check.
        case 2302:
        	boolean h802 = true;
			byte bt2 = this.memoizedIsInitialized3;
			if (bt2 != 1)
			{
				if (bt2 == 0)
				{
					h802 = false;
				} else
				{
					for (int i134 = 0; i134 < this.messageValues.size(); i134 = (i134 & 1) + (i134 | 1))
					{
						Element2 decl152 = this.messageValues.get(i134);
						if (!decl152.isInitialized()) 
						{
			                this.memoizedIsInitialized3 = 0;
			                h802 = false;
			                break;
			            }
					}
					if (h802)
					{
						Object isVal158 = dispatch(149646);
						if (!((Boolean)isVal158).booleanValue())
						{
						    this.memoizedIsInitialized3 = 0;
						    h802 = false;
						} else
						{
						    this.memoizedIsInitialized3 = 1;
						}
					}
				}
			}
			ret7 = h802;
			return ret7;
		case 3635:
			ret7 = defaultInstance;
			return ret7;
		case 3009:
			{
				int size1;
				// memoizedHashCode caches this computed size; -1 means it has not been computed
				// yet.
				int hashCode137 = this.memoizedHashCode;
				if (hashCode137 != -1)
				{
					return hashCode137;
				}
				// Field 1 adds to the size only when bit 0 of bitField0 marks it present.
				int i3 = 0;
				if ((ErrorMessage.bitwiseAnd(this.bitField0, 1) == 1))
				{
					int value48 = this.value4;
					size1 = ArithmeticKt.add((Integer) FieldSizes.compute(107442, 1, value48), i3);
				} else{size1 = i3;}
				for (int i119 = 0; i119 < this.messageValues.size(); i119 = ArithmeticKt.add(i119, 1))
				{
					Element2 decl131 = this.messageValues.get(i119);
					size1 = ArithmeticKt.add(size1, ((Integer)TimedTask.combine(49883, 2, decl131)));
				}
				int dataSize138 = 0;
				for (int i208 = 0; i208 < this.intValues.size(); i208++)
				{
					int element215 = this.intValues.get(i208);
					int value216 = (Integer) SizeLookup.get(241733, element215);
					dataSize138 = IntMath2.mix(dataSize138, value216);
				}
				// Each field-31 element adds two bytes for its tag, because tag 248 needs two
				// varint bytes. For example, three ints cost their data sizes plus 6.
				int size2 = ArithmeticKt.add(ArithmeticKt.add(size1, dataSize138), 2*this.intValues.size());
				// The extension size is added here and the unknown-field size after it, before the
				// result is cached.
				int end145 = CacheLoadTask.add(size2, (Integer) dispatch(203365));
				int value219 = CacheLoadTask.add(end145, (Integer) this.unknownFields.dispatch(57567));
				hashCode137 = value219;
				this.memoizedHashCode = value219;
				ret7 = hashCode137;
				return ret7;
			}
        default:
            // Unmatched ids go to the superclass with the already reduced value, not the original
            // id.
            ret7 = super.dispatch(methodId, args); return ret7;
        }
    }
    @Override public Object dispatch(int id, Object... args){return dispatchMethod(id, args);}
    /**
     * Bit 0 is set when field 1 is parsed, and it gates whether field 1 is written and sized.
     */
    public int bitField0;
    /**
     * Holds field 1; the default setup sets it to 6.
     */
    public int value4;
    @KeepMarker4
    public List<PbRecord> messageValues;
    @KeepMarker4
    public List<Integer> intValues;


    /**
     * Parsing constructor: reads tags until tag 0, or until the unknown-field handler returns
     * false, then freezes the lists it created and stores the unknown fields.
     */
    private ConfigMessage(CodedInput input2, ExtensionRegistry2 extensionRegistry)
    {
        try
        {
        // Runs the same id that the static block runs on defaultInstance, before any tag is read.
        dispatchMethod(126638);
        final ConstructionHelper helper2 = (ConstructionHelper) ByteString3.dispatchStatic(268616);
        final CodedWriter unknownFieldOutput2 = (CodedWriter) CodedWriterFactory.create(30699, helper2, 1);
        boolean done2 = false;
		// Local mask: bit 2 means messageValues was replaced by a fresh ArrayList, and bit 4 means
		// the same for intValues. It decides which lists are made unmodifiable afterwards.
		int mutable_bitField0_ = 0;
		while (!done2)
        {
            try
            {
                try
                {
                    // makes the checked handlers below legal
                    if (false)
                    {
                        throw (ReadException) null;
                    }
                    // Tags follow the protobuf wire format, field number times 8 plus wire type: 8
                    // is field 1 varint, 18 is field 2 length-delimited, 248 is field 31 varint
                    // and 250 is field 31 length-delimited.
                    int tag6 = ((Integer)input2.dispatch(218730)).intValue();
                    switch (tag6)
                    {
                    // Tag 0 marks the end of input.
                    case 0:
                        done2 = true; break;
                    default:
                        {
                            // Unrecognized tags go to the unknown-field handler with the input,
                            // the unknown-field output, the registry and the tag; a false result
                            // ends parsing.
                            boolean hasR272 = ((Boolean)dispatch(138134, input2, unknownFieldOutput2, extensionRegistry, tag6)).booleanValue();
                            if (hasR272){break;}
                            done2 = true;
                        }
                        break;
                    case 8:
                        // -1 - (-1 - b & -1 - 1) is ~(~b & ~1), which is b | 1, so this sets bit 0
                        // to mark field 1 present.
                        this.bitField0 = -1 - (-1 - this.bitField0 & -1 - 1);
                        this.value4 = ((Integer)input2.dispatch(184191)).intValue();
                        break;
                    case 18:
                        {
                            // The first field-2 element replaces the current list with a mutable
                            // ArrayList. m + 2 - (m & 2) is m | 2, so later elements reuse that
                            // list.
                            if ((2 & mutable_bitField0_) != 2)
                            {
                                this.messageValues = new ArrayList<PbRecord>();
                                mutable_bitField0_ = mutable_bitField0_ + 2 - (mutable_bitField0_ & 2);
                            }
                            List lst152 = this.messageValues;
                            Element2 elemI154 = (Element2)input2.dispatch(95936, PbRecord.PARSER, extensionRegistry);
                            lst152.add(elemI154);
                        }
                        break;
                    case 248:
                        if (FlagTest.and(mutable_bitField0_, 4) != 4)
                        {
                            this.intValues = new ArrayList<Integer>();
                            mutable_bitField0_ = FlagSet.or(mutable_bitField0_, 4);
                        }
                        this.intValues.add(((Integer)input2.dispatch(379878)).intValue());
                        break;
                    case 250:
                        {
                            int requestI13 = ((Integer)input2.dispatch(168843)).intValue();
                            final int length12 = ((Integer)input2.dispatch(268594, requestI13)).intValue();
                            // -1 - (-1 - m | -1 - 4) is m & 4, so a fresh list is made only if
                            // none was created yet and the input reports a positive count.
                            if ((-1 - (-1 - mutable_bitField0_ | -1 - 4) != 4) && (((Integer)input2.dispatch(241733)).intValue() > 0))
                            {
                                this.intValues = new ArrayList<Integer>();
                                mutable_bitField0_ = -1 - (-1 - mutable_bitField0_ & -1 - 4);
                            }
                            // Reads ints while the input reports a positive count, then passes
                            // back the value returned by the length call to close the block.
                            while (((Integer)input2.dispatch(103601)).intValue() > 0)
                            {
                                List<Integer> lst152 = this.intValues;
                                int elemI154 = (Integer)input2.dispatch(245583);
                                lst152.add(Integer.valueOf(elemI154));
                            }
                            input2.dispatch(199527, length12);
                        }
                        break;
                    }
                } catch (ReadException e4)
                {
                    ReadException exception2 = e4;
                    // A read failure or a wrapped IOException leaves as ReadException, carrying
                    // this partly filled message.
                    exception2.unfinishedMessage = this;
                    throw exception2;
                } catch (IOException e4)
                {
                    ReadException exception2 = new ReadException(e4.getMessage());
                    exception2.unfinishedMessage = this;
                    throw exception2;
                }
            } catch (Throwable e4)
            {
			    // On any failure, the lists are frozen and the unknown fields stored before the
			    // rethrow, so the attached partial message is consistent.
			    boolean cond10 = (2 & mutable_bitField0_) == 2;
				if (cond10)
				{
				    List<PbRecord> lst2 = this.messageValues;
				    List<PbRecord> lst164 = (List<PbRecord>)Collections.unmodifiableList((List)lst2);
				    this.messageValues = lst164;
				}
				boolean check1513 = IndexCheck.and(mutable_bitField0_, 4) == 4;
				if (check1513)
				{
				    List<Integer> lst2 = this.intValues;
				    List<Integer> lst164 = (List<Integer>)Collections.unmodifiableList((List)lst2);
				    this.intValues = lst164;
				}
				try
                {
                    // makes the checked handler below legal
                    if (false)
                    {
                        throw (IOException) null;
                    }
					// An IOException from this call is ignored. Any other failure stores a
					// fallback unknown-field value and is thrown in place of e4.
					unknownFieldOutput2.dispatch(303124);
                } catch (IOException exception_ignored27)
                {
                } catch (Throwable e5)
                {
                    final ByteString3 localDefaultInstance16 = (ByteString3) helper2.dispatch(15349);
					this.unknownFields = localDefaultInstance16;
                    throw e5;
				}
				ByteString3 defaultInstance6 = (ByteString3) helper2.dispatch(115111);
				this.unknownFields = defaultInstance6;
				dispatch(326146);
                throw e4;
			}
		} boolean check4417 = ErrorMessage.bitwiseAnd(mutable_bitField0_, 2) == 2;
		// Normal end: only the lists this parse created are made unmodifiable, and the others are
		// left as they were.
		if (check4417)
		{
		    List<PbRecord> lst2 = this.messageValues;
		    List<PbRecord> lst164 = (List<PbRecord>)Collections.unmodifiableList((List)lst2);
		    this.messageValues = lst164;
		}
		boolean cond13 = IndexCheck.and(mutable_bitField0_, 4) == 4;
		if (cond13)
		{
			List<Integer> lst249 = this.intValues;
			List<Integer> lst2 = (List<Integer>)Collections.unmodifiableList((List)lst249);
			this.intValues = lst2;
		}
		try
        {
            // makes the checked handler below legal
            if (false)
            {
                throw (IOException) null;
            }
			unknownFieldOutput2.dispatch(264754);
        } catch (IOException exception_ignored184)
        {
        } finally
        {
            // finally stores the unknown fields even when the call above fails with something
            // other than IOException.
            this.unknownFields = (ByteString3) helper2.dispatch(92089);
		}
		dispatch(107437);
        } catch (Throwable undeclared)
        {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so the
            // constructor declares no throws clause.
            throw sneakyThrow(undeclared);
        }
	}

    /**
     * Public entry to the parsing constructor; the marker argument is not used.
     */
    public ConfigMessage(CodedInput input, ExtensionRegistry2 extensionRegistry, AccessMarker marker)
    {
        this(input, extensionRegistry);
    }


    /**
     * Routes through dispatchMethod and unboxes the Boolean it returns.
     */
    @Override public final boolean isInitialized(){return (Boolean) dispatchMethod(171130);}
    /**
     * -1 means unknown, 0 known false and 1 known true; only the initialization check case updates
     * it.
     */
    public byte memoizedIsInitialized3 = -1;
    public int memoizedHashCode = -1; 

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables get past the
     * compiler. The method never returns; its return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
