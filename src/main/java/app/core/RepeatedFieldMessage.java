/*
 * Protocol-buffer-style message holding a repeated sub-message list and a repeated int list, built
 * by parsing a CodedInput stream, from a builder, or as the shared empty default instance. Parsing
 * reads tags until tag 0 or until the fallback field handler returns false, appends to lists it
 * allocates on demand, then freezes those lists and captures unrecognized bytes as unknownFields.
 * All behaviour runs through integer selector codes: dispatchInternal reduces each code modulo a
 * key-derived divisor and picks a case, falling back to the superclass. Serialization relies on
 * the memoized sizes that the size case fills in.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep2
public final class RepeatedFieldMessage extends BaseMessage2 implements MessageOrBuilder2 {
   @Keep2
   public static Dispatchable143<RepeatedFieldMessage> PARSER;
   public static final RepeatedFieldMessage DEFAULT_INSTANCE;
   /**
    * Byte length of the packed value run, cached by the size case; it is -1 until that case runs,
    * and it is written as the packed length during serialization.
    */
   public int memoizedPackedSize;
   /**
    * Tri-state cache: -1 means unknown, 0 means false and 1 means true.
    */
   public byte memoizedIsInitialized;
   /**
    * Cached total serialized size; -1 means it has not been computed yet.
    */
   public int memoizedSize;
   @Keep2
   public List<Integer> values;
   @Keep2
   public List<IntListMessage> messages;
   /**
    * Bytes of fields this class does not recognize, kept so the write case can emit them again
    * unchanged.
    */
   public final ByteString3 unknownFields;

   static {
      PARSER = new RepeatedFieldMessageParser();
      // The default instance uses the flag constructor, so it never reads input and starts with
      // empty unknownFields.
      DEFAULT_INSTANCE = new RepeatedFieldMessage(true);
      DEFAULT_INSTANCE.dispatchInternal(65239);
   }

   private RepeatedFieldMessage(CodedInput input, ExtensionRegistry2 registry) {
      this.memoizedPackedSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      try {
         this.dispatchInternal(65239);
         ByteString3Output unknownFieldsBuilder = (ByteString3Output)ByteString3.dispatchStatic(268616);
         CodedWriter unknownFieldsWriter = (CodedWriter)AppEvent.wrapStream(30699, unknownFieldsBuilder, 1);
         boolean done = false;
         // Bit 1 records that messages was allocated here and bit 2 that values was; only lists
         // marked this way are wrapped unmodifiable at the end.
         int mutableBits = 0;

         try {
            while(!done) {
               // Tag 10 starts a sub-message, tag 40 carries one int, tag 42 a length-prefixed
               // packed run of ints, and 0 marks the end of input.
               int tag = (Integer)input.dispatch(207219);
               if (tag != 0) {
                  if (tag != 10) {
                     if (tag != 40) {
                        if (tag != 42) {
                           // Any other tag goes to the fallback handler together with the
                           // unknown-field writer; a false result stops parsing.
                           if (!(Boolean)this.dispatch(42209, input, unknownFieldsWriter, registry, tag)) {
                              done = true;
                           }
                           continue;
                        }

                        // packed values: read up to the pushed length limit
                        int oldLimit = (Integer)input.dispatch(57559, ((Integer)input.dispatch(72918)).intValue());
                        if ((2 & mutableBits) != 2 && ((Integer)input.dispatch(241733)).intValue() > 0) {
                           this.values = new ArrayList<>();
                           mutableBits = FlagBits.set(mutableBits, 2);
                        }

                        // Reads until the pushed limit reports a count of zero, then restores the
                        // outer limit saved in oldLimit so later fields are read normally.
                        while(((Integer)input.dispatch(11513)).intValue() > 0) {
                           this.values.add(((Integer)input.dispatch(356856)).intValue());
                        }

                        input.dispatch(299289, oldLimit);
                        continue;
                     }

                     int valuesBit = LazyFactory.and(mutableBits, 2);
                     if (valuesBit != 2) {
                        this.values = new ArrayList<>();
                        // Same as mutableBits | 2: it adds 2 and subtracts the bit again if it was
                        // already set; e.g. 1 + 2 - 0 = 3.
                        mutableBits = mutableBits + 2 - (mutableBits & 2);
                     }

                     this.values.add(((Integer)input.dispatch(42222)).intValue());
                     continue;
                  }

                  int messagesBit = LazyFactory.and(mutableBits, 1);
                  if (messagesBit != 1) {
                     this.messages = new ArrayList<>();
                     // Equivalent to mutableBits | 1, since -1 - x is ~x; e.g. x = 2 gives ~2 =
                     // -3, -3 & -2 = -4, and -1 - (-4) = 3.
                     mutableBits = -1 - (-1 - mutableBits & -1 - 1);
                  }

                  ((List)this.messages).add((Element2)input.dispatch(214883, IntListMessage.PARSER, registry));
                  continue;
               }

               done = true;
            }
         } catch (Throwable e) {
            // The failure is tagged with this partly built message: a ReadException gets it
            // directly, other IOExceptions are wrapped first, and anything else is rethrown as is.
            Throwable failure = e;
            if (e instanceof ReadException) {
               ((ReadException)e).detail = this;
            } else if (e instanceof IOException) {
               ReadException wrapped = new ReadException(e.getMessage());
               wrapped.detail = this;
               failure = wrapped;
            }

            // Lists are still frozen and unknown fields captured before rethrowing, so the partial
            // message attached to the exception is in a consistent state.
            if (IndexCheck.and(mutableBits, 1) == 1) {
               this.messages = Collections.unmodifiableList(this.messages);
            }

            if ((mutableBits & 2) == 2) {
               this.values = Collections.unmodifiableList(this.values);
            }

            try {
               unknownFieldsWriter.invoke(130459);
            } catch (Throwable flushError) {
               // I/O errors while flushing are ignored
               if (!(flushError instanceof IOException)) {
                  this.unknownFields = (ByteString3)unknownFieldsBuilder.dispatch(138133);
                  throw flushError;
               }
            }

            this.unknownFields = (ByteString3)unknownFieldsBuilder.dispatch(364516);
            this.dispatch(19186);
            throw failure;
         }

         if (LazyFactory.and(mutableBits, 1) == 1) {
            this.messages = Collections.unmodifiableList(this.messages);
         }

         // Equals mutableBits & 2, because x + y - (x | y) = x & y; e.g. 3 + 2 - 3 = 2.
         if (mutableBits + 2 - (mutableBits | 2) == 2) {
            this.values = Collections.unmodifiableList(this.values);
         }

         try {
            unknownFieldsWriter.invoke(268591);
         } catch (Throwable flushError) {
            // I/O errors while flushing are ignored
            if (!(flushError instanceof IOException)) {
               this.unknownFields = (ByteString3)unknownFieldsBuilder.dispatch(176503);
               throw flushError;
            }
         }

         this.unknownFields = (ByteString3)unknownFieldsBuilder.dispatch(268591);
         this.dispatch(218710);
      } catch (Throwable undeclared) {
         // Passes any throwable on unchanged, checked or not; rethrow's return type only lets this
         // compile as a throw statement.
         throw rethrow(undeclared);
      }
   }

   /**
    * The marker argument is ignored; it only sets this public signature apart from the private
    * one.
    */
   public RepeatedFieldMessage(CodedInput input, ExtensionRegistry2 registry, Marker marker) {
      this(input, registry);
   }

   private RepeatedFieldMessage(MessageLiteBuilder builder) {
      super(builder);
      this.memoizedPackedSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      // Unknown fields are taken from the builder rather than parsed.
      this.unknownFields = builder.defaultInstance;
   }

   public RepeatedFieldMessage(MessageLiteBuilder builder, Marker marker) {
      this(builder);
   }

   /**
    * Used once for DEFAULT_INSTANCE; the flag is ignored.
    */
   private RepeatedFieldMessage(boolean unused) {
      this.memoizedPackedSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = ByteString3.EMPTY;
   }

   private Object dispatchInternal(int code, Object... args) {
      // The selector is the remainder against a key-derived divisor; unmatched selectors go to the
      // superclass with that remainder, not the original code.
      int selector = code % (0x4f9f5f50 ^ KeyState.key());
      switch (selector) {
      case 10:
         // Immutable empty lists, so a message that never receives a field still has non-null
         // lists.
         this.messages = Collections.emptyList();
         this.values = Collections.emptyList();
         return null;
      case 912:
         return (MessageBuilder7)((MessageBuilder7)FadeAnimation.allMatch(57558)).get(95933, this);
      case 1441: {
         CodedWriter output = (CodedWriter)args[0];
         ((Integer)this.dispatch(225555)).intValue();

         for(int index = 0; index < this.messages.size(); index = IntAdder.add(index, 1)) {
            Element2 message = this.messages.get(index);
            output.invoke(103609, 1, message);
         }

         // The packed block is written only for a non-empty list (tag 42, byte length, then each
         // value), matching the size case, which adds nothing for an empty list.
         if (this.values.size() > 0) {
            output.invoke(172682, 42);
            output.invoke(157334, this.memoizedPackedSize);
         }

         for(int index = 0; index < this.values.size(); ++index) {
            output.invoke(310806, this.values.get(index).intValue());
         }

         // Unknown fields are written last, after all recognized fields.
         output.invoke(318484, this.unknownFields);
         return null;
      }
      case 1794:
         return (MessageBuilder7)FadeAnimation.allMatch(57558);
      case 2302: {
         byte state = this.memoizedIsInitialized;
         boolean initialized = true;
         // Only -1 is rewritten, to 1, because no field here can fail the check; a stored 0 still
         // yields false.
         if (state != 1) {
            if (state == 0) {
               initialized = false;
            } else {
               this.memoizedIsInitialized = 1;
            }
         }

         return initialized;
      }
      case 2402:
         return PARSER;
      case 3009: {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            int messagesSize = 0;

            for(int index = 0; index < this.messages.size(); ++index) {
               Element2 message = this.messages.get(index);
               // Each sub-message is sized together with its field number 1.
               messagesSize += (Integer)TimedTask.combine(49883, 1, message);
            }

            int dataSize = 0;

            for(int index = 0; index < this.values.size(); ++index) {
               dataSize = IntAdder.add(dataSize, (Integer)CallbackHolder.dispatchStatic(241733, this.values.get(index).intValue()));
            }

            int total = IntMath2.combine(messagesSize, dataSize);
            if (!this.values.isEmpty()) {
               // (t & 1) + (t | 1) equals t + 1, one byte for the tag, and then the helper's
               // result for dataSize is added; e.g. t = 6 gives 0 + 7 = 7.
               total = CacheLoadTask.add((total & 1) + (total | 1), (Integer)CallbackHolder.dispatchStatic(241733, dataSize));
            }

            // Cached before the total so that the write case can emit the packed length.
            this.memoizedPackedSize = dataSize;
            size = total + (Integer)this.unknownFields.invoke(379875);
            this.memoizedSize = size;
            return size;
         }
      }
      case 3635:
         return DEFAULT_INSTANCE;
      default:
         return super.dispatch(selector, args);
      }
   }

   public static Object dispatchStatic(int code, Object... args) {
      switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 9:
         return DEFAULT_INSTANCE;
      case 11:
         // Parses a whole message from an InputStream through PARSER with the given registry.
         return (RepeatedFieldMessage)PARSER.dispatch(269353, (InputStream)args[0], (ExtensionRegistry2)args[1]);
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.dispatchInternal(code, args);
   }

   @Override
   public final boolean isInitialized() {
      // Uses the same selector path as dispatch, so the result depends on how the key-derived
      // divisor reduces this code.
      return (Boolean)this.dispatchInternal(13813);
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
