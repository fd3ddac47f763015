/*
 * Holds one message of a tag-based binary format with scalar fields, repeated integer lists and
 * singular and repeated nested messages, and implements parsing, writing, size computation and
 * initialization checks for it. The private parsing constructor reads tags until the input ends,
 * fills fields and presence bits, makes the lists unmodifiable and keeps unrecognized fields as
 * raw bytes. Other operations are selected in handle by an integer opcode, reduced modulo a value
 * mixed with a runtime key; codes it does not match go to the superclass. The write case emits
 * packed-list lengths that only the size case stores, so a size computation has to precede a write
 * for those lengths to be meaningful. The initialization check walks every nested message and
 * memoizes its answer in a byte.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class MessageType extends ExtendableMessage<MessageType>
    implements StateOwner {
  /**
   * Shared parser instance, public and non-final; dispatchStatic uses it to parse from a stream
   * and handle returns it for one opcode.
   */
  @KeepMarker4
  public static Dispatchable143<MessageType> PARSER =
      new MessageTypeParser();

  /**
   * Built by the noInit constructor, so only unknownFields is set at construction; the static
   * block below finishes it before any other use.
   */
  public static final MessageType DEFAULT_INSTANCE = new MessageType(true);

  /**
   * Byte length of the packed ints payload; -1 until the size case stores it, and the write case
   * emits it as the length prefix.
   */
  public int packedKSize = -1;

  public int packedQSize = -1;

  public int packedLSize = -1;

  /**
   * Memo for the initialization check: -1 not yet decided, 0 known false, 1 known true.
   */
  public byte memoizedIsInitialized = -1;

  /**
   * Cached serialized size; -1 means not computed, and once set it is returned without
   * recomputation.
   */
  public int memoizedSerializedSize = -1;

  /**
   * Raw bytes of fields the parser did not recognize, written back last by the write case and
   * counted by the size case.
   */
  public final ByteString3 unknownFields;

  @KeepMarker4
  public List<Integer> ints;

  @KeepMarker4
  public List<ProtoEnvelope> subMessages;

  @KeepMarker4
  public List<EventBatch> groups;

  @KeepMarker4
  public List<Integer> qInts;

  @KeepMarker4
  public List<ConfigMessage> nestedA;

  @KeepMarker4
  public List<RecordMessage> nestedB;

  @KeepMarker4
  public List<PageIndex> nestedC;

  @KeepMarker4
  public List<ShardConfig> nestedD;

  @KeepMarker4
  public List<ProtoMessage4> nestedE;

  @KeepMarker4
  public List<Integer> lInts;

  @KeepMarker4
  public List<Integer> gInts;

  /**
   * Presence bits for the singular fields: 1 fieldP, 2 fieldQ, 4 fieldI, 8 subMessage, 16
   * extension; writing and sizing skip a field whose bit is clear.
   */
  public int bitField0;

  /**
   * Set to 6 by the default-value case while its presence bit stays clear, so the writer leaves it
   * out until it is read or set.
   */
  public int fieldP;

  public int fieldQ;

  public int fieldI;

  public ProtoMessageList subMessage;

  public ItemListMessage extension;

  static {
    // Runs a handle call on the default instance once, when the class is initialized, before it is
    // handed out.
    DEFAULT_INSTANCE.handle(180361);
  }

  /**
   * Builder-based construction; the unknown fields are taken from the builder's defaultInstance
   * field rather than from a parse.
   */
  @KeepMarker4
  private MessageType(AbstractMessageBuilder<MessageType, ?> builder) {
    super(builder);
    this.unknownFields = ((MessageLiteBuilder) builder).defaultInstance;
  }

  /**
   * Public entry point for builders; the marker is ignored and only restricts who can reach the
   * constructor.
   */
  public MessageType(AbstractMessageBuilder builder, AccessMarker marker) {
    this(builder);
  }

  // Parses the message field by field from the coded input.
  private MessageType(
      CodedInput input,
      ExtensionRegistry2 extensionRegistry) {
    try {
      // Runs a handle call on this object before any field is read, so parsed values are written
      // over whatever that call sets.
      handle(180361);
      // Unrecognized fields are copied into this stream through the writer below and become
      // unknownFields when parsing ends, on success or failure.
      ChunkedByteStream unknownFieldsStream =
          (ChunkedByteStream) ByteString3.dispatchStatic(268616);
      CodedWriter output =
          (CodedWriter) WriterFactory.dispatchStatic(30699, unknownFieldsStream, 1);
      boolean done = false;
      // Local bits marking which repeated lists this parse has already replaced with a fresh
      // ArrayList, so each is created once, on its first element, and only those are wrapped
      // unmodifiable at the end.
      int mutable_bitField0_ = 0;
      try {
        try {
          // The dispatch calls throw undeclared; this lets the checked catch clauses compile.
          if (false) {
            throw (ReadException) null;
          }
          // Ends either on tag 0 or when the unknown-field handler in the default case returns
          // false.
          while (!done) {
            int tag = (Integer) input.dispatch(7695);
            switch (tag) {
              // A tag of 0 is never a valid field key, so it ends the loop.
              case 0:
                done = true;
                break;
              // Tags combine field number and wire type as number times 8 plus type: 8 is field 1
              // with type 0, so this reads fieldP and sets presence bit 1.
              case 8: {
                bitField0 = OrOperator.apply(bitField0, 1);
                fieldP = (Integer) input.dispatch(191865);
                break;
              }
              // Field 2 unpacked (16 = 2*8+0): one value per tag appended to ints; the list is
              // created under bit 32 on first use.
              case 16: {
                if ((mutable_bitField0_ & 32) != 32) {
                  ints =
                      new ArrayList<Integer>();
                  mutable_bitField0_ |= 32;
                }
                ints.add(((Integer) input.dispatch(65244)).intValue());
                break;
              }
              // Field 2 packed (18 = 2*8+2): a length is read, a limit is pushed for it, values
              // are read while bytes remain, then the saved limit is restored with the value the
              // push returned.
              case 18: {
                final int length = (Integer) input.dispatch(364530);
                final int limit = (Integer) input.dispatch(257083, length);
                // Allocates only when the list is not yet this parse's own and the packed run is
                // not empty.
                if (MaskTest.apply(mutable_bitField0_, 32) != 32
                    && (Integer) input.dispatch(168830) > 0) {
                  ints =
                      new ArrayList<Integer>();
                  mutable_bitField0_ = OrOperator.apply(mutable_bitField0_, 32);
                }
                while ((Integer) input.dispatch(95927) > 0) {
                  ints.add(
                      ((Integer) input.dispatch(115125)).intValue());
                }
                input.dispatch(69069, limit);
                break;
              }
              // Field 3 (24 = 3*8) fills fieldQ and presence bit 2.
              case 24: {
                bitField0 = FlagSetter.apply(bitField0, 2);
                fieldQ = (Integer) input.dispatch(222561);
                break;
              }
              // Field 4 (32 = 4*8) fills fieldI and presence bit 4.
              case 32: {
                bitField0 = FlagSetter.apply(bitField0, 4);
                this.fieldI = (Integer) input.dispatch(188028);
                break;
              }
              // Field 5 (42 = 5*8+2): each occurrence parses one ProtoEnvelope with its own parser
              // and the same extension registry, and appends it.
              case 42: {
                if ((8 & mutable_bitField0_) != 8) {
                  subMessages =
                      new ArrayList<ProtoEnvelope>();
                  mutable_bitField0_ |= 8;
                }
                subMessages.add(
                    (ProtoEnvelope) input.dispatch(
                        349178,
                        ProtoEnvelope.PARSER,
                        extensionRegistry));
                break;
              }
              // Field 6 (50 = 6*8+2) appends EventBatch entries; list bit 16 here is independent
              // of presence bit 16 in bitField0.
              case 50: {
                if ((mutable_bitField0_ & 16) != 16) {
                  groups =
                      new ArrayList<EventBatch>();
                  mutable_bitField0_ = OrOperator.apply(mutable_bitField0_, 16);
                }
                groups.add(
                    (EventBatch) input.dispatch(
                        76751,
                        EventBatch.parser,
                        extensionRegistry));
                break;
              }
              // Field 7 unpacked (56 = 7*8); case 58 below is the packed form of the same list,
              // and both share bit 64.
              case 56: {
                if ((mutable_bitField0_ & 64) != 64) {
                  qInts =
                      new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000040;
                }
                qInts.add(((Integer) input.dispatch(138147)).intValue());
                break;
              }
              // Same limit push, read-while-remaining and restore steps as the packed case for
              // ints.
              case 58: {
                final int length = (Integer) input.dispatch(184191);
                final int limit = (Integer) input.dispatch(333823, length);
                if ((mutable_bitField0_ & 64) != 64
                    && (Integer) input.dispatch(99764) > 0) {
                  qInts =
                      new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000040;
                }
                while ((Integer) input.dispatch(19187) > 0) {
                  qInts.add(
                      ((Integer) input.dispatch(168843)).intValue());
                }
                input.dispatch(69069, limit);
                break;
              }
              // Fields 8 to 13 (tags 66, 74, 82, 90, 106) are repeated messages, each appended
              // after parsing with its type's parser; field 12 has no case and falls to the
              // default handler.
              case 66: {
                if (AndOperator.apply(mutable_bitField0_, 128) != 128) {
                  nestedA =
                      new ArrayList<ConfigMessage>();
                  mutable_bitField0_ |= 0x00000080;
                }
                nestedA.add(
                    (ConfigMessage) input.dispatch(
                        69077,
                        ConfigMessage.PARSER,
                        extensionRegistry));
                break;
              }
              case 74: {
                if ((mutable_bitField0_ & 256) != 256) {
                  nestedB =
                      new ArrayList<RecordMessage>();
                  mutable_bitField0_ |= 256;
                }
                nestedB.add(
                    (RecordMessage) input.dispatch(
                        57566,
                        RecordMessage.PARSER,
                        extensionRegistry));
                break;
              }
              case 82: {
                if (BitIntersect.apply(mutable_bitField0_, 512) != 512) {
                  nestedC =
                      new ArrayList<PageIndex>();
                  mutable_bitField0_ = FlagSetter.apply(mutable_bitField0_, 512);
                }
                nestedC.add(
                    (PageIndex) input.dispatch(11, PageIndex.parser, extensionRegistry));
                break;
              }
              case 90: {
                if ((mutable_bitField0_ & 1024) != 1024) {
                  nestedD =
                      new ArrayList<ShardConfig>();
                  mutable_bitField0_ = BitUnion.apply(mutable_bitField0_, 1024);
                }
                nestedD.add(
                    (ShardConfig) input.dispatch(130469, ShardConfig.parser, extensionRegistry));
                break;
              }
              case 106: {
                if ((0x800 & mutable_bitField0_) != 2048) {
                  nestedE =
                      new ArrayList<ProtoMessage4>();
                  mutable_bitField0_ = FlagSetter.apply(mutable_bitField0_, 2048);
                }
                nestedE.add(
                    (ProtoMessage4) input.dispatch(241742, ProtoMessage4.PARSER, extensionRegistry));
                break;
              }
              // Field 16 unpacked: 128 = 16*8, the first tag value that needs two varint bytes.
              case 128: {
                if ((mutable_bitField0_ & 4096) != 4096) {
                  lInts =
                      new ArrayList<Integer>();
                  mutable_bitField0_ = OrOperator.apply(mutable_bitField0_, 4096);
                }
                lInts.add(((Integer) input.dispatch(230235)).intValue());
                break;
              }
              // Field 16 packed (130 = 16*8+2), read with the same limit handling as the other
              // packed lists.
              case 130: {
                final int length = (Integer) input.dispatch(42222);
                final int limit = (Integer) input.dispatch(368356, length);
                if ((mutable_bitField0_ & 4096) != 4096
                    && (Integer) input.dispatch(130460) > 0) {
                  lInts =
                      new ArrayList<Integer>();
                  mutable_bitField0_ = BitUnion.apply(mutable_bitField0_, 4096);
                }
                while ((Integer) input.dispatch(72905) > 0) {
                  lInts.add(
                      ((Integer) input.dispatch(30711)).intValue());
                }
                input.dispatch(69069, limit);
                break;
              }
              // Field 30 (242 = 30*8+2) is a singular message: if presence bit 8 is already set, a
              // builder is taken from the earlier value, given the newly parsed one, and its
              // result replaces the field, so repeated occurrences are combined through that
              // builder.
              case 242: {
                ProtoMessageListBuilder subBuilder = null;
                if ((bitField0 & 8) == 8) {
                  subBuilder = (ProtoMessageListBuilder) ProtoMessageList.staticDispatch(203374, subMessage);
                }
                this.subMessage =
                    (ProtoMessageList)
                    input.dispatch(
                        23033, ProtoMessageList.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.dispatch(65237, this.subMessage);
                  this.subMessage = (ProtoMessageList) subBuilder.dispatch(130464);
                }
                // Marks subMessage present whether or not a previous value was combined.
                bitField0 |= 0x00000008;
                break;
              }
              // Field 31 unpacked (248 = 31*8); 250 is its packed form.
              case 248: {
                if (AndOperator.apply(mutable_bitField0_, 16384) != 16384) {
                  gInts =
                      new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x4000;
                }
                gInts.add(((Integer) input.dispatch(7689)).intValue());
                break;
              }
              case 250: {
                final int length = (Integer) input.dispatch(368367);
                final int limit = (Integer) input.dispatch(49885, length);
                if ((mutable_bitField0_ & 16384) != 16384
                    && (Integer) input.dispatch(372191) > 0) {
                  gInts =
                      new ArrayList<Integer>();
                  mutable_bitField0_ = OrOperator.apply(mutable_bitField0_, 16384);
                }
                while ((Integer) input.dispatch(49883) > 0) {
                  gInts.add(
                      ((Integer) input.dispatch(287790)).intValue());
                }
                // Restores the limit returned by the push above before the loop continues.
                input.dispatch(141972, limit);
                break;
              }
              // Field 32 (258 = 32*8+2), singular message handled like field 30 but with presence
              // bit 16.
              case 258: {
                ItemListMessageBuilder subBuilder = null;
                if (AndOperator.apply(bitField0, 16) == 16) {
                  subBuilder = (ItemListMessageBuilder) ItemListMessage.dispatchStatic(333831, extension);
                }
                this.extension =
                    (ItemListMessage)
                    input.dispatch(
                        23033, ItemListMessage.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.dispatch(253250, extension);
                  extension = (ItemListMessage) subBuilder.dispatch(149649);
                }
                bitField0 = OrOperator.apply(bitField0, 16);
                break;
              }
              // Any other tag goes to the inherited handler along with the unknown-field writer; a
              // false result stops the loop.
              default: {
                if (!(Boolean) dispatch(310799, input, output, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (ReadException e) {
          // Attaches this partly filled object so the caller of the parse can reach the fields
          // read before the failure.
          e.unfinishedMessage = this;
          throw e;
        } catch (IOException e) {
          // Converts a plain IOException to ReadException, keeping only its message, so callers
          // see a single exception type carrying the partial message.
          ReadException wrapped = new ReadException(e.getMessage());
          wrapped.unfinishedMessage = this;
          throw wrapped;
        }
      } catch (Throwable e) {
        if (MaskTest.apply(mutable_bitField0_, 32) == 32) {
          ints = Collections.unmodifiableList(ints);
        }
        if (BitIntersect.apply(mutable_bitField0_, 8) == 8) {
          subMessages = Collections.unmodifiableList(subMessages);
        }
        if ((mutable_bitField0_ & 16) == 16) {
          groups = Collections.unmodifiableList(groups);
        }
        if (BitIntersect.apply(mutable_bitField0_, 64) == 64) {
          qInts = Collections.unmodifiableList(qInts);
        }
        if ((mutable_bitField0_ & 128) == 128) {
          nestedA = Collections.unmodifiableList(nestedA);
        }
        if ((mutable_bitField0_ & 256) == 256) {
          nestedB = Collections.unmodifiableList(nestedB);
        }
        if (AndOperator.apply(mutable_bitField0_, 512) == 512) {
          nestedC = Collections.unmodifiableList(nestedC);
        }
        if ((mutable_bitField0_ & 1024) == 1024) {
          nestedD = Collections.unmodifiableList(nestedD);
        }
        if (BitIntersect.apply(mutable_bitField0_, 2048) == 2048) {
          nestedE = Collections.unmodifiableList(nestedE);
        }
        if (AndOperator.apply(mutable_bitField0_, 4096) == 4096) {
          lInts = Collections.unmodifiableList(lInts);
        }
        if (MaskTest.apply(mutable_bitField0_, 16384) == 16384) {
          gInts = Collections.unmodifiableList(gInts);
        }
        try {
          if (false) {
            throw (IOException) null;
          }
          // An IOException while flushing the unknown-field writer is ignored; any other error
          // still captures the stream's bytes first and then replaces the original exception.
          output.dispatch(19186);
        } catch (IOException ignored) {
        } catch (Throwable flushError) {
          unknownFields = (ByteString3) unknownFieldsStream.dispatch(237895);
          throw flushError;
        }
        unknownFields = (ByteString3) unknownFieldsStream.dispatch(257080);
        dispatch(134296);
        throw e;
      }
      // Success path: the same freezing as on failure, so only lists created in this parse are
      // wrapped and default lists are left as they are.
      if ((mutable_bitField0_ & 32) == 32) {
        ints = Collections.unmodifiableList(ints);
      }
      if (BitIntersect.apply(mutable_bitField0_, 8) == 8) {
        subMessages = Collections.unmodifiableList(subMessages);
      }
      if ((mutable_bitField0_ & 16) == 16) {
        groups = Collections.unmodifiableList(groups);
      }
      if ((mutable_bitField0_ & 64) == 64) {
        qInts = Collections.unmodifiableList(qInts);
      }
      if ((mutable_bitField0_ & 128) == 128) {
        nestedA = Collections.unmodifiableList(nestedA);
      }
      if (BitIntersect.apply(mutable_bitField0_, 256) == 256) {
        nestedB = Collections.unmodifiableList(nestedB);
      }
      if ((mutable_bitField0_ & 512) == 512) {
        nestedC = Collections.unmodifiableList(nestedC);
      }
      if ((mutable_bitField0_ & 1024) == 1024) {
        nestedD = Collections.unmodifiableList(nestedD);
      }
      if ((mutable_bitField0_ & 2048) == 2048) {
        nestedE = Collections.unmodifiableList(nestedE);
      }
      if ((mutable_bitField0_ & 4096) == 4096) {
        lInts = Collections.unmodifiableList(lInts);
      }
      if (BitIntersect.apply(mutable_bitField0_, 16384) == 16384) {
        gInts = Collections.unmodifiableList(gInts);
      }
      try {
        if (false) {
          throw (IOException) null;
        }
        // Flushes the writer so every unknown field has reached the stream before its bytes are
        // taken.
        output.dispatch(103600);
      } catch (IOException ignored) {
      } catch (Throwable flushError) {
        unknownFields = (ByteString3) unknownFieldsStream.dispatch(310798);
        throw flushError;
      }
      unknownFields = (ByteString3) unknownFieldsStream.dispatch(199525);
      dispatch(69067);
    } catch (Throwable undeclared) {
      // Rethrows whatever escaped unchanged, including checked exceptions the constructor does not
      // declare.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Public parsing entry point; the marker only gates access and is not used.
   */
  public MessageType(
      CodedInput input,
      ExtensionRegistry2 extensionRegistry,
      AccessMarker marker) {
    this(input, extensionRegistry);
  }

  /**
   * Used only for the default instance: no field other than unknownFields is assigned, and
   * unknownFields gets the empty value.
   */
  private MessageType(boolean noInit) {
    this.unknownFields = ByteString3.EMPTY;
  }

  // Opcodes are reduced by a runtime key before a member is chosen.
  public static Object dispatchStatic(int opCode, Object... args) {
    MessageType message;
    // In Java a negative opCode leaves a zero or negative remainder, which matches neither case
    // and returns null; a divisor of zero throws ArithmeticException.
    switch (opCode % (0x4f9f5f50 ^ KeyState.key())) {
      case 21:
        message = DEFAULT_INSTANCE;
        break;
      // Expects args[0] an InputStream and args[1] an extension registry; wrong types fail with
      // ClassCastException and missing ones with ArrayIndexOutOfBoundsException.
      case 29: {
        InputStream stream = (InputStream) args[0];
        ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) args[1];
        message = (MessageType) PARSER.dispatch(349450, stream, extensionRegistry);
        break;
      }
      default:
        return null;
    }
    return message;
  }

  private Object handle(int opCode, Object... args) {
    Object result = null;
    // The reduced code, not the original opCode, is what the superclass receives in the default
    // branch.
    int code = opCode % (0x4f9f5f50 ^ KeyState.key());
    switch (code) {
      // Codes 8 to 11 return field values directly; 12 to 14 report the presence bits for fieldI,
      // fieldQ and subMessage.
      case 8:
        result = fieldQ;
        break;
      case 9:
        result = nestedB;
        break;
      case 10:
        result = ints;
        break;
      case 11:
        result = groups;
        break;
      case 12:
        result = (bitField0 & 4) == 4;
        break;
      case 13:
        result = BitIntersect.apply(bitField0, 2) == 2;
        break;
      case 14:
        result = (bitField0 & 8) == 8;
        break;
      // Default values: lists become shared immutable empty lists, which the parser replaces with
      // its own ArrayList on the first element, and the two singular messages come from their
      // types' static dispatch.
      case 22:
        // Default field values.
        fieldP = 6;
        fieldQ = 0;
        this.fieldI = 0;
        subMessages = Collections.emptyList();
        groups = Collections.emptyList();
        ints = Collections.emptyList();
        qInts = Collections.emptyList();
        nestedA = Collections.emptyList();
        nestedB = Collections.emptyList();
        nestedC = Collections.emptyList();
        nestedD = Collections.emptyList();
        nestedE = Collections.emptyList();
        lInts = Collections.emptyList();
        this.subMessage = (ProtoMessageList) ProtoMessageList.staticDispatch(291623);
        gInts = Collections.emptyList();
        this.extension = (ItemListMessage) ItemListMessage.dispatchStatic(176512);
        break;
      case 912:
        // A new builder from the factory, passed through its dispatch together with this message;
        // the cast requires that call to return a MessageTypeBuilder.
        result = (MessageTypeBuilder) ((MessageTypeBuilder) BuilderFactory.dispatchStatic(322313)).dispatch(11, this);
        break;
      // Output order follows field numbers 1 to 32, then extensions from the writer taken at the
      // start, then the stored unknown-field bytes.
      case 1441: {
        // Writes all set fields to the output.
        CodedWriter output = (CodedWriter) args[0];
        ((Integer) dispatch(344502)).intValue();
        ExtensionBuilder extensionWriter = (ExtensionBuilder) dispatch(26866);
        if (BitIntersect.apply(bitField0, 1) == 1) {
          output.dispatch(337664, 1, fieldP);
        }
        // Packed form: one header tag 18 and the stored payload length, written only for a
        // non-empty list, then each value with no tag of its own.
        if (ints.size() > 0) {
          output.dispatch(349184, 18);
          output.dispatch(168845, packedKSize);
        }
        for (int index = 0; index < ints.size(); index++) {
          output.dispatch(303132, ints.get(index).intValue());
        }
        if ((bitField0 & 2) == 2) {
          output.dispatch(168836, 3, fieldQ);
        }
        if (BitIntersect.apply(bitField0, 4) == 4) {
          output.dispatch(376034, 4, this.fieldI);
        }
        for (int index = 0; index < subMessages.size(); index++) {
          output.dispatch(180349, 5, subMessages.get(index));
        }
        for (int index = 0; index < groups.size(); index++) {
          output.dispatch(130468, 6, groups.get(index));
        }
        // Tag 58 (field 7 packed) with packedQSize, mirroring the ints block.
        if (qInts.size() > 0) {
          output.dispatch(241748, 58);
          output.dispatch(222563, packedQSize);
        }
        for (int index = 0; index < qInts.size(); index = AddOperator.apply(index, 1)) {
          output.dispatch(257088, qInts.get(index).intValue());
        }
        for (int index = 0; index < nestedA.size(); index = IntSum.apply(index, 1)) {
          output.dispatch(15358, 8, nestedA.get(index));
        }
        for (int index = 0; index < nestedB.size(); index++) {
          output.dispatch(65239, 9, nestedB.get(index));
        }
        for (int index = 0; index < nestedC.size(); index = PlusOperator.apply(index, 1)) {
          output.dispatch(295459, 10, nestedC.get(index));
        }
        for (int index = 0; index < nestedD.size(); index = IntSum.apply(index, 1)) {
          output.dispatch(72913, 11, nestedD.get(index));
        }
        for (int index = 0; index < nestedE.size(); index++) {
          output.dispatch(10, 13, nestedE.get(index));
        }
        // Header tag 130 is field 16 packed, followed by packedLSize.
        if (lInts.size() > 0) {
          output.dispatch(134312, 130);
          output.dispatch(306977, packedLSize);
        }
        for (int index = 0; index < lInts.size(); index = PlusOperator.apply(index, 1)) {
          output.dispatch(272436, lInts.get(index).intValue());
        }
        if (AndOperator.apply(bitField0, 8) == 8) {
          output.dispatch(222556, 30, this.subMessage);
        }
        // Field 31 is written unpacked, one tag per value, although the parser also accepts the
        // packed form.
        for (int index = 0; index < gInts.size(); index = PlusOperator.apply(index, 1)) {
          output.dispatch(237902, 31, gInts.get(index).intValue());
        }
        if ((bitField0 & 0x10) == 16) {
          output.dispatch(30706, 32, this.extension);
        }
        // Writes the extension fields through the writer obtained at the start of this case, after
        // the last regular field and before the unknown fields.
        extensionWriter.dispatch(211036, 19000, output);
        output.dispatch(149656, unknownFields);
        break;
      }
      case 1794:
        result = (MessageTypeBuilder) BuilderFactory.dispatchStatic(322313);
        break;
      // Once decided the memo short-circuits; otherwise the check fails if the gating dispatch
      // returns false, or if any nested message in fields 5 to 13 is uninitialized, stopping at
      // the first failure.
      case 2302: {
        byte isInitialized = this.memoizedIsInitialized;
        boolean initialized = true;
        check: {
          if (isInitialized != 1) {
            if (isInitialized == 0) {
              initialized = false;
            } else if ((Boolean) dispatch(149656)) {
              for (int index = 0; index < subMessages.size(); index = IntSum.apply(index, 1)) {
                if (!subMessages.get(index).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  initialized = false;
                  break check;
                }
              }
              for (int index = 0; index < groups.size(); index++) {
                if (!groups.get(index).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  initialized = false;
                  break check;
                }
              }
              for (int index = 0; index < nestedA.size(); index++) {
                if (!nestedA.get(index).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  initialized = false;
                  break check;
                }
              }
              for (int index = 0; index < nestedB.size(); index = PlusOperator.apply(index, 1)) {
                if (!nestedB.get(index).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  initialized = false;
                  break check;
                }
              }
              for (int index = 0; index < nestedC.size(); index++) {
                if (!nestedC.get(index).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  initialized = false;
                  break check;
                }
              }
              for (int index = 0; index < nestedD.size(); index = AddOperator.apply(index, 1)) {
                if (!nestedD.get(index).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  initialized = false;
                  break check;
                }
              }
              for (int index = 0; index < nestedE.size(); index++) {
                if (!nestedE.get(index).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  initialized = false;
                  break check;
                }
              }
              // subMessage is checked only when the first dispatch reports true; a last dispatch
              // check must also pass before 1 is memoized.
              if ((Boolean) dispatch(295463) && !this.subMessage.isInitialized()) {
                this.memoizedIsInitialized = 0;
                initialized = false;
              } else if (!(Boolean) dispatch(111276)) {
                this.memoizedIsInitialized = 0;
                initialized = false;
              } else {
                this.memoizedIsInitialized = 1;
              }
            } else {
              this.memoizedIsInitialized = 0;
              initialized = false;
            }
          }
        }
        result = initialized;
        break;
      }
      case 2402:
        result = MessageType.PARSER;
        break;
      // Sums, per present or non-empty field, the size reported for tag plus value; for packed
      // lists it also stores the payload length used by the write case.
      case 3009: {
        // Serialized size, computed once and memoized.
        int size = memoizedSerializedSize;
        if (size == -1) {
          int total;
          if (AndOperator.apply(bitField0, 1) == 1) {
            total = ((Integer) FieldSizes.dispatchStatic(107442, 1, fieldP)).intValue() + 0;
          } else {
            total = 0;
          }
          int kDataSize = 0;
          for (int index = 0; index < ints.size(); index = PlusOperator.apply(index, 1)) {
            kDataSize += ((Integer) VarintSizes.dispatchStatic(241733, ints.get(index).intValue())).intValue();
          }
          total += kDataSize;
          // A non-empty packed list adds a one-byte tag (18) and the size of its length prefix;
          // for example, per-value sizes 1 and 2 give kDataSize 3, so total grows by 3, plus 1,
          // plus the size reported for 3.
          if (!ints.isEmpty()) {
            total = total + 1 + ((Integer) VarintSizes.dispatchStatic(241733, kDataSize)).intValue();
          }
          // Stored even for an empty list, where it becomes 0 and the write case emits no header.
          packedKSize = kDataSize;
          if (MaskTest.apply(bitField0, 2) == 2) {
            total = IntSum.apply(total, (Integer) FieldSizes.dispatchStatic(107442, 3, fieldQ));
          }
          if (BitIntersect.apply(bitField0, 4) == 4) {
            total = PlusOperator.apply(total, (Integer) FieldSizes.dispatchStatic(107442, 4, this.fieldI));
          }
          for (int index = 0; index < subMessages.size(); index++) {
            total = IntSum.apply(total, (Integer) MessageSizes.combine(49883, 5, subMessages.get(index)));
          }
          for (int index = 0; index < groups.size(); index++) {
            total += (Integer) MessageSizes.combine(49883, 6, groups.get(index));
          }
          int qDataSize = 0;
          for (int index = 0; index < qInts.size(); index++) {
            qDataSize = IntSum.apply(qDataSize, (Integer) VarintSizes.dispatchStatic(241733, qInts.get(index).intValue()));
          }
          total = AddOperator.apply(total, qDataSize);
          if (!qInts.isEmpty()) {
            total = total + 1 + (Integer) VarintSizes.dispatchStatic(241733, qDataSize);
          }
          packedQSize = qDataSize;
          for (int index = 0; index < nestedA.size(); index = IntSum.apply(index, 1)) {
            total = PlusOperator.apply(total, (Integer) MessageSizes.combine(49883, 8, nestedA.get(index)));
          }
          for (int index = 0; index < nestedB.size(); index = PlusOperator.apply(index, 1)) {
            total += (Integer) MessageSizes.combine(49883, 9, nestedB.get(index));
          }
          for (int index = 0; index < nestedC.size(); index = PlusOperator.apply(index, 1)) {
            total += (Integer) MessageSizes.combine(49883, 10, nestedC.get(index));
          }
          for (int index = 0; index < nestedD.size(); index = AddOperator.apply(index, 1)) {
            total = IntSum.apply(total, (Integer) MessageSizes.combine(49883, 11, nestedD.get(index)));
          }
          for (int index = 0; index < nestedE.size(); index++) {
            total += (Integer) MessageSizes.combine(49883, 13, nestedE.get(index));
          }
          int lDataSize = 0;
          for (int index = 0; index < lInts.size(); index++) {
            lDataSize += (Integer) VarintSizes.dispatchStatic(241733, lInts.get(index).intValue());
          }
          total = PlusOperator.apply(total, lDataSize);
          if (!lInts.isEmpty()) {
            // Tag 130 needs two varint bytes, so 2 is added instead of 1 for field 16.
            total = IntSum.apply(PlusOperator.apply(total, 2), (Integer) VarintSizes.dispatchStatic(241733, lDataSize));
          }
          packedLSize = lDataSize;
          if ((bitField0 & 8) == 8) {
            total = AddOperator.apply(total, (Integer) MessageSizes.combine(49883, 30, this.subMessage));
          }
          int gDataSize = 0;
          for (int index = 0; index < gInts.size(); index = PlusOperator.apply(index, 1)) {
            gDataSize = IntSum.apply(gDataSize, (Integer) VarintSizes.dispatchStatic(241733, gInts.get(index).intValue()));
          }
          // Each of field 31's unpacked values carries its own two-byte tag (248 does not fit in
          // seven bits), hence gInts.size() * 2; three values add 6.
          total = PlusOperator.apply(IntSum.apply(total, gDataSize), gInts.size() * 2);
          if ((bitField0 & 0x10) == 16) {
            total = PlusOperator.apply(total, (Integer) MessageSizes.combine(49883, 32, this.extension));
          }
          // Adds the Integer from a further dispatch call and the size that the unknown-field
          // bytes report, then caches the sum.
          size = total + ((Integer) dispatch(329986)).intValue();
          size += (Integer) unknownFields.dispatch(214884);
          memoizedSerializedSize = size;
        }
        result = size;
        break;
      }
      case 3635:
        result = DEFAULT_INSTANCE;
        break;
      // Unmatched codes go to the superclass with the already-reduced code.
      default:
        return super.dispatch(code, args);
    }
    return result;
  }

  @Override
  public Object dispatch(int opCode, Object... args) {
    return handle(opCode, args);
  }

  @Override
  public final boolean isInitialized() {
    return (Boolean) handle(113575);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
