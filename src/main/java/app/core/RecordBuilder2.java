/*
 * Builds Message2 values in the style of a lite protobuf builder. Each scalar field has a presence
 * bit in bitField, and merging copies only the fields that are marked as set. All operations go
 * through create, which reduces the opcode by a KeyState-derived value. Cases the builder does not
 * handle are passed on to the superclass dispatch. Building copies the fields into a new Message2
 * and maps the presence bits onto the message's own layout. Checked exceptions thrown along the
 * way escape unchanged through rethrow.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class RecordBuilder2 extends MessageLiteBuilder<Message2, RecordBuilder2> implements MarkerInterface4 {
  public Mode2 mode = Mode2.DEFAULT;
  /**
   * Bits 1 to 128 mark the scalar and nested fields, 512 and 1024 mark priority and totalCount,
   * and 256 marks that items is this builder's own mutable copy.
   */
  public int bitField;
  public long timestamp;
  public float ratio;
  public double weight;
  public int limit;
  public int flags;
  public int offset;
  public RepeatedMessage frame = (RepeatedMessage) RepeatedMessage.dispatchStatic(180351);
  public int priority;
  public int totalCount;
  /**
   * The list starts as the shared immutable empty list. Bit 256 stays clear until the builder
   * copies the list before adding to it.
   */
  @KeepMarker4
  public List<Message2> items = Collections.emptyList();

  private Object create(int opcode, Object... args) {
    try {
      int key = opcode % (0x4f9f5f50 ^ KeyState.key());
      switch (key) {
        case 1 :
          return (RecordBuilder2) create(356848);
        case 3 :
          return (RecordBuilder2) create(314641);
        case 4 :
          return (Message2) Message2.dispatchStatic(191863);
        case 5 :
          return (RecordBuilder2) create(203369, (Message2) args[0]);
        case 6 : {
          // copies the fields and their presence bits into a new message
          Message2 result = new Message2(this, null);
          // Builder bits 1 to 128 become message bits unchanged; builder bits 512 and 1024 become
          // message bits 256 and 512. For example, bitField 515 (512 + 2 + 1) yields bitField0 259
          // (256 + 2 + 1).
          int from = bitField;
          int to = 1;
          if ((from & 1) != 1) {
            to = 0;
          }
          result.type = mode;
          if ((from & 2) == 2) {
            to |= 2;
          }
          result.longField = timestamp;
          if ((from & 4) == 4) {
            to |= 4;
          }
          result.floatField = ratio;
          if ((from & 8) == 8) {
            to |= 8;
          }
          result.doubleField = weight;
          if ((from & 16) == 16) {
            to |= 16;
          }
          result.intField1 = limit;
          if ((from & 32) == 32) {
            to |= 32;
          }
          result.intField2 = flags;
          if ((from & 64) == 64) {
            to |= 64;
          }
          result.intField3 = offset;
          if ((from & 128) == 128) {
            to |= 128;
          }
          result.nestedMessage = frame;
          if ((bitField & 256) == 256) {
            // The owned list is frozen and bit 256 is cleared, so a later merge copies the list
            // again instead of changing the list the built message now holds.
            items = Collections.unmodifiableList(items);
            bitField &= ~256;
          }
          result.items = items;
          if ((from & 512) == 512) {
            to |= 256;
          }
          result.intField5 = priority;
          if ((from & 1024) == 1024) {
            to |= 512;
          }
          result.intField4 = totalCount;
          result.bitField0 = to;
          return result;
        }
        case 8 :
          // merges the fields that are set on another message
          Message2 other = (Message2) args[0];
          // Merging the default instance is a no-op and returns this builder at once.
          if (other == (Message2) Message2.dispatchStatic(191863))
            return this;
          if ((other.bitField0 & 1) == 1 ? true : false) {
            Mode2 value = other.type;
            // A set type that is null makes this throw a NullPointerException, and the builder
            // keeps its earlier mode.
            if (value == null)
              throw (NullPointerException) null;
            bitField |= 1;
            mode = value;
          }
          if ((other.bitField0 & 2) == 2) {
            long value = other.longField;
            bitField |= 2;
            timestamp = value;
          }
          if ((other.bitField0 & 4) == 4) {
            float value = other.floatField;
            bitField |= 4;
            ratio = value;
          }
          // -1 - (-1 - x | -1 - 8) equals x & 8; for example, bitField0 12 gives 8, so the double
          // is copied.
          if ((-1 - (-1 - other.bitField0 | -1 - 8)) == 8) {
            double value = other.doubleField;
            bitField |= 8;
            weight = value;
          }
          if ((other.bitField0 & 16) == 16) {
            int value = other.intField1;
            bitField |= 16;
            limit = value;
          }
          if ((other.bitField0 & 32) == 32) {
            int value = other.intField2;
            bitField |= 32;
            flags = value;
          }
          if ((-1 - (-1 - other.bitField0 | -1 - 64)) == 64) {
            int value = other.intField3;
            bitField |= 64;
            offset = value;
          }
          if (((Boolean) other.dispatch(333825)).booleanValue()) {
            RepeatedMessage value = other.nestedMessage;
            // When this builder already holds a frame that is not the default, the two frames are
            // combined through builder calls. Otherwise the incoming frame simply replaces it.
            if ((bitField & 128) == 128 && frame != RepeatedMessage.DEFAULT_INSTANCE) {
              frame = (RepeatedMessage) ((RepeatedMessageBuilder) ((RepeatedMessageBuilder) RepeatedMessage
                  .dispatchStatic(61406, frame))
                  .dispatch(195695, value))
                  .dispatch(141975);
            } else {
              frame = value;
            }
            bitField |= 128;
          }
          if (!other.items.isEmpty()) {
            // An empty list adopts the other list by sharing it, so bit 256 is cleared to force a
            // copy before any later add.
            if (items.isEmpty()) {
              items = other.items;
              bitField = (bitField & -257);
            } else {
              if ((-1 - (-1 - bitField | -1 - 256)) != 256) {
                // The copy makes sure addAll never changes a list that another message shares.
                items = new ArrayList<Message2>(items);
                bitField |= 256;
              }
              items.addAll(other.items);
            }
          }
          // Message bit 256 carries priority into builder bit 512, and message bit 512 carries
          // totalCount into builder bit 1024.
          if ((-1 - (-1 - other.bitField0 | -1 - 256)) == 256) {
            int value = other.intField5;
            bitField |= 512;
            priority = value;
          }
          if ((other.bitField0 & 512) == 512) {
            int value = other.intField4;
            bitField |= 1024;
            totalCount = value;
          }
          // The other message's unknown fields are combined into super.defaultInstance through its
          // dispatch.
          super.defaultInstance = (ByteData) super.defaultInstance.dispatch(203362, other.unknownFields);
          return this;
        case 9 :
          // parses a message and merges it; a failed parse still merges what it read
          CodedInput input = (CodedInput) args[0];
          // A ReadException carries the partly read message in detail. That message is merged
          // before the exception is thrown again, so fields read before the failure are kept.
          ExtensionTable registry = (ExtensionTable) args[1];
          Message2 failed = null;
          Message2 parsed;
          try {
            try {
              parsed = (Message2) Message2.PARSER.dispatch(319713, input, registry);
            } catch (ReadException e) {
              failed = (Message2) e.detail;
              throw e;
            }
          } catch (Throwable e) {
            if (failed != null) {
              create(53726, failed);
            }
            throw e;
          }
          if (parsed != null) {
            create(341501, parsed);
          }
          return this;
        case 875 :
          Message2 built = (Message2) create(207204);
          // Building checks isInitialized first and throws a TextException built from the
          // incomplete message instead of returning it.
          if (!built.isInitialized()) {
            throw (TextException) TextException.newUninitialized(360683, built);
          }
          return built;
        case 2302 :
          // The nested frame only counts when its presence bit is set. Every item must also be
          // initialized.
          if ((bitField & 128) == 128 && !frame.isInitialized()) {
            return false;
          }
          for (int i = 0; i < items.size(); i = IndexCheck.add(i, 1)) {
            if (!items.get(i).isInitialized()) {
              return false;
            }
          }
          return true;
        case 7 :
          return (RecordBuilder2) ((RecordBuilder2) MessageFactory.dispatchStatic(141973))
              .dispatch(353012, (Message2) create(230226));
        case 3635 :
          return (Message2) Message2.dispatchStatic(191863);
        case 1547 :
          return (RecordBuilder2) create(15355);
        case 778 :
          return (RecordBuilder2) create(145815, (CodedInput) args[0], (ExtensionTable) args[1]);
        case 2 :
          return (RecordBuilder2) create(291621, (CodedInput) args[0], (ExtensionTable) args[1]);
      }
      // Passes the reduced key, not the original opcode, to the superclass.
      return super.dispatch(key, args);
    } catch (Throwable undeclared) {
      // Any Throwable, checked ones included, leaves create unwrapped through rethrow.
      throw rethrow(undeclared);
    }
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return create(opcode, args);
  }

  @Override
  public Object clone() {
    return create(335366);
  }

  @Override
  public final boolean isInitialized() {
    return (Boolean) this.create(75205);
  }

  /**
   * The cast to T is erased, so the original throwable is thrown as-is. The RuntimeException
   * return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
