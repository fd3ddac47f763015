/*
 * Message holding a repeated list of SettingsMessage4 entries plus the bytes of any fields it did
 * not recognize. The parsing constructor reads tags until 0 and collects tag-10 entries into a
 * list that is made read-only at the end. Other tags go to an unknown-field writer, whose bytes
 * become unknownFields. Whether the message is initialized and its serialized size are each
 * computed once and cached in the memoized fields. Writing emits each entry as field 1, followed
 * by the unknown bytes. All behavior goes through handleMessage, keyed by a value reduced modulo a
 * number derived from KeyState.key(); keys with no match go to the superclass.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class ItemListMessage2
extends BaseMessage2
implements LayerSource {
   @KeepMarker4
   public List<SettingsMessage4> items;
   public final ByteString3 unknownFields;
   /**
    * -1 means not yet computed, 1 means initialized and 0 means not.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Stays -1 until the size case computes and caches it.
    */
   public int memoizedSerializedSize = -1;
   @KeepMarker4
   public static Dispatchable143<ItemListMessage2> PARSER = new ItemListFactory();
   public static final ItemListMessage2 DEFAULT_INSTANCE = new ItemListMessage2(true);

   public static Object parser(int key, Object... args) {
      Object result;
      switch (key % (0x4f9f5f50 ^ KeyState.key())) {
         case 9:
            result = DEFAULT_INSTANCE;
            break;
         // Fetches a fresh builder through ResultNotifier4, hands it this message, and returns the
         // builder.
         case 11: {
            ItemListMessage2 message = (ItemListMessage2) args[0];
            result = (ItemListBuilder2) ((ItemListBuilder2) ResultNotifier4.readPayload(61395)).dispatch(329990, message);
            break;
         }
         default:
            return null;
      }
      return result;
   }

   @Override
   public final boolean isInitialized() {
      return (Boolean) this.handleMessage(117412);
   }

   private ItemListMessage2(boolean defaults) {
      this.unknownFields = ByteString3.EMPTY;
   }

   private Object handleMessage(int key, Object... args) {
      Object result = null;
      int reduced = key % (0x4f9f5f50 ^ KeyState.key());
      switch (reduced) {
         case 10:
            this.items = Collections.emptyList();
            break;
         case 912:
            result = (ItemListBuilder2) parser(11, this);
            break;
         case 1441: {
            CodedWriter writer = (CodedWriter) args[0];
            ((Integer) this.dispatch(271599)).intValue();
            // (i & 1) + (i | 1) equals i + 1, so each entry is written in order as field 1.
            for (int index = 0; index < this.items.size(); index = (index & 1) + (index | 1)) {
               Element2 element = this.items.get(index);
               writer.dispatch(207208, 1, element);
            }
            // The unknown bytes go last, after all entries.
            writer.dispatch(15361, this.unknownFields);
            break;
         }
         case 1794:
            result = (ItemListBuilder2) ResultNotifier4.readPayload(61395);
            break;
         case 2302: {
            // A cached 1 answers true and a cached 0 answers false without a rescan. Any other
            // value, such as the initial -1, scans the entries, stops at the first uninitialized
            // one, and caches the result.
            byte state = this.memoizedIsInitialized;
            boolean initialized = true;
            check: {
               if (state != 1) {
                  if (state != 0) {
                     for (int index = 0; index < this.items.size(); index = (index & 1) + (index | 1)) {
                        if (!this.items.get(index).isInitialized()) {
                           this.memoizedIsInitialized = 0;
                           initialized = false;
                           break check;
                        }
                     }
                     this.memoizedIsInitialized = 1;
                  } else {
                     initialized = false;
                  }
               }
            }
            result = initialized;
            break;
         }
         case 2402:
            result = PARSER;
            break;
         case 3009: {
            int size = this.memoizedSerializedSize;
            if (size == -1) {
               // Sums each entry's size as field 1, adds the size of the unknown bytes, and caches
               // the total so later calls skip the loop.
               int total = 0;
               for (int index = 0; index < this.items.size(); index = Adder.add(index, 1)) {
                  Element2 element = this.items.get(index);
                  total = Adder.add(total, (Integer) TimedTask.combine(49883, 1, element));
               }
               size = Sums.plus(total, (Integer) this.unknownFields.dispatch(356853));
               this.memoizedSerializedSize = size;
            }
            result = size;
            break;
         }
         case 3635:
            result = DEFAULT_INSTANCE;
            break;
         default:
            return super.dispatch(reduced, args);
      }
      return result;
   }

   @KeepMarker4
   @Override
   public Object dispatch(int key, Object... args) {
      return this.handleMessage(key, args);
   }

   // Reads repeated entries (tag 10) from the input; other fields go to the unknown fields.
   private ItemListMessage2(CodedInput codedInput, ExtensionRegistry2 extensionLookup) {
      try {
         // Same call the static block makes on the default instance, run before reading so the
         // fields start from that state.
         this.handleMessage(253252);
         ChunkedByteStream output = (ChunkedByteStream) ByteString3.dispatchStatic(268616);
         CodedWriter unknownFieldsWriter = (CodedWriter) AppEvent.wrapStream(30699, output, 1);
         boolean done = false;
         int mutableBits = 0;
         while (!done) {
            Throwable failure;
            try {
               // A tag of 0 marks the end of input.
               int tag = (Integer) codedInput.dispatch(337677);
               if (tag == 0) {
                  done = true;
                  continue;
               }
               if (tag != 10) {
                  // Other tags go to this.dispatch with the input, the unknown-field writer and
                  // the tag; a false result ends parsing and keeps what was read.
                  if ((Boolean) this.dispatch(222548, codedInput, unknownFieldsWriter, extensionLookup, tag)) {
                     continue;
                  }
                  done = true;
                  continue;
               }
               // The expression reduces to mutableBits & 1, so a new ArrayList replaces items only
               // on the first tag-10 entry and is reused after that.
               if (-1 - (-1 - mutableBits | -1 - 1) != 1) {
                  this.items = new ArrayList<>();
                  mutableBits = BitFlags.set(mutableBits, 1);
               }
               ((List) this.items).add((Element2) codedInput.dispatch(226394, SettingsMessage4.PARSER, extensionLookup));
               continue;
            } catch (Throwable e) {
               // A ReadException gets this partial message attached, a plain IOException is
               // wrapped in a ReadException with the same message, and anything else is passed on
               // as is.
               if (e instanceof ReadException) {
                  ((ReadException) e).unfinishedMessage = this;
                  failure = e;
               } else if (e instanceof IOException) {
                  ReadException wrapped = new ReadException(e.getMessage());
                  wrapped.unfinishedMessage = this;
                  failure = wrapped;
               } else {
                  failure = e;
               }
            }
            // Even on failure, the list is made read-only and the unknown bytes are captured, so
            // the partial message carried by the exception holds what was read.
            if ((mutableBits & 1) == 1) {
               this.items = Collections.unmodifiableList(this.items);
            }
            try {
               // An IOException while flushing is ignored and the bytes gathered so far are kept;
               // any other throwable is rethrown after unknownFields is set.
               unknownFieldsWriter.dispatch(245569);
            } catch (Throwable e) {
               if (!(e instanceof IOException)) {
                  this.unknownFields = (ByteString3) output.dispatch(84415);
                  throw e;
               }
            }
            this.unknownFields = (ByteString3) output.dispatch(295450);
            this.dispatch(184177);
            throw failure;
         }
         // The list is wrapped read-only only if this parse created it.
         if (BitMask.apply(mutableBits, 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
         }
         try {
            unknownFieldsWriter.dispatch(207199);
         } catch (Throwable e) {
            if (!(e instanceof IOException)) {
               this.unknownFields = (ByteString3) output.dispatch(203362);
               throw e;
            }
         }
         this.unknownFields = (ByteString3) output.dispatch(276265);
         this.dispatch(337657);
      } catch (Throwable undeclared) {
         // Lets checked exceptions from parsing leave a constructor that declares none.
         throw rethrow(undeclared);
      }
   }

   public ItemListMessage2(CodedInput codedInput, ExtensionRegistry2 extensionLookup, AccessMarker marker) {
      this(codedInput, extensionLookup);
   }

   /**
    * Builder path, which takes the unknown fields from the builder's defaultInstance field.
    */
   private ItemListMessage2(AbstractRecord2 abstractRecord2) {
      super(abstractRecord2);
      this.unknownFields = abstractRecord2.defaultInstance;
   }

   public ItemListMessage2(AbstractRecord2 abstractRecord2, AccessMarker marker) {
      this(abstractRecord2);
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Initializes the default instance's fields with the same call the parsing constructor makes
      // first.
      DEFAULT_INSTANCE.handleMessage(253252);
   }
}
