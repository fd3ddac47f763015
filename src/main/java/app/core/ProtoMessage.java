/*
 * Holds a protocol-buffer message with five optional fields (three ints, the enum kind and an
 * EventBatch) and two repeated lists of nested messages of the same type. The parsing constructor
 * reads tags from a CodedInput until tag 0 or until the fallback handler declines a tag. It sets
 * presence bits in bitField and copies unrecognized data into unknownFields. dispatchInstance
 * selects instance operations by code, including defaults, writing, sizing and the initialization
 * check, and it caches the size and the check result.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep2
public final class ProtoMessage extends AbstractRecord2 implements BindableTarget {

  /**
   * Parses every nested element of messages and attachments; because it is not final, reassigning
   * it changes how those lists are read.
   */
  @Keep2
  public static Dispatchable143<ProtoMessage> PARSER =
          new ProtoMessageParser();

  public static final ProtoMessage defaultInstance = new ProtoMessage(true);

  /**
   * Presence bits, as the write checks show: 1 timestamp, 2 sequence, 4 kind, 8 metadata, 16
   * priority.
   */
  public int bitField;
  public int timestamp;

  public int sequence;

  public TypeTag kind;

  public EventBatch metadata;

  public int priority;

  @Keep2
  public List<ProtoMessage> messages;

  @Keep2
  public List<ProtoMessage> attachments;

  /**
   * Bytes of fields this class does not recognize, written after the known fields and counted in
   * the size.
   */
  public final ByteString3 unknownFields;
  /**
   * Cached check result: -1 not computed, 0 false, 1 true.
   */
  public byte memoizedIsInitialized = -1;
  public int memoizedSize = -1;

  private ProtoMessage(CodedInput input, ExtensionRegistry2 registry) {
    try {
      // Makes the same call the static block makes on defaultInstance, before any tag is read.
      this.dispatchInstance(49892);
      ChunkedByteStream unknownFieldsOutput = (ChunkedByteStream) ByteString3.dispatchStatic(268616);
      CodedWriter output = (CodedWriter) ProtoHelper.dispatchStatic(30699, unknownFieldsOutput, 1);

      // Records which lists this parse allocated: 32 for messages, 64 for attachments.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          try {
            int tag = (Integer) input.dispatch(21);
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), and the other cases follow the
              // same scheme, so 34 is field 4 with wire type 2.
              case 8:
                {
                  bitField |= 1;
                  timestamp = (Integer) input.dispatch(165006);
                  break;
                }
              case 16:
                {
                  bitField = BitSetter.set(bitField, 2);
                  sequence = (Integer) input.dispatch(207213);
                  break;
                }
              case 24:
                {
                  int rawValue = (Integer) input.dispatch(249420);
                  TypeTag value = (TypeTag) TypeTag.dispatchStatic(218712, rawValue);
                  // A number that TypeTag does not know is written to the unknown-field buffer as
                  // a tag and raw value, and kind stays unset.
                  if (value == null) {
                    output.dispatch(249422, tag);
                    output.dispatch(230237, rawValue);
                  } else {
                    bitField = BitJoiner.join(bitField, 4);
                    kind = value;
                  }
                  break;
                }
              case 34:
                {
                  EventBatchBuilder subBuilder = null;
                  // A second occurrence of field 4 is parsed and then passed to a builder made
                  // from the earlier value, which is rebuilt instead of being replaced.
                  if ((bitField & 8) == 8) {
                    subBuilder = (EventBatchBuilder) EventBatch.dispatchStatic(103636, metadata);
                  }
                  metadata = (EventBatch) input.dispatch(341504, EventBatch.parser, registry);
                  if (subBuilder != null) {
                    subBuilder.dispatch(176514, metadata);
                    metadata = (EventBatch) subBuilder.dispatch(69076);
                  }
                  bitField |= 8;
                  break;
                }
              case 40:
                {
                  bitField = BitSetter.set(bitField, 16);
                  priority = (Integer) input.dispatch(199539);
                  break;
                }
              case 50:
                {
                  // The list is created at the first element, so without field 6 the message keeps
                  // the list it had before reading.
                  if (BitMask.mask(mutable_bitField0_, 32) != 32) {
                    messages = new ArrayList<ProtoMessage>();
                    mutable_bitField0_ = BitJoiner.join(mutable_bitField0_, 32);
                  }
                  messages.add(
                      (ProtoMessage) input.dispatch(72914, PARSER, registry));
                  break;
                }
              case 58:
                {
                  if ((mutable_bitField0_ & 64) != 64) {
                    attachments = new ArrayList<ProtoMessage>();
                    mutable_bitField0_ = BitSetter.set(mutable_bitField0_, 64);
                  }
                  attachments.add(
                      (ProtoMessage) input.dispatch(203372, PARSER, registry));
                  break;
                }
              default:
                {
                  // A false result from the fallback handler ends reading.
                  if (!(Boolean) dispatch(26861, input, output, registry, tag)) {
                    done = true;
                  }
                  break;
                }
            }
          } catch (ReadException e) {
            // The partly built message is attached so callers can see what was read before the
            // failure.
            e.detail = this;
            throw e;
          } catch (IOException e) {
            // Other I/O errors become ReadException with the same message, so both catches report
            // one type.
            ReadException pe = new ReadException(e.getMessage());
            pe.detail = this;
            throw pe;
          }
        }
      } catch (Throwable e) {
        // Cleanup when reading failed; the error is passed on afterwards.
        if (IndexCheck.and(mutable_bitField0_, 32) == 32) {
          messages = Collections.unmodifiableList(messages);
        }
        if ((mutable_bitField0_ & 64) == 64) {
          attachments = Collections.unmodifiableList(attachments);
        }
        try {
          // If flushing fails with an IOException it is ignored; any other error still sets
          // unknownFields before it is thrown.
          output.dispatch(341494);
        } catch (IOException ignored) {
        } catch (Throwable t) {
          unknownFields = (ByteString3) unknownFieldsOutput.dispatch(3838);
          throw t;
        }
        unknownFields = (ByteString3) unknownFieldsOutput.dispatch(222547);
        dispatch(134296);
        throw e;
      }
      // Lists that were filled are wrapped as unmodifiable, so the finished message cannot be
      // changed through them.
      if (BitFilter.filter(mutable_bitField0_, 32) == 32) {
        messages = Collections.unmodifiableList(messages);
      }
      if ((mutable_bitField0_ & 64) == 64) {
        attachments = Collections.unmodifiableList(attachments);
      }
      try {
        output.dispatch(141970);
      } catch (IOException ignored) {
      } catch (Throwable t) {
        unknownFields = (ByteString3) unknownFieldsOutput.dispatch(172666);
        throw t;
      }
      unknownFields = (ByteString3) unknownFieldsOutput.dispatch(353005);
      dispatch(1);
    } catch (Throwable undeclared$) {
      // rethrow$ lets checked exceptions leave a constructor that declares none.
      throw rethrow$(undeclared$);
    }
  }

  public ProtoMessage(CodedInput input, ExtensionRegistry2 registry, AccessMarker marker) {
    this(input, registry);
  }


  static {
    defaultInstance.dispatchInstance(49892);
  }




  /**
   * Code 10 returns defaultInstance, code 12 gives the prototype to a new TaggedRecord builder,
   * and other codes return null.
   */
  public static Object
      dispatchStatic(int code, Object... args) {
    ProtoMessage prototype;
    switch (code % (0x4f9f5f50 ^ KeyState.get())) {
      case 10:
        return defaultInstance;
      case 12:
        prototype = (ProtoMessage) args[0];
        return (MessageBuilder11) ((MessageBuilder11) TaggedRecord
            .create(257089)).dispatch(306968, prototype);
    }
    return null;
  }

  private ProtoMessage(
          MessageBuilderBase builder) {
    super(builder);
    // Only unknownFields is copied here; no field value or presence bit is set.
    this.unknownFields = builder.unknownFields;
  }

  public ProtoMessage(MessageBuilderBase builder, AccessMarker marker) {
    this(builder);
  }

  /**
   * Used only for defaultInstance; the flag just selects this overload.
   */
  private ProtoMessage(boolean noInit) {
    this.unknownFields = ByteString3.EMPTY;
  }

  @Override
  public final boolean isInitialized() {
    return (Boolean) dispatchInstance(316936);
  }

  // Codes are reduced modulo a runtime key before they are matched.
  private Object dispatchInstance(int code, Object... args){
    CodedWriter output;
    int reducedCode = code % (0x4f9f5f50 ^ KeyState.get());
// Unmatched codes go to AbstractRecord2 already reduced.
switch (reducedCode) {
  case 3:
    return (bitField & 8) == 8;
  // Resets every field value to its default but leaves bitField unchanged.
  case 11:
    timestamp = 0;
    sequence = 0;
    kind = TypeTag.DEFAULT;
    metadata = (EventBatch) EventBatch.dispatchStatic(142004);
    priority = 0;
    messages = Collections.emptyList();
    attachments = Collections.emptyList();
    return null;
  case 912:
    return (MessageBuilder11)
            dispatchStatic(34545, this);
  // Writes the present fields in order 1 to 5, then every element of each list, then the unknown
  // bytes, in the same order that case 3009 sums sizes.
  case 1441:
    output = (CodedWriter) args[0];
    ((Integer) this.dispatch(121956)).intValue();
    if (BitMask.mask(bitField, 1) == 1) {
      output.dispatch(329990, 1, timestamp);
    }
    if (BitFilter.filter(bitField, 2) == 2) {
      output.dispatch(118955, 2, sequence);
    }
    if (((bitField & 4) == 4)) {
      // kind is written as the integer its dispatch returns.
      output.dispatch(329988, 3, (int)kind.dispatch(359034));
    }
    if (BitMask.mask(bitField, 8) == 8) {
      output.dispatch(115120, 4, metadata);
    }
    if (((bitField & 16) == 16)) {
      output.dispatch(115118, 5, priority);
    }
    for (int i = 0; i < messages.size(); i = IntSum.add(i, 1)) {
      output.dispatch(99772, 6, messages.get(i));
    }
    for (int i = 0; i < attachments.size(); ++i) {
      output.dispatch(165001, 7, attachments.get(i));
    }
    output.dispatch(115123, unknownFields);
    return null;
  case 1794:
    return (MessageBuilder11) TaggedRecord.create(257089);
  case 2402:
    return PARSER;
  // Returns the cache unless it holds -1; otherwise it sums each present field, each list element
  // and the unknown bytes.
  case 3009:
    int size = memoizedSize;
    if (size != -1) { return size; }
    size = 0;
    if (BitMask.mask(bitField, 1) == 1) {
      size += (int)ArithmeticKt
            .dispatchStatic(107442,
                  1, timestamp);
    }
    if (IndexCheck.and(bitField, 2) == 2) {
      size += (int)ArithmeticKt
            .dispatchStatic(107442,
                  2, sequence);
    }
    if (BitMask.mask(bitField, 4) == 4) {
      int kindValue = (int)this.kind.dispatch(167184);
      size = IntSum.add(size, (int)EnumFieldSize
            .dispatchStatic(329984,
                  3, kindValue));
    }
    if (((bitField & 8) == 8)) {
      size += (int)SizeHelper
            .dispatchStatic(49883, 4, metadata);
    }
    if (BitMask.mask(bitField, 16) == 16) {
      size = IntAdder.add(size, (int)ArithmeticKt
            .dispatchStatic(107442, 5, priority));
    }
    for (int i = 0; i < messages.size(); i = IntAdder.add(i, 1)) {
      size += (int)SizeHelper
            .dispatchStatic(49883, 6, messages.get(i));
    }
    for (int i = 0; i < attachments.size(); ++i) {
      size = Accumulator.add(size, (int)SizeHelper
            .dispatchStatic(49883, 7, attachments.get(i)));
    }
    size = Accumulator.add(size, (int)unknownFields.dispatch(291624));
    // Nothing in this class resets the cache, so later changes to the public fields do not update
    // it.
    memoizedSize = size;
    return size;
  case 3635:
    return defaultInstance;
  case 2302:
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) { return true; }
    if (isInitialized == 0) { return false; }
    // Metadata is checked only when this call reports it is present, and then every nested
    // message; the first failure caches 0.
    if ((boolean)dispatch(249408) &&
              !metadata.isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < messages.size(); ++i) {
      if (!messages.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < attachments.size(); i = IntAdder.add(i, 1)) {
      if (!attachments.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
} return super.dispatch(reducedCode, args);}

  @Override
  public Object dispatch(int arg1, Object... args0) {
    return dispatchInstance(arg1, args0);
  }

  /**
   * Its declared RuntimeException return allows writing throw rethrow$(...), and the unchecked
   * cast rethrows the original throwable unchanged.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
