/*
 * Holds a message with two optional int fields, each guarded by a bit in bitField0, plus preserved
 * unknown fields. The stream constructor reads tags until end of input or an unhandled tag, and
 * copies other data into a writer over a chunked stream. It then turns that stream into
 * unknownFields whether parsing succeeded or failed. dispatch79 answers field reads, presence
 * checks, reset, serialization, size and initialization queries by opcode, and delegates unknown
 * opcodes to the superclass.
 */
package app.core;

import java.io.IOException;

import app.core.Cqi;

@KeepMarker4
public final class ProtoRecord extends AbstractRecord2 implements Tagged {
  @KeepMarker4
  public static Dispatchable143<ProtoRecord> PARSER = new ResultFactory3();

  private ProtoRecord(boolean defaultMarker) {
    this.unknownFields = ByteString3.EMPTY;
  }

  public int bitField0;
  public int firstValue;
  public int lastValue;
  public final ByteString3 unknownFields;
  /**
   * Initialization cache: -1 means not yet checked, 0 means false, 1 means true.
   */
  public byte memoizedIsInitialized = -1;
  /**
   * -1 means the serialized size has not been computed yet; case 3009 fills it once.
   */
  public int memoizedSerializedSize = -1;
  public static final ProtoRecord DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ProtoRecord(true);
    DEFAULT_INSTANCE.dispatch79(153494);
  }

  private ProtoRecord(CodedInput input, Cqi registry) {
    boolean done = false;
    dispatch79(153494);
    ChunkedByteStream output = (ChunkedByteStream)ByteString3.dispatchStatic(268616);
    CodedWriter writer = (CodedWriter)AppEvent.wrapStream(30699, output, 1);
    Throwable failure = null;

    try {
      while(!done) {
        // Tag 0 means end of input; under the protobuf wire format, 8 is field 1 and 16 is field
        // 2, both varints (field << 3 | 0).
        int tag = (Integer)input.invoke(353025);
        switch(tag) {
        case 0:
          done = true;
          break;
        default:
          // Other tags go to the unknown-field handler; a false return ends parsing.
          if (!((Boolean)this.invoke(322310, input, writer, registry, tag))) {
            done = true;
          }
          break;
        case 8:
          this.bitField0 |= 1;
          this.firstValue = (Integer)input.invoke(268605);
          break;
        case 16:
          this.bitField0 = ListenerForwarder.unionBits(this.bitField0, 2);
          this.lastValue = (Integer)input.invoke(172680);
        }
      }
    } catch (Throwable caught) {
      // Failures carry this partially read record in detail, and IOExceptions are wrapped as
      // ReadException.
      if (caught instanceof ReadException) {
        ((ReadException)caught).detail = this;
        failure = caught;
      } else if (caught instanceof IOException) {
        ReadException wrapped = new ReadException(caught.getMessage());
        wrapped.detail = this;
        failure = wrapped;
      } else {
        failure = caught;
      }
    }

    // On failure the writer is still flushed and unknownFields captured, and only then is the
    // original failure rethrown.
    if (failure != null) {
      try {
        writer.invoke(65230);
      } catch (Throwable flushError) {
        if (!(flushError instanceof IOException)) {
          // A non-IO flush error still captures unknownFields and replaces the original failure.
          this.unknownFields = (ByteString3)output.dispatch(138133);
          throw sneakyThrow(flushError);
        }
      }
      this.unknownFields = (ByteString3)output.dispatch(306961);
      this.invoke(368353);
      throw sneakyThrow(failure);
    }

    try {
      writer.invoke(134296);
    } catch (Throwable flushError) {
      if (!(flushError instanceof IOException)) {
        this.unknownFields = (ByteString3)output.dispatch(176503);
        throw sneakyThrow(flushError);
      }
    }
    this.unknownFields = (ByteString3)output.dispatch(318472);
    this.invoke(141970);
  }

  public ProtoRecord(CodedInput input, Cqi registry, AccessMarker marker) {
    // Public forwarding constructor; the AccessMarker argument is ignored.
    this(input, registry);
  }

  private ProtoRecord(MessageLiteBuilder builder) {
    super(builder);
    this.unknownFields = builder.defaultInstance;
  }

  public ProtoRecord(MessageLiteBuilder builder, AccessMarker marker) {
    this(builder);
  }

  private Object dispatch79(int opcode, Object... args) {
    Object result = null;
    int caseId = opcode % (0x4f9f5f50 ^ KeyState.key());
    switch(caseId) {
    case 3:
      result = this.lastValue;
      break;
    case 4:
      result = this.firstValue;
      break;
    case 5:
      result = (this.bitField0 & 2) == 2;
      break;
    case 6:
      // Presence bits: 1 stands for firstValue and 2 for lastValue.
      result = IndexCheck.and(this.bitField0, 1) == 1;
      break;
    case 14:
      this.firstValue = 0;
      this.lastValue = 0;
      break;
    case 912:
      result = (Payload4)parserOf(356856, this);
      break;
    case 1441: {
      CodedWriter writer = (CodedWriter)args[0];
      ((Integer)this.invoke(237066)).intValue();
      // Only fields whose presence bit is set are written, as field numbers 1 and 2, followed by
      // the unknown field bytes.
      if (IndexCheck.and(this.bitField0, 1) == 1) {
        int value = this.firstValue;
        writer.invoke(299294, 1, value);
      }

      if ((this.bitField0 & 2) == 2) {
        int value = this.lastValue;
        writer.invoke(141977, 2, value);
      }

      writer.invoke(65242, this.unknownFields);
      break;
    }
    case 1794:
      result = (Payload4)AnimationResources.createInstance(149645);
      break;
    case 2302: {
      int state = this.memoizedIsInitialized;
      // With no required fields, the first query stores 1 and returns true; a stored 0 would still
      // yield false.
      if (state != 1) {
        if (state == 0) {
          result = false;
        } else {
          this.memoizedIsInitialized = 1;
          result = true;
        }
      } else {
        result = true;
      }
      break;
    }
    case 2402:
      result = PARSER;
      break;
    case 3009: {
      int size = this.memoizedSerializedSize;
      // Sums each present field's encoded size and the unknown fields' size, then caches the total
      // so later queries skip the work.
      if (size == -1) {
        int total = 0;
        if (BitOps.and(this.bitField0, 1) == 1) {
          int value = this.firstValue;
          total = IntAdder.add(0, (Integer)NamedValue.createInstance(107442, 1, value));
        }

        if (BitOps.and(this.bitField0, 2) == 2) {
          int value = this.lastValue;
          total += ((Integer)NamedValue.createInstance(107442, 2, value)).intValue();
        }

        size = IntAccumulator.add(total, (Integer)this.unknownFields.invoke(107448));
        this.memoizedSerializedSize = size;
      }
      result = size;
      break;
    }
    case 3635:
      result = DEFAULT_INSTANCE;
      break;
    default:
      // Unhandled opcodes go to the superclass with the already reduced caseId, not the original
      // opcode.
      return super.invoke(caseId, args);
    }

    return result;
  }

  public static Object parserOf(int opcode, Object... args) {
    Object result;
    switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
    case 13:
      result = DEFAULT_INSTANCE;
      break;
    case 15: {
      ProtoRecord record = (ProtoRecord)args[0];
      Payload4 builder = (Payload4)AnimationResources.createInstance(149645);
      // Passes the record to a fresh builder through dispatch and returns what that call returns.
      result = (Payload4)builder.dispatch(260924, record);
      break;
    }
    default:
      return null;
    }
    return result;
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return this.dispatch79(opcode, args);
  }

  @Override
  public final boolean isInitialized() {
    return (Boolean)this.dispatch79(205663);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
