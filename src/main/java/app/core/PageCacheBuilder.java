/*
 * Accumulates field values for a PageIndex message, merges other messages or parsed input into
 * them, and builds the result. Every operation enters through dispatch, which hands an integer id
 * to handle; handle reduces the id to a selector that picks one case, and any selector it does not
 * handle goes to the superclass. All cases share bitField0, whose bits record which fields are set
 * and whether the two lists are private mutable copies. Merging and parsing change the fields in
 * place; the build cases copy them into a new PageIndex and freeze the lists, so later merges must
 * copy before appending.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class PageCacheBuilder
    extends AbstractMessageBuilder<PageIndex, PageCacheBuilder>
    implements TypedCallback {
  /**
   * Presence bits: 1, 2, 4, 8, 16, 64, 128, 256, 512 and 1024 mark the single fields in
   * declaration order, while 32 and 2048 mark that entries or ids is a private ArrayList that may
   * be appended to in place.
   */
  public int bitField0;
  public int flags;
  public int mode;
  public int count3;
  public EventBatch header;
  public int level;
  @KeepMarker4
  public List<ProtoEnvelope> entries;
  public EventBatch footer;
  public int limit;
  public PbRecord cursor;
  public int flags3;
  public int mode3;
  @KeepMarker4
  public List<Integer> ids;

  private Object handle(int id, Object... args) {
    try {
      // The selector is the id modulo a value mixed with KeyState.key(), so a case is reached only
      // when that remainder matches its label.
      int selector = id % (0x4f9f5f50 ^ KeyState.key());
      switch (selector) {
        case 875:
          {
            // A built message that fails its own isInitialized check is rejected with an exception
            // rather than returned.
            PageIndex built = (PageIndex) dispatch(188022);
            if (!built.isInitialized()) {
              throw (NotInitializedException) ExceptionFactory.invoke(360683, built);
            }
            return built;
          }
        case 2302:
          {
            // The result stays false unless bit 4 (count3) is set, so a builder without that field
            // never counts as initialized.
            int hasCount = LazyFactory.and(bitField0, 4) == 4 ? 1 : 0;
            boolean result = false;
            if (hasCount != 0) {
              int bits = bitField0;
              // The expression a + 8 - (a | 8) equals a & 8, so the header is checked only when
              // its presence bit is set; the same identity tests bit 64 for the footer below.
              if ((bits + 8 - (bits | 8) == 8 ? 1 : 0) == 0 || header.isInitialized()) {
                int index = 0;
                while (true) {
                  if (index >= entries.size()) {
                    int tailBits = bitField0;
                    // Reached only after every entry passed; the footer and cursor are checked
                    // only when bits 64 and 256 are set, and the last selector call must also
                    // return true.
                    if ((tailBits + 64 - (tailBits | 0x40) == 64 ? 1 : 0) != 0 && !footer.isInitialized()
                        || (-1 - (-1 - bitField0 | -1 - 256) == 256 ? 1 : 0) != 0
                            && !cursor.isInitialized()
                        || !(Boolean) dispatch(368359)) {
                      break;
                    }
                    result = true;
                    break;
                  }
                  if (!entries.get(index).isInitialized()) {
                    break;
                  }
                  // (i & 1) + (i | 1) equals i + 1, so this steps to the next entry; for example 2
                  // gives 0 + 3 = 3.
                  index = (index & 1) + (index | 1);
                }
              }
            }
            return result;
          }
        case 12:
          {
            CodedInput input = (CodedInput) args[0];
            ExtensionRegistry2 registry = (ExtensionRegistry2) args[1];
            PageIndex partial = null;
            PageIndex parsed;
            try {
              // When parsing fails, the partly read message carried by the ReadException is merged
              // before the error is rethrown, so fields read before the failure stay in the
              // builder.
              try {
                // Keeps the catch clause below legal.
                if (false) {
                  throw (ReadException) null;
                }
                parsed = (PageIndex) PageIndex.parser.dispatch(250647, input, registry);
              } catch (ReadException readException) {
                partial = (PageIndex) readException.detail;
                throw readException;
              }
            } catch (Throwable e) {
              if (partial != null) {
                PageCacheBuilder merged = (PageCacheBuilder) dispatch(376037, partial);
              }
              throw e;
            }
            if (parsed != null) {
              PageCacheBuilder merged = (PageCacheBuilder) dispatch(111284, parsed);
            }
            return this;
          }
        case 11:
          {
            // Merges the fields that are set on another message into this builder.
            PageIndex other = (PageIndex) args[0];
            // Merging the default instance changes nothing, so it returns at once.
            if (other == (PageIndex) PageIndex.getDefaultInstance(326179)) {
              return this;
            }

            if ((Boolean) other.dispatch(299299)) {
              int value = other.flags;
              bitField0 = ViewFactoryWrapper.bitwiseOr(bitField0, 1);
              flags = value;
            }

            if ((ErrorMessage.bitwiseAnd(other.bitField0, 2) == 2 ? 1 : 0) != 0) {
              int value = other.mode;
              // -1 - (-1 - a & -1 - b) equals a | b, so this sets bit 2; the same form sets bits 4
              // and 8 further down.
              bitField0 = -1 - (-1 - bitField0 & -1 - 2);
              mode = value;
            }

            if ((Boolean) other.dispatch(249420)) {
              int value = other.count3;
              bitField0 = -1 - (-1 - bitField0 & -1 - 4);
              count3 = value;
            }

            if ((Boolean) other.dispatch(226401)) {
              EventBatch value = other.header;
              EventBatch mergedHeader;
              // An embedded message already set to something other than its default is merged
              // field by field with the incoming one; otherwise the incoming value simply replaces
              // it.
              if ((bitField0 & 8) == 8 && header != EventBatch.defaultInstance) {
                mergedHeader = (EventBatch) ((EventBatchBuilder) ((EventBatchBuilder) EventBatch.invokeStatic(
                        103636, header)).dispatch(349179, value)).dispatch(245578);
              } else {
                mergedHeader = value;
              }
              header = mergedHeader;
              bitField0 = -1 - (-1 - bitField0 & -1 - 8);
            }

            if ((Boolean) other.dispatch(368371)) {
              int level = other.level;
              int bits = bitField0;
              // a + 16 - (a & 16) equals a | 16, which sets the level bit whether or not it was
              // already on.
              bitField0 = bits + 16 - (bits & 0x10);
              this.level = level;
            }

            if (!other.entries.isEmpty()) {
              // An empty list takes the other message's list as shared and clears bit 32, marking
              // that it must be copied before any append.
              if (entries.isEmpty()) {
                entries = other.entries;
                bitField0 = LazyFactory.and(bitField0, -33);
              } else {
                // Without bit 32 the current list may be shared or immutable, so it is copied into
                // an ArrayList and marked owned before addAll.
                if (-1 - (-1 - bitField0 | -1 - 32) != 32) {
                  entries = new ArrayList<>(entries);
                  bitField0 = ViewFactoryWrapper.bitwiseOr(bitField0, 32);
                }
                entries.addAll(other.entries);
              }
            }

            if ((Boolean) other.dispatch(141985)) {
              EventBatch value = other.footer;
              EventBatch mergedFooter;
              if (LazyFactory.and(bitField0, 64) == 64 && footer != EventBatch.defaultInstance) {
                mergedFooter = (EventBatch) ((EventBatchBuilder) ((EventBatchBuilder) EventBatch.invokeStatic(
                        103636, footer)).dispatch(306972, value)).dispatch(188023);
              } else {
                mergedFooter = value;
              }
              footer = mergedFooter;
              bitField0 = CoroutineFrame4.bitOr(bitField0, 64);
            }

            if ((Boolean) other.dispatch(218726)) {
              int value = other.limit;
              int bits = bitField0;
              // Same a + b - (a & b) form as for level, setting bit 128.
              bitField0 = bits + 128 - (bits & 0x80);
              limit = value;
            }

            if ((Boolean) other.dispatch(222567)) {
              PbRecord value = other.meta;
              PbRecord mergedCursor;
              if (IndexCheck.and(bitField0, 256) == 256 && cursor != PbRecord.DEFAULT_INSTANCE) {
                mergedCursor = (PbRecord) ((PbRecordBuilder) ((PbRecordBuilder) PbRecord.lookupDefault(
                        149675, cursor)).dispatch(107447, value)).dispatch(253251);
              } else {
                mergedCursor = value;
              }
              cursor = mergedCursor;
              bitField0 = ListenerForwarder.unionBits(bitField0, 256);
            }

            if ((Boolean) other.dispatch(207212)) {
              int value = other.flags3;
              bitField0 = ListenerForwarder.unionBits(bitField0, 512);
              flags3 = value;
            }

            if ((Boolean) other.dispatch(23042)) {
              int value = other.mode3;
              bitField0 |= 0x400;
              mode3 = value;
            }

            // ids follows the same share-or-copy rule as entries, using bit 2048 as its ownership
            // flag.
            if (!other.numbers.isEmpty()) {
              if (ids.isEmpty()) {
                ids = other.numbers;
                bitField0 = ErrorMessage.bitwiseAnd(bitField0, -2049);
              } else {
                int bits = bitField0;
                if (bits + 2048 - (bits | 0x800) != 2048) {
                  ids = new ArrayList<>(ids);
                  bitField0 = ListenerForwarder.unionBits(bitField0, 2048);
                }
                ids.addAll(other.numbers);
              }
            }

            dispatch(211043, other);
            // Unknown fields of the other message are merged last, after every known field.
            defaultInstance = (ByteString3) defaultInstance.invoke(226384, other.unknownFields);
            return this;
          }
        case 10:
          // Creates a fresh builder and merges this builder's current result into it, giving an
          // independent copy.
          return (PageCacheBuilder) ((PageCacheBuilder) MessageFactory.dispatchStatic(329987))
              .dispatch(226394, (PageIndex) dispatch(326154));
        case 3635:
          return (PageIndex) PageIndex.getDefaultInstance(326179);
        case 778:
          return (PageCacheBuilder) dispatch(303135, (CodedInput) args[0], (ExtensionRegistry2) args[1]);
        case 1547:
          return (PageCacheBuilder) dispatch(249415);
        case 2:
          return (PageCacheBuilder) dispatch(176514, (CodedInput) args[0], (ExtensionRegistry2) args[1]);
        case 4:
          return (PageIndex) PageIndex.getDefaultInstance(326179);
        case 6:
          return (PageCacheBuilder) dispatch(195697);
        case 1:
          return (PageCacheBuilder) dispatch(23032);
        case 3:
          return (PageCacheBuilder) dispatch(349177);
        case 5:
          return (PageCacheBuilder) dispatch(76751, (PageIndex) args[0]);
        case 9:
          {
            // Copies the builder state into a new message, carrying over the presence bits.
            PageIndex result = new PageIndex(this, null);
            // Builder bits map to message bits with the two list-ownership bits removed: 1, 2, 4,
            // 8 and 16 keep their place and each bit from 64 up moves down one place; for example
            // builder bits 4 | 64 = 0x44 become message bits 4 | 32 = 0x24.
            int fromBits = bitField0;
            int lowBit = ErrorMessage.bitwiseAnd(fromBits, 1);
            // Starts at 1 and drops to 0 when bit 1 is clear, so toBits holds just the flags bit
            // before the others are added.
            int toBits = 1;
            if (lowBit != 1) {
              toBits = 0;
            }
            result.flags = flags;
            if (ErrorMessage.bitwiseAnd(fromBits, 2) == 2) {
              toBits = toBits + 2 - (toBits & 2);
            }
            result.mode = mode;
            if (fromBits + 4 - (4 | fromBits) == 4) {
              toBits |= 4;
            }
            result.count3 = count3;
            if ((fromBits & 8) == 8) {
              toBits = CoroutineFrame4.bitOr(toBits, 8);
            }
            result.header = header;
            if ((fromBits & 0x10) == 16) {
              toBits = ListenerForwarder.unionBits(toBits, 16);
            }
            result.level = level;
            if (ErrorMessage.bitwiseAnd(bitField0, 32) == 32) {
              // The list is frozen and its ownership bit cleared, so the message and the builder
              // can share it and a later merge copies it instead of changing the built message.
              entries = Collections.unmodifiableList(entries);
              bitField0 = IndexCheck.and(bitField0, -33);
            }
            result.entries = entries;
            if (LazyFactory.and(fromBits, 64) == 64) {
              toBits = ViewFactoryWrapper.bitwiseOr(toBits, 32);
            }
            result.footer = footer;
            if (IndexCheck.and(fromBits, 128) == 128) {
              toBits = ViewFactoryWrapper.bitwiseOr(toBits, 64);
            }
            result.limit = limit;
            if (-1 - (-1 - fromBits | -1 - 256) == 256) {
              toBits |= 0x80;
            }
            result.meta = cursor;
            if (-1 - (-1 - fromBits | -1 - 512) == 512) {
              toBits = ViewFactoryWrapper.bitwiseOr(toBits, 256);
            }
            result.flags3 = flags3;
            if ((fromBits & 0x400) == 1024) {
              toBits = toBits + 512 - (toBits & 0x200);
            }
            result.mode3 = mode3;
            int currentBits = bitField0;
            // a + 2048 - (a | 2048) equals a & 2048, so ids is frozen only when the builder owns a
            // private copy.
            if (currentBits + 2048 - (currentBits | 0x800) == 2048) {
              ids = Collections.unmodifiableList(ids);
              bitField0 &= ~0x800;
            }
            result.numbers = ids;
            result.bitField0 = toBits;
            return result;
          }
        default:
          return super.dispatch(selector, args);
      }
    } catch (Throwable undeclared) {
      // Any Throwable, checked ones included, leaves unchanged through sneakyThrow instead of
      // being wrapped.
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public Object dispatch(int id, Object... args) { return handle(id, args); }

  {
    // Starting values of the builder; bitField0 starts at zero, so none of them counts as set.
    flags = 518;
    mode = 2054;
    header =
        (EventBatch)
            EventBatch.invokeStatic(
                142004
            );
    // Both lists start empty and unowned, so the first merge either shares the incoming list or
    // copies before appending.
    entries =
        Collections.emptyList();
    footer =
        (EventBatch)
            (EventBatch.defaultInstance);
    cursor =
        (PbRecord)
            PbRecord.dispatchStatic(161184);
    ids = Collections.emptyList();
  }

  @Override
  public Object clone() { return handle( 93635); }

  @Override
  public final boolean isInitialized() { return (Boolean) handle( 221011 ); }

  /**
   * The unchecked cast to T lets a checked exception be thrown from methods that do not declare
   * it; the declared RuntimeException return is never produced.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
