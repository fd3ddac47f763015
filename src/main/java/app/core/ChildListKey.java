/*
 * Holds a record with four optional scalar fields, a list of nested ChildItemsKey records and a
 * list of ints, and reads and writes it through integer-coded dispatch calls. The parsing
 * constructor walks input tags into fields. It keeps presence bits in bitField and list-creation
 * bits in mutableBits, then freezes the lists and attaches the unknown fields it collected.
 * dispatchCase serves accessors, defaults, the memoized initialization check, the size computation
 * and the writer. The writer emits packedDataSize, which only the size case fills, so the size
 * must be computed before writing.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep2
public final class ChildListKey
    extends ExtendableRecord<ChildListKey>
    implements BarCallback {
  @Keep2 public static RecordParser<ChildListKey> PARSER = new ChildListKeyParser();
  /**
   * Built by the boolean constructor with empty unknown fields and no input; the static block then
   * runs a dispatch code on it.
   */
  public static final ChildListKey DEFAULT_INSTANCE = new ChildListKey(true);
  /**
   * Presence bits: 1 sequence, 2 count6, 4 enabled, 8 nested; the writer and the size case handle
   * a field only when its bit is set.
   */
  public int bitField;
  public int sequence;
  public int count6;
  public boolean enabled;
  public Value nested;
  @Keep2 public List<ChildItemsKey> items;
  @Keep2 public List<Integer> packedValues;
  /**
   * Byte count of the encoded packedValues elements, set by the size case and written as the
   * packed length; -1 until then.
   */
  public int packedDataSize = -1;
  /**
   * 1 means initialized, 0 means not, -1 means not yet checked.
   */
  public byte memoizedIsInitialized = -1;
  /**
   * Caches the total from the size case; -1 means it has not been computed.
   */
  public int memoizedHashCode = -1;
  public final UnknownFields unknownFields;

  static {
    DEFAULT_INSTANCE.dispatchCase(69086);
  }

  @Keep2
  private ChildListKey(MessageType<ChildListKey, ?> messageType) {
    super(messageType);
    unknownFields = ((ExtendableMessageType) messageType).unknownFields;
  }

  public ChildListKey(MessageType messageType, AccessMarker token) {
    this(messageType);
  }

  /** Reads the fields from the input until the end tag. */
  private ChildListKey(RecordInput input, ExtensionRegistry2 extensions) {
    try {
      // Runs the same code the static block runs on DEFAULT_INSTANCE, on this instance, before any
      // tag is read.
      dispatchCase(69086);
      UnknownFieldsOutput unknownOut =
          (UnknownFieldsOutput) UnknownFields.dispatchStatic(268616);
      RecordOutput out = (RecordOutput) OutputFactory.dispatchStatic(30699, unknownOut, 1);
      boolean done = false;
      // Bit 16 marks items and bit 32 marks packedValues as lists this parse created; without it a
      // later tag would replace the list and drop earlier elements.
      int mutableBits = 0;
      try {
        while (!done) {
          int tag = (Integer) input.dispatch(38391);
          switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            int bits = bitField;
            // bits + 1 - (bits & 1) sets bit 1: 4 becomes 5, and 5 stays 5.
            bitField = bits + 1 - (bits & 1);
            sequence = (Integer) input.dispatch(49896);
            break;
          }
          case 16:
            bitField = FlagOps.set(bitField, 2);
            count6 = (Integer) input.dispatch(245583);
            break;
          case 24:
            bitField = BitOr.or(bitField, 4);
            enabled = (Boolean) input.dispatch(188018);
            break;
          case 32: {
            int rawValue = (Integer) input.dispatch(299301);
            // A null lookup means the raw number matches no Value, so it is kept as unknown rather
            // than stored.
            Value value = (Value) Value.dispatchStatic(306963, rawValue);
            if (value == null) {
              // Unrecognized value: kept as an unknown field.
              out.dispatch(145823, tag);
              out.dispatch(341510, rawValue);
            } else {
              bitField = OrOps.or(bitField, 8);
              nested = value;
            }
            break;
          }
          case 42:
            // Creates the list once per parse; mutableBits + 16 - (mutableBits & 0x10) sets bit
            // 16, so 32 becomes 48.
            if ((0x10 & mutableBits) != 16) {
              items = new ArrayList<>();
              mutableBits = mutableBits + 16 - (mutableBits & 0x10);
            }
            items.add((ChildItemsKey) input.dispatch(176513, ChildItemsKey.PARSER, extensions));
            break;
          // The int list arrives either as tag 48 with one value each or as tag 50 with a
          // length-prefixed run; both append to the same list.
          case 48:
            if (MaskOps.and(mutableBits, 32) != 32) {
              packedValues = new ArrayList<>();
              mutableBits |= 0x20;
            }
            packedValues.add(((Integer) input.dispatch(103614)).intValue());
            break;
          case 50: {
            // Pushes a limit from the read length so the loop stops at the end of the run; the
            // call after the loop restores the previous limit.
            int limit = (Integer) input.dispatch(237898,
                ((Integer) input.dispatch(230235)).intValue());
            if ((0x20 & mutableBits) != 32
                && ((Integer) input.dispatch(72905)).intValue() > 0) {
              packedValues = new ArrayList<>();
              mutableBits = BitOr.or(mutableBits, 32);
            }
            while (((Integer) input.dispatch(49883)).intValue() > 0) {
              packedValues.add(((Integer) input.dispatch(176517)).intValue());
            }
            input.dispatch(95928, limit);
            break;
          }
          default:
            // Unrecognized tags go to the superclass handler with the unknown-field output; a
            // false result ends the parse.
            if (!(Boolean) dispatch(303125, input, out, extensions, tag)) {
              done = true;
            }
            break;
          }
        }
      } catch (Throwable e) {
        Throwable failure = e;
        // Parse errors carry this partly built record; IOExceptions are wrapped into the same
        // exception type; other throwables pass through unchanged.
        if (e instanceof InvalidRecordException) {
          ((InvalidRecordException) e).unfinishedMessage = this;
        } else if (e instanceof IOException) {
          InvalidRecordException wrapped = new InvalidRecordException(e.getMessage());
          wrapped.unfinishedMessage = this;
          failure = wrapped;
        }
        // Freezes only lists this parse created: the expression is 16 when bit 16 is set (m = 16
        // gives 16 + 16 - 16) and 0 otherwise (m = 0 gives 0 + 16 - 16).
        if (mutableBits + 16 - (0x10 | mutableBits) == 16) {
          items = Collections.unmodifiableList(items);
        }
        if (MaskOps.and(mutableBits, 32) == 32) {
          packedValues = Collections.unmodifiableList(packedValues);
        }
        // Flushes the unknown-field output. An IOException here is ignored so the original failure
        // is thrown, while any other error is thrown after capturing what was collected.
        try {
          out.dispatch(49882);
        } catch (Throwable flushError) {
          if (!(flushError instanceof IOException)) {
            unknownFields = (UnknownFields) unknownOut.dispatch(88252);
            throw flushError;
          }
        }
        unknownFields = (UnknownFields) unknownOut.dispatch(11512);
        dispatch(314635);
        throw failure;
      }
      if (BitHelper.bitwiseAnd(mutableBits, 16) == 16) {
        items = Collections.unmodifiableList(items);
      }
      if (mutableBits + 32 - (mutableBits | 0x20) == 32) {
        packedValues = Collections.unmodifiableList(packedValues);
      }
      try {
        out.dispatch(295450);
      } catch (Throwable flushError) {
        if (!(flushError instanceof IOException)) {
          unknownFields = (UnknownFields) unknownOut.dispatch(65230);
          throw flushError;
        }
      }
      unknownFields = (UnknownFields) unknownOut.dispatch(337657);
      dispatch(65230);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public ChildListKey(RecordInput input, ExtensionRegistry2 extensions, AccessMarker token) {
    this(input, extensions);
  }

  private ChildListKey(boolean b) {
    unknownFields = UnknownFields.EMPTY;
  }

  public static Object dispatchStatic(int i, Object... array) {
    // Only the code reducing to 19 is served, returning DEFAULT_INSTANCE; every other code gives
    // null.
    switch (i % (0x4f9f5f50 ^ DispatchSeed.value())) {
    case 19:
      return DEFAULT_INSTANCE;
    default:
      return null;
    }
  }

  @Override
  public Object dispatch(int i, Object... array) {
    return this.dispatchCase(i, array);
  }

  @Override
  public final boolean isInitialized() {
    return (Boolean) dispatchCase(328447);
  }

  private Object dispatchCase(int n, Object... array) {
    // Codes are reduced modulo a DispatchSeed-derived value; unmatched results go to the
    // superclass.
    int code = n % (0x4f9f5f50 ^ DispatchSeed.value());
    switch (code) {
    default:
      return super.dispatch(code, array);
    case 8:
      return count6;
    case 9:
      return packedValues;
    case 10:
      return items;
    case 11:
      // -1 - (-1 - bitField | -1 - 1) is ~(~bitField | ~1), which is bitField & 1, so this reports
      // whether sequence was set.
      return ( -1 - (-1 - bitField | -1 - 1)) ==
             1;
    case 12:
      return BitHelper.bitwiseAnd(bitField, 2) == 2;
    case 20:
      // Resets every field to its default, with immutable empty lists.
      sequence = 0;
      count6 = 0;
      enabled = false;
      nested = Value.DEFAULT;
      items = Collections.emptyList();
      packedValues = Collections.emptyList();
      return null;
    case 912:
      return (ChildListKeyBuilder) ((ChildListKeyBuilder) BuilderSource.dispatchStatic(333821))
          .dispatch(306971, this);
    case 1441: {
      RecordOutput codedOutputStream = (RecordOutput) array[0];
      ((Integer) dispatch(37542)).intValue();
      ExtensionFieldWriter extWriter = (ExtensionFieldWriter) dispatch(118954);
      if (BitHelper.bitwiseAnd(bitField, 1) == 1) {
        codedOutputStream.dispatch(69074, 1, sequence);
      }
      if ((bitField & 2) == 2) {
        codedOutputStream.dispatch(
            379871, 2, count6);
      }
      if ((bitField & 4) == 4) {
        codedOutputStream.dispatch(
            161156, 3, enabled);
      }
      if ((bitField & 8) == 8) {
        int nestedNumber = (Integer) nested.dispatch(374382);
        codedOutputStream.dispatch(
            180345, 4, nestedNumber);
      }
      for (int index = 0; index < items.size(); index = AddOps.add(index, 1)) {
        codedOutputStream.dispatch(
            264763, 5, items.get(index));
      }
      // Packed form: tag 50, then packedDataSize as the length, then each value; nothing is
      // written for an empty list.
      if (packedValues.size() > 0) {
        codedOutputStream.dispatch(
            318488, 50);
        codedOutputStream.dispatch(280118, packedDataSize);
      }
      // (j & 1) + (j | 1) equals j + 1: for j = 2, 0 + 3 = 3.
      for (int j = 0; j < packedValues.size(); j = (j & 1) + (j | 1)) {
        codedOutputStream.dispatch(
            234066, packedValues.get(j).intValue());
      }
      extWriter.dispatch(180340, 1000, codedOutputStream);
      // Unknown fields kept from parsing are written last, after the extensions.
      codedOutputStream.dispatch(368365, unknownFields);
      return null;
    }
    case 1794:
      return (ChildListKeyBuilder) BuilderSource.dispatchStatic(333821);
    case 2302: {
      byte memoizedIsInitialized = this.memoizedIsInitialized;
      // Served from the cache once decided; each failing check below stores 0 so later calls skip
      // the work.
      if (memoizedIsInitialized == 1) {
        return true;
      }
      if (memoizedIsInitialized == 0) {
        return false;
      }
      if (!(Boolean) dispatch(130469)) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if (!(Boolean) dispatch(165003)) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      // Each nested item must itself be initialized; the first failure stores 0.
      for (int j = 0; j < items.size(); ++j) {
        if (!items.get(j).isInitialized()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
      }
      if (!(Boolean) dispatch(130461)) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    case 2402:
      return PARSER;
    case 3009: {
      int size = memoizedHashCode;
      // Computed once; later calls return the cached total.
      if (size == -1) {
        int sequenceBit = MaskOps.and(bitField, 1);
        int j = 0;
        int total;
        if (sequenceBit == 1) {
          int sequenceSize = (Integer) IntProvider.createInst(107442, 1, sequence);
          // (x & 0) + (x | 0) is just x.
          total = (sequenceSize & 0) + (sequenceSize | 0);
        } else {
          total = 0;
        }
        if (BitHelper.bitwiseAnd(bitField, 2) == 2) {
          total += ((Integer) IntProvider.createInst(107442, 2, count6)).intValue();
        }
        if (BitHelper.bitwiseAnd(bitField, 4) == 4) {
          total = AddOps.add(total, (Integer) BoolFieldSize.dispatchStatic(337658, 3, enabled));
        }
        if (AndOps.and(bitField, 8) == 8) {
          int nestedNumber = (Integer) nested.dispatch(17541);
          total += ((Integer) EnumFieldSize.dispatchStatic(329984, 4, nestedNumber)).intValue();
        }
        for (int k = 0; k < items.size(); k = SumOps.sum(k, 1)) {
          int itemSize = (Integer) MessageFieldSize.dispatchStatic(49883, 5, items.get(k));
          // (a & b) + (a | b) equals a + b: 3 and 5 give 1 + 7 = 8.
          total = (total & itemSize) + (total | itemSize);
        }
        int dataSize = 0;
        for (; j < packedValues.size(); j = AddOps.add(j, 1)) {
          dataSize = SumOps.sum(dataSize,
              (Integer) CallbackHolder.dispatchStatic(241733, packedValues.get(j).intValue()));
        }
        int withData = SumOps.sum(total, dataSize);
        // For a non-empty list this adds 1, matching the single tag the writer emits, plus the
        // size CallbackHolder gives for dataSize as the length prefix; (x & 1) + (x | 1) is x + 1.
        int withLength = !packedValues.isEmpty()
            ? PlusOps.plus((withData & 1) + (withData | 1),
                ((Integer) CallbackHolder.dispatchStatic(241733, Integer.valueOf(dataSize))).intValue())
            : withData;
        // Stored so the writer can emit the packed length without recounting.
        packedDataSize = dataSize;
        size = AddOps.add(withLength, (Integer) dispatch(222550));
        int unknownSize = (Integer) unknownFields.dispatch(318483);
        // Adds the unknown fields' size bit by bit.
        while (unknownSize != 0) {
          // With size 6 and unknownSize 3, this gives 5 with carry 4, then 1 with carry 8, then 9
          // with carry 0, so the total is 9.
          int sum = size ^ unknownSize;
          unknownSize = (size & unknownSize) << 1;
          size = sum;
        }
        memoizedHashCode = size;
      }
      return size;
    }
    case 3635:
      return DEFAULT_INSTANCE;
    } /* switch */
  }

  /**
   * Rethrows any throwable, checked or not, without wrapping it, by casting to an inferred type
   * parameter.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
