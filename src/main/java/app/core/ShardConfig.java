/*
 * Holds a message with int fields major, minor, mode and flags, two nested EventBatch values
 * (header and footer), and lists of items, records and int codes, and reads, sizes and writes it
 * in a tag-based wire format where each tag is field number times 8 plus wire type. The parsing
 * constructor loops over tags, records each singular field's presence in bitField0, and collects
 * repeated fields into lists that are frozen once parsing ends. Per-instance operations go through
 * dispatch85, whose int id is reduced by a runtime key before a case is chosen. Serialized size
 * and initialization results are memoized in fields, and a shared defaultInstance and parser are
 * reached through invokeStatic.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class ShardConfig
  extends ExtendableMessage<ShardConfig>
  implements ItemBundleBase
{
  @KeepMarker4
  public static Dispatchable143<ShardConfig> parser = new EntryFactory();
  /**
   * Built once in the static block with the private boolean constructor, so it starts with an
   * empty unknownFields value.
   */
  public static final ShardConfig defaultInstance;
  
  static
  {
    defaultInstance = new ShardConfig(true);
    // Runs the same dispatch id that opens the parsing constructor, so the default instance and a
    // freshly parsed one start from the same field state.
    defaultInstance.dispatch85(276293);
  }
  
  public int mode;
  
  @KeepMarker4
  private ShardConfig(ExtendableBuilder<ShardConfig, ?> builder)
  {
    super(builder);
    // The unknown fields come from the builder, so bytes the builder could not map to a field are
    // kept and written back out.
    unknownFields = ((BaseBuilder) builder).unknownFields;
  }
  
  public ShardConfig(ExtendableBuilder builder, AccessMarker marker)
  {
    this(builder);
  }
  
  /**
   * Reads fields until tag 0 or until the unknown-field handler returns false. Whether parsing
   * succeeds or fails, the lists it created are made unmodifiable and the unknown-field bytes are
   * flushed into unknownFields before the constructor returns or throws.
   */
  private ShardConfig(CodedReader reader, ExtensionRegistry2 registry)
  {
    try
    {
      dispatch85(276293);
      ByteOutput unknownFieldsOutput = (ByteOutput)ByteString3.invokeStatic(268616);
      CodedWriter unknownFieldsWriter = (CodedWriter)CodedWriters.invokeStatic(30699, unknownFieldsOutput, Integer.valueOf(1));
      boolean done = false;
      // Bits of lists that were created while parsing and must be made unmodifiable.
      int mutableBits = 0;
      Throwable failure = null;
      while (!done)
      {
        try
        {
          int tag = ((Integer)reader.dispatch(38391)).intValue();
          EventBatchBuilder subBuilder = null;
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          // 8 is field 1 with wire type 0 (1*8+0), a varint; its presence is bit 0x1, which
          // serialization tests before writing major.
          case 8: 
            bitField0 |= 0x1;
            major = ((Integer)reader.dispatch(260931)).intValue();
            break;
          case 16: 
            bitField0 = FlagUnion.apply(bitField0, 2);
            minor = ((Integer)reader.dispatch(260931)).intValue();
            break;
          // 26 is field 3 with wire type 2 (3*8+2). The list is created only on the first element,
          // and bit 0x4 of mutableBits records this so it is frozen later.
          case 26: 
            if ((mutableBits & 0x4) != 4)
            {
              items = new ArrayList<ShardItem>();
              mutableBits |= 4;
            }
            items.add((ShardItem)reader.dispatch(61403, ShardItem.parser, registry));
            break;
          // When header was already seen (bit 0x4), a builder made from the earlier header takes
          // the newly read value, and its built result replaces header, so repeated occurrences
          // are combined instead of the last one winning.
          case 34: 
            if ((bitField0 & 0x4) == 4) {
              subBuilder = (EventBatchBuilder)EventBatch.dispatchStatic(103636, header);
            }
            header = (EventBatch)reader.dispatch(72914, EventBatch.parser, registry);
            if (subBuilder != null)
            {
              subBuilder.dispatch(3849, header);
              header = (EventBatch)subBuilder.dispatch(272437);
            }
            bitField0 = FlagSet.apply(bitField0, 4);
            break;
          case 40: 
            bitField0 |= 0x8;
            mode = ((Integer)reader.dispatch(72918)).intValue();
            break;
          // Field 6, the footer, follows the same combining rule as header, using presence bit
          // 0x10.
          case 50: 
            if (BitAnd.apply(bitField0, 16) == 16) {
              subBuilder = (EventBatchBuilder)EventBatch.dispatchStatic(103636, footer);
            }
            footer = (EventBatch)reader.dispatch(364526, EventBatch.parser, registry);
            if (subBuilder != null)
            {
              subBuilder.dispatch(226395, footer);
              footer = (EventBatch)subBuilder.dispatch(30706);
            }
            bitField0 = FlagUnion.apply(bitField0, 16);
            break;
          case 56: 
            bitField0 = FlagSet.apply(bitField0, 32);
            flags = ((Integer)reader.dispatch(234072)).intValue();
            break;
          case 66: 
            if (MaskAnd.apply(mutableBits, 128) != 128)
            {
              records = new ArrayList<ShardRecord>();
              mutableBits = FlagSet.apply(mutableBits, 128);
            }
            records.add((ShardRecord)reader.dispatch(234068, ShardRecord.parser, registry));
            break;
          // 248 is field 31 with wire type 0 (31*8+0): a single unpacked code. It shares list bit
          // 0x100 with the packed form in case 250, so both forms append to one list.
          case 248: 
            if ((mutableBits & 0x100) != 256)
            {
              codes = new ArrayList<Integer>();
              mutableBits = FlagSet.apply(mutableBits, 256);
            }
            codes.add(Integer.valueOf(((Integer)reader.dispatch(180354)).intValue()));
            break;
          case 250: 
            // Packed encoding: read values until the pushed limit is reached.
            int limit = ((Integer)reader.dispatch(276268, Integer.valueOf(((Integer)reader.dispatch(314649)).intValue()))).intValue();
            // An empty packed run creates no list, so codes keeps whatever value it had.
            if (((mutableBits & 0x100) != 256) && (((Integer)reader.dispatch(353006)).intValue() > 0))
            {
              codes = new ArrayList<Integer>();
              mutableBits = BitOr.apply(mutableBits, 256);
            }
            while (((Integer)reader.dispatch(49883)).intValue() > 0) {
              codes.add(Integer.valueOf(((Integer)reader.dispatch(165006)).intValue()));
            }
            reader.dispatch(188016, Integer.valueOf(limit));
            break;
          default: 
            // Any other tag is handed to the unknown-field handler with the writer. A false result
            // ends the loop, the same as tag 0.
            if (!((Boolean)dispatch(42209, reader, unknownFieldsWriter, registry, Integer.valueOf(tag))).booleanValue()) {
              done = true;
            }
            break;
          }
        }
        catch (Throwable e)
        {
          // The partly filled message is attached to the exception, so the caller can inspect the
          // fields that were read before the failure.
          if ((e instanceof ProtocolFormatException))
          {
            ((ProtocolFormatException)e).unfinishedMessage = this;
            failure = e;
          }
          else if ((e instanceof IOException))
          {
            // A plain IOException is rewrapped so that every I/O failure reaches the caller as a
            // ProtocolFormatException that carries the unfinished message.
            ProtocolFormatException wrapped = new ProtocolFormatException(e.getMessage());
            wrapped.unfinishedMessage = this;
            failure = wrapped;
          }
          else
          {
            failure = e;
          }
          break;
        }
      }
      if (failure != null)
      {
        // Lists are frozen even on failure, so the unfinished message attached to the exception
        // never exposes a growable list.
        if (BitAnd.apply(mutableBits, 4) == 4) {
          items = Collections.unmodifiableList(items);
        }
        if (FlagTest.apply(mutableBits, 128) == 128) {
          records = Collections.unmodifiableList(records);
        }
        if (BitAnd.apply(mutableBits, 256) == 256) {
          codes = Collections.unmodifiableList(codes);
        }
        try
        {
          unknownFieldsWriter.invoke(92089);
        }
        catch (Throwable e)
        {
          // Only non-IO failures while flushing the unknown-field writer are rethrown here. An
          // IOException is dropped, and the original parse failure is thrown below.
          if (!(e instanceof IOException))
          {
            unknownFields = (ByteString3)unknownFieldsOutput.dispatch(3838);
            throw e;
          }
        }
        unknownFields = (ByteString3)unknownFieldsOutput.dispatch(191851);
        dispatch(345331);
        throw failure;
      }
      if ((mutableBits & 0x4) == 4) {
        items = Collections.unmodifiableList(items);
      }
      if ((mutableBits & 0x80) == 128) {
        records = Collections.unmodifiableList(records);
      }
      if ((mutableBits & 0x100) == 256) {
        codes = Collections.unmodifiableList(codes);
      }
      try
      {
        unknownFieldsWriter.invoke(138133);
      }
      catch (Throwable e)
      {
        if (!(e instanceof IOException))
        {
          unknownFields = (ByteString3)unknownFieldsOutput.dispatch(80578);
          throw e;
        }
      }
      unknownFields = (ByteString3)unknownFieldsOutput.dispatch(241732);
      dispatch(42208);
    }
    catch (Throwable undeclared)
    {
      // Passes any checked exception on without declaring it, because constructors here cannot
      // declare the exceptions that reader calls throw.
      throw sneakyThrow(undeclared);
    }
  }
  
  public ShardConfig(CodedReader reader, ExtensionRegistry2 registry, AccessMarker marker)
  {
    this(reader, registry);
  }
  
  private ShardConfig(boolean z)
  {
    unknownFields = ByteString3.EMPTY;
  }
  
  /**
   * Reduces the id by the same runtime key and either returns the shared default instance or
   * parses a ShardConfig from an InputStream and ExtensionRegistry2 passed in the varargs. Any
   * other id returns null.
   */
  public static Object invokeStatic(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x4f9f5f50 ^ KeyState.key()))
    {
    case 22: 
      return defaultInstance;
    case 30: 
      InputStream stream = (InputStream)paramVarArgs[0];
      ExtensionRegistry2 registry = (ExtensionRegistry2)paramVarArgs[1];
      return (ShardConfig)parser.dispatch(257842, stream, registry);
    }
    return null;
  }

  private Object dispatch85(int paramInt, Object... paramVarArgs)
  {
    Object localObject = null;
    // Dispatch ids are reduced by a runtime key before selecting the operation.
    int key = paramInt % (0x4f9f5f50 ^ KeyState.key());
    switch (key)
    {
    case 8: 
      return records;
    case 9: 
      return header;
    case 10: 
      return Integer.valueOf(mode);
    case 11: 
      return Boolean.valueOf(BitAnd.apply(bitField0, 16) == 16);
    case 12: 
      return Boolean.valueOf((bitField0 & 0x20) == 32);
    case 13: 
      return Boolean.valueOf((bitField0 & 0x2) == 2);
    case 14: 
      return Boolean.valueOf(MaskAnd.apply(bitField0, 4) == 4);
    case 15: 
      return Boolean.valueOf((bitField0 & 0x8) == 8);
    // Resets every field to its default. Lists become the shared immutable empty list, so code
    // must replace a list rather than add to it.
    case 29: 
      major = 6;
      minor = 0;
      items = Collections.emptyList();
      header = (EventBatch)EventBatch.dispatchStatic(142004);
      mode = 0;
      footer = EventBatch.defaultInstance;
      flags = 0;
      records = Collections.emptyList();
      codes = Collections.emptyList();
      break;
    case 912: 
      return (MessageBuilder5)((MessageBuilder5)MessageBuilders.invokeStatic(237896)).dispatch(126632, this);
    case 1441: 
      // Writes fields in field-number order. Singular fields are written only when their bitField0
      // bit is set, list elements one tag each, codes as separate field-31 values and never
      // packed, and the unknown-field bytes last.
      CodedWriter localCodedWriter = (CodedWriter)paramVarArgs[0];
      ((Integer)dispatch(72075)).intValue();
      RefillListener localRefillListener = (RefillListener)dispatch(368359);
      if ((bitField0 & 0x1) == 1) {
        localCodedWriter.invoke(241739, Integer.valueOf(1), Integer.valueOf(major));
      }
      if ((bitField0 & 0x2) == 2) {
        localCodedWriter.invoke(322316, Integer.valueOf(2), Integer.valueOf(minor));
      }
      for (int j = 0; j < items.size(); j++) {
        localCodedWriter.invoke(92098, Integer.valueOf(3), items.get(j));
      }
      if ((bitField0 & 0x4) == 4) {
        localCodedWriter.invoke(80587, Integer.valueOf(4), header);
      }
      if ((bitField0 & 0x8) == 8) {
        localCodedWriter.invoke(111281, Integer.valueOf(5), Integer.valueOf(mode));
      }
      if ((bitField0 & 0x10) == 16) {
        localCodedWriter.invoke(10, Integer.valueOf(6), footer);
      }
      if ((bitField0 & 0x20) == 32) {
        localCodedWriter.invoke(368360, Integer.valueOf(7), Integer.valueOf(flags));
      }
      for (int j = 0; j < records.size(); j = IntSum.apply(j, 1)) {
        localCodedWriter.invoke(287785, Integer.valueOf(8), records.get(j));
      }
      for (int j = 0; j < codes.size(); j++) {
        localCodedWriter.invoke(260924, Integer.valueOf(31), Integer.valueOf(codes.get(j).intValue()));
      }
      localRefillListener.dispatch(69067, Integer.valueOf(200), localCodedWriter);
      localCodedWriter.invoke(76753, unknownFields);
      break;
    case 1794: 
      return (MessageBuilder5)MessageBuilders.invokeStatic(237896);
    // memoizedIsInitialized caches the result as -1 (not computed yet), 0 (false) or 1 (true).
    // Items and records are always checked, header and footer only when present. Any failure
    // stores 0 before returning.
    case 2302: 
      byte b = memoizedIsInitialized;
      if (b == 1) return Boolean.valueOf(true);
      if (b == 0) return Boolean.valueOf(false);
      if (!((Boolean)dispatch(115123)).booleanValue())
      {
        memoizedIsInitialized = 0;
        return Boolean.valueOf(false);
      }
      for (int i = 0; i < items.size(); i++) {
        if (!items.get(i).isInitialized())
        {
          memoizedIsInitialized = 0;
          return Boolean.valueOf(false);
        }
      }
      if ((((Boolean)dispatch(356855)).booleanValue()) && (!header.isInitialized()))
      {
        memoizedIsInitialized = 0;
        return Boolean.valueOf(false);
      }
      if ((((Boolean)dispatch(272438)).booleanValue()) && (!footer.isInitialized()))
      {
        memoizedIsInitialized = 0;
        return Boolean.valueOf(false);
      }
      for (int i = 0; i < records.size(); i++) {
        if (!records.get(i).isInitialized())
        {
          memoizedIsInitialized = 0;
          return Boolean.valueOf(false);
        }
      }
      if (!((Boolean)dispatch(46047)).booleanValue())
      {
        memoizedIsInitialized = 0;
        return Boolean.valueOf(false);
      }
      memoizedIsInitialized = 1;
      return Boolean.valueOf(true);
    case 2402: 
      return parser;
    case 3009: 
      // -1 means the size is not computed yet. Once stored, the size is never recomputed, so the
      // fields must not change after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return Integer.valueOf(size);
      if (MaskAnd.apply(bitField0, 1) == 1) {
        size = IntAdd.apply(((Integer)IntFieldSizes.invokeStatic(107442, Integer.valueOf(1), Integer.valueOf(major))).intValue(), 0);
      } else {
        size = 0;
      }
      if (BitAnd.apply(bitField0, 2) == 2) {
        size += ((Integer)IntFieldSizes.invokeStatic(107442, Integer.valueOf(2), Integer.valueOf(minor))).intValue();
      }
      for (int j = 0; j < items.size(); j = IntAdd.apply(j, 1)) {
        size += ((Integer)MessageFieldSizes.invokeStatic(49883, Integer.valueOf(3), items.get(j))).intValue();
      }
      if ((bitField0 & 0x4) == 4) {
        size = SizeAdd.apply(size, ((Integer)MessageFieldSizes.invokeStatic(49883, Integer.valueOf(4), header)).intValue());
      }
      if (FlagTest.apply(bitField0, 8) == 8) {
        size = SizeAdd.apply(size, ((Integer)IntFieldSizes.invokeStatic(107442, Integer.valueOf(5), Integer.valueOf(mode))).intValue());
      }
      if (FlagTest.apply(bitField0, 16) == 16) {
        size += ((Integer)MessageFieldSizes.invokeStatic(49883, Integer.valueOf(6), footer)).intValue();
      }
      if ((bitField0 & 0x20) == 32) {
        size += ((Integer)IntFieldSizes.invokeStatic(107442, Integer.valueOf(7), Integer.valueOf(flags))).intValue();
      }
      for (int j = 0; j < records.size(); j++) {
        size += ((Integer)MessageFieldSizes.invokeStatic(49883, Integer.valueOf(8), records.get(j))).intValue();
      }
      int dataSize = 0;
      for (int k = 0; k < codes.size(); k++) {
        dataSize += ((Integer)VarintSizes.invokeStatic(241733, Integer.valueOf(codes.get(k).intValue()))).intValue();
      }
      size += dataSize;
      // Each code adds its own tag. Tag 248 is at least 128, so as a varint it takes two bytes,
      // which gives 2 bytes times the number of codes.
      size += codes.size() * 2;
      int extensionsSize = ((Integer)dispatch(95929)).intValue();
      // Extension and unknown-field bytes are added last, matching the writer, which emits unknown
      // fields after all known fields.
      size = IntSum.apply(size + extensionsSize, ((Integer)unknownFields.invoke(287787)).intValue());
      memoizedSerializedSize = size;
      return Integer.valueOf(size);
    case 3635: 
      return defaultInstance;
    default: 
      // The parent class receives the already reduced key, not the original id.
      return super.dispatch(key, paramVarArgs);
    }
    return localObject;
  }
  
  /**
   * Presence bits for the singular fields: 0x1 major, 0x2 minor, 0x4 header, 0x8 mode, 0x10
   * footer, 0x20 flags.
   */
  public int bitField0;
  
  @Override
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatch85(paramInt, paramVarArgs);
  }
  
  public byte memoizedIsInitialized = -1;
  public final ByteString3 unknownFields;
  public int memoizedSerializedSize = -1;
  @KeepMarker4
  public List<ShardItem> items;
  public int major;
  public int minor;
  public EventBatch header;
  public EventBatch footer;
  public int flags;
  @KeepMarker4
  public List<ShardRecord> records;
  @KeepMarker4
  public List<Integer> codes;
  
  @Override
  public final boolean isInitialized()
  {
    return ((Boolean)dispatch85(13813)).booleanValue();
  }
  
  /**
   * Because generics are erased, the cast to T is not checked at run time, so any Throwable is
   * rethrown unchanged. The method never returns normally, and its RuntimeException return type
   * only lets callers write throw sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
