/*
 * Holds a small protocol-buffer style message with two int fields, an enum, a text field and two
 * int lists, and converts it to and from the wire format. Every operation goes through handle,
 * which picks a branch from the remainder of the incoming code modulo KEYCODE ^ KeyState.key();
 * dispatch and isInitialized only forward to it. The parsing constructor fills the fields and
 * presenceBits tag by tag. The size branch computes and caches the total length together with the
 * two list payload lengths. The write branch reuses those cached lengths as length prefixes, so
 * the size must be computed before writing.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class IntListMessage extends BaseMessage2 implements RemoteService {
  /**
   * Builder-based construction takes the unknown fields from builder.defaultInstance rather than
   * starting from an empty set.
   */
  private IntListMessage(MessageLiteBuilder builder) {
    super(builder);
    this.unknownFields = builder.defaultInstance;
  }

  /**
   * Public entry that only delegates; the AccessMarker argument is not read.
   */
  public IntListMessage(MessageLiteBuilder builder, AccessMarker tag) {
    this(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE; the flag is not read and only unknownFields is assigned here.
   */
  private IntListMessage(boolean noInit) {
    this.unknownFields = ByteString3.EMPTY;
  }

  /**
   * Every handle and dispatchStatic call branches on code % (KEYCODE ^ KeyState.key()), so the
   * case labels below are remainders, not the raw codes callers pass.
   */
  private static final int KEYCODE = 0x4f9f5f50;

  @KeepMarker4
  public static Dispatchable143<IntListMessage> PARSER = new SessionFactory2();

  /**
   * Shared instance; the static block then passes it the same handle code that the parsing
   * constructor issues first.
   */
  public static final IntListMessage DEFAULT_INSTANCE = new IntListMessage(true);
  static {
    DEFAULT_INSTANCE.handle(172679);
  }

  // Cached payload sizes of the two length-delimited lists, filled while computing the size
  public int packedVBytes = -1;
  /**
   * Both stay -1 until the size branch runs; the write branch emits them as the length prefixes of
   * fields 4 and 5.
   */
  public int packedBBytes = -1;
  /**
   * -1 means not yet checked, 1 true and 0 false; the check branch only ever stores 1.
   */
  public byte memoizedIsInitialized = -1;
  /**
   * Stays -1 until the size branch runs; after that, the branch returns this value without
   * recomputing it.
   */
  public int memoizedSize = -1;

  /**
   * Bit 1 marks firstValue, 2 secondValue, 8 type and 4 text as present; only fields whose bit is
   * set are written or counted in the size.
   */
  public int presenceBits;
  public int firstValue;
  public int secondValue;
  /**
   * Holds either a String or a ByteString3; the two accessor branches convert between the forms
   * and may cache the result here.
   */
  public Object text;
  public StatusKind type;
  @KeepMarker4
  public List<Integer> unpackedValues;
  @KeepMarker4
  public List<Integer> packedValues;

  public final ByteString3 unknownFields;

  // Maps an operation code to the matching message operation
  private Object handle(int code, Object... args) {
    int key = code % (KEYCODE ^ KeyState.key());
    switch (key) {
case 3:{
      // Returns text as a String, decoding stored bytes when needed; the decoded String replaces
      // the bytes only when bs.dispatch(360684) reports true, otherwise the bytes stay and are
      // decoded again on the next call.
      Object ref = text;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString3 bs = 
            (ByteString3) ref;
        String s = (String) bs.dispatch(299301);
        
        if ((Boolean) bs.dispatch(360684)) {
          text = s;
        }
        return s;
      }
    }
case 4:{
      // Reverse direction: a stored String is encoded once and the bytes replace it, so later
      // calls return the cached bytes directly.
      Object ref = text;
      if (ref instanceof String) {
        String s = (String) ref;
        ByteString3 b = 
            (ByteString3) ByteString3.dispatchStatic(49906, s);
        text = b;
        return b;
      } else {
        return (ByteString3) ref;
      }
    }
// Presence test for secondValue (bit 2); the next branch tests text (bit 4).
case 5:return ((presenceBits & 2) == 2);
case 6:return ((presenceBits & 4) == 4);
case 14:{
    // Resets every field to its default
    firstValue = 1;
    secondValue = 0;
    text = "";
    type = StatusKind.DEFAULT;
    unpackedValues = Collections.emptyList();
    packedValues = Collections.emptyList();
  return null;}
case 912:return (ProtoMessageBuilder) ((ProtoMessageBuilder) MessageFactory.create(15351)).dispatch(191858, this);
case 1441:{
    // Emits fields in number order 1 to 6 and appends the preserved unknown fields last.
    CodedWriter output = (CodedWriter) args[0];
    ((Integer) dispatch(49053)).intValue();
    if (((presenceBits & 1) == 1)) {
      output.dispatch(115118, 1, firstValue);
    }
    if (((presenceBits & 2) == 2)) {
      output.dispatch(303131, 2, secondValue);
    }
    if (((presenceBits & 8) == 8)) {
      // The enum is written as the number obtained from type, not as the object.
      output.dispatch(30702, 3, ((Integer) type.dispatch(343686)).intValue());
    }
    if (unpackedValues.size() > 0) {
      // 34 is the tag for field 4 as a length-delimited run (4 << 3 | 2), so the elements follow
      // with no per-element tag; the run is written only when the list is non-empty, with
      // packedVBytes as its byte length.
      output.dispatch(118964, 34);
      output.dispatch(57572, packedVBytes);
    }
    for (int i = 0; i < unpackedValues.size(); i++) {
      output.dispatch(241740, unpackedValues.get(i).intValue());
    }
    if (packedValues.size() > 0) {
      // 42 is field 5 length-delimited (5 << 3 | 2), prefixed by packedBBytes.
      output.dispatch(257096, 42);
      output.dispatch(107453, packedBBytes);
    }
    for (int i = 0; i < packedValues.size(); i = Sum.add(i, 1)) {
      output.dispatch(30705, packedValues.get(i).intValue());
    }
    // Text (bit 4) is written last among the fields, always in ByteString3 form.
    if ((MaskOps.mask(presenceBits, 4) == 4)) {
      output.dispatch(15351, 6, 
          (ByteString3) dispatch(353008));
    }
    output.dispatch(161167, 
        unknownFields);
  return null;}
case 2402:return PARSER;
// No required fields are checked, so the first call records 1 and every later call returns true
// from the cache.
case 2302:{byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;}
case 3635:return DEFAULT_INSTANCE;
case 1794:return (ProtoMessageBuilder) MessageFactory.create(15351);
case 3009:{int size = memoizedSize;
    if (size != -1) return size;

    // Each present scalar adds the tagged size returned by its helper; absent scalars add nothing.
    if ((MaskOps.mask(presenceBits, 1) == 1)) {
      size = Arith.add((Integer) FieldSizes.dispatchStatic(107442, 1, firstValue), 0);
    } else {
      size = 0;
    }
    if (((presenceBits & 2) == 2)) {
      size = Plus.add(size, (Integer) FieldSizes.dispatchStatic(107442, 2, secondValue));
    }
    if (((presenceBits & 8) == 8)) {
      int number = (Integer) type.dispatch(32889);
      size += (Integer) BatchingMediaProvider.dispatch(329984, 3, number);
    }
    {
      // A list costs the sum of its element sizes plus, when non-empty, one tag byte and the size
      // of the length prefix; for example, elements costing 1 and 2 bytes give dataSize 3 and add
      // 3 + 1 + the prefix size for 3.
      int dataSize = 0;
      for (int i = 0; i < unpackedValues.size(); i = Arith.add(i, 1)) {
        dataSize = Sum.add(dataSize, (Integer) ByteString2.dispatchStatic(241733,
          unpackedValues.get(i).intValue()));
      }
      size = Sum.add(size, dataSize);
      if (!unpackedValues.isEmpty()) {
        size = Sum.add(size, 1);
        size += (Integer) ByteString2.dispatchStatic(241733, dataSize);
      }
      // Recorded even when the list is empty (0), so the write branch can emit the same length
      // prefix without summing again.
      packedVBytes = dataSize;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < packedValues.size(); i = Arith.add(i, 1)) {
        dataSize = Arith.add(dataSize, (Integer) ByteString2.dispatchStatic(241733,
          packedValues.get(i).intValue()));
      }
      size += dataSize;
      if (!packedValues.isEmpty()) {
        size += 1;
        size += (Integer) ByteString2.dispatchStatic(241733, dataSize);
      }
      packedBBytes = dataSize;
    }
    // Text adds the tag size for field 6 plus its length-delimited size in byte form.
    if ((MaskOps.mask(presenceBits, 4) == 4)) {
      ByteString3 textBytes = (ByteString3) dispatch(149647);
      size += Plus.add((Integer) TagSizes.dispatchStatic(157325, 6),
          (Integer) LengthSizes.dispatchStatic(272436, textBytes));
    }
    // Unknown fields collected while parsing are counted so that they are written back out.
    size = Arith.add(size, (Integer) unknownFields.dispatch(176514));
    memoizedSize = size;
    return size;}
default:return super.dispatch(key, args);}}

/**
 * Static counterpart using the same remainder rule; only remainder 13 yields DEFAULT_INSTANCE, and
 * every other code yields null.
 */
public static Object dispatchStatic(int code, Object... args){switch(code % (KEYCODE ^ KeyState.key())){case 13:return DEFAULT_INSTANCE;default:return null;}}

  /**
   * Parses a message from input, reading tags until 0 or until the unknown-field handler returns
   * false; unrecognised tags and unknown enum numbers are copied into a side stream that becomes
   * unknownFields. On both success and failure, the lists are made unmodifiable and the side
   * stream is flushed and captured before the constructor returns or rethrows.
   */
  private IntListMessage(
      CodedInput input,
      ExtensionRegistry2 extensionRegistry) {
    try {
    handle(172679);
    // Bits 0x10 and 0x20 record that a mutable list for field 4 or 5 was created during this
    // parse, so further elements append to it instead of replacing it.
    int mutable_bitField0_ = 0;
    ChunkedByteStream unknownFieldsStream =
        (ChunkedByteStream) 
            ByteString3.dispatchStatic(268616);
    CodedWriter output =
        (CodedWriter) WriterFactory.dispatchStatic(30699, 
            unknownFieldsStream, 1);
    try {
      try {
        boolean done = false;
        while (!done) {
          // A tag is field number << 3 | wire type: 8, 16, 24, 32 and 40 are varints for fields 1
          // to 5, 34 and 42 are packed runs for fields 4 and 5, and 50 is field 6 as bytes.
          int tag = (Integer) input.dispatch(368373);
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised tags go to the handler along with the side writer; a false result ends
            // the loop.
            default: {
              if (!(Boolean) dispatch(322310, input, 
                  output, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              presenceBits = FlagSet.with(presenceBits, 1);
              firstValue = (Integer) input.dispatch(295464);
              break;
            }
            case 16: {
              presenceBits |= 2;
              secondValue = (Integer) input.dispatch(310812);
              break;
            }
            case 24: {
              // Unknown enum numbers are not dropped: the tag and raw value go to the
              // unknown-field stream, and type and bit 8 stay unchanged.
              int rawValue = (Integer) input.dispatch(306975);
              StatusKind value = (StatusKind) StatusKind.forNumber(333822, rawValue);
              if (value == null) {
                output.dispatch(76757, tag);
                output.dispatch(218726, rawValue);
              } else {
                presenceBits |= 8;
                type = value;
              }
              break;
            }
            case 32: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                unpackedValues = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              unpackedValues.add((Integer) input.dispatch(130473));
              break;
            }
            case 34: {
              // Packed run: the length sets a temporary read limit, elements are read while bytes
              // remain, then the previous limit is restored; a zero-length run creates no list, so
              // field 4 keeps its earlier value.
              int length = (Integer) input.dispatch(65244);
              int limit = (Integer) input.dispatch(349171, length);
              if (MaskOps.mask(mutable_bitField0_, 0x00000010) != 0x00000010 && (Integer) input.dispatch(345332) > 0) {
                unpackedValues = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              while ((Integer) input.dispatch(46046) > 0) {
                unpackedValues.add((Integer) input.dispatch(57570));
              }
              input.dispatch(207201, limit);
              break;
            }
            case 40: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                packedValues = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000020;
              }
              packedValues.add((Integer) input.dispatch(280116));
              break;
            }
            case 42: {
              // Same packed-run handling for field 5; single elements under tag 40 and runs under
              // tag 42 both append to packedValues.
              int length = (Integer) input.dispatch(3852);
              int limit = (Integer) input.dispatch(46048, length);
              if (!(((mutable_bitField0_ & 0x00000020) == 0x00000020)) && (Integer) input.dispatch(310799) > 0) {
                packedValues = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000020;
              }
              while ((Integer) input.dispatch(176504) > 0) {
                packedValues.add((Integer) input.dispatch(341508));
              }
              input.dispatch(207201, limit);
              break;
            }
            case 50: {
              ByteString3 bs = (ByteString3) input.dispatch(268596);
              presenceBits = FlagSet.with(presenceBits, 4);
              // Stored in byte form; the String accessor decodes it on demand.
              text = bs;
              break;
            }
          }
        }
      } catch (Exception e) {
        // Read errors are tagged with this partly filled message; other IOExceptions are wrapped
        // as a ReadException in the same way, and anything else is rethrown unchanged.
        if (e instanceof ReadException) {
          ReadException readError = (ReadException) e;
          readError.unfinishedMessage = this;
          throw readError;
        }
        if (e instanceof IOException) {
          ReadException wrapped = new ReadException(e.getMessage());
          wrapped.unfinishedMessage = this;
          throw wrapped;
        }
        throw e;
      }
    } catch (Throwable e) {
      // Freeze the lists and flush the unknown fields before rethrowing
      if (BitMask.of(mutable_bitField0_, 0x00000010) == 0x00000010) {
        unpackedValues = Collections.unmodifiableList(unpackedValues);
      }
      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
        packedValues = Collections.unmodifiableList(packedValues);
      }
      try {
        output.dispatch(107437);
      } catch (Throwable t) {
        // If the flush throws something other than an IOException, the bytes captured so far
        // become unknownFields and that throwable replaces the original one; an IOException from
        // the flush is ignored.
        if (!(t instanceof IOException)) {
          unknownFields = (ByteString3) unknownFieldsStream.dispatch(30697);
          throw t;
        }
      }
      unknownFields = (ByteString3) unknownFieldsStream.dispatch(122785);
      dispatch(26860);
      throw e;
    }
    // Normal completion repeats the same freezing and flushing as the failure path.
    if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
      unpackedValues = Collections.unmodifiableList(unpackedValues);
    }
    if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
      packedValues = Collections.unmodifiableList(packedValues);
    }
    try {
      output.dispatch(245569);
    } catch (Throwable t) {
      if (!(t instanceof IOException)) {
        unknownFields = (ByteString3) unknownFieldsStream.dispatch(310798);
        throw t;
      }
    }
    unknownFields = (ByteString3) unknownFieldsStream.dispatch(322309);
    dispatch(226384);
    } catch (Throwable e) {
      // Passes checked exceptions on unchanged, without wrapping them.
      throw rethrow(e);
    }
  }

  public IntListMessage(CodedInput input, ExtensionRegistry2 extensionRegistry, AccessMarker tag) {
    this(input, extensionRegistry);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    // Every instance operation goes through handle under the same remainder rule.
    return handle(code, args);
  }

  @Override
  public final boolean isInitialized(){return (Boolean) handle(67531);}

  // Throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so any Throwable leaves as it is, while the return type lets
    // callers write throw rethrow(e).
    throw (T) thrown;
  }
}
