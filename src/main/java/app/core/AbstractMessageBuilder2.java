/*
 * A generic base for message builders that sends every operation through one integer-selector
 * dispatcher, invoke5. The public invoke and clone methods both forward into it. The byte-array
 * branches wrap the data in a MessageInput from InputFactory and merge it by calling back into
 * invoke with an extension registry. They then call dispatch on the input with argument 0 and hand
 * back this builder. A checked IOException raised while reading is wrapped in a RuntimeException,
 * and every other throwable leaves unchanged through rethrow. The type parameters bind each
 * builder to its message type, so merge branches can return the builder itself.
 */
package app.core;

import java.io.IOException;

@Keep2
public abstract class AbstractMessageBuilder2<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder2<MessageType, BuilderType>> implements CloneableInvocable {
   /**
    * The selector is reduced modulo 0x4f9f5f50 XOR KeyState.key(), and the remainder picks a case.
    * A remainder that matches no case returns null. The outer catch passes any Throwable, checked
    * or not, to rethrow, so callers receive it without a throws clause.
    */
   private Object invoke5(int selector, Object... args) {
      try {
         IOException failure;
         // In this labelled block, an IOException stores the failure and breaks out to the
         // wrapping code after the block, which skips the normal return.
         parse: {
            Object result;
            MessageParseException parseException;
            switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
               byte[] data = (byte[])args[0];
               ((Integer)args[1]).intValue();
               int length = ((Integer)args[2]).intValue();
               result = this;
               try {
                  if(false) {
                     throw (MessageParseException)null;
                  }

                  // The input is created over data starting at offset 0 with the given length, and
                  // the merge below reads from it.
                  MessageInput input = (MessageInput)InputFactory.dispatch(245570, data, 0, length, false);
                  // The merge uses the registry returned by ExtensionRegistry2.getInstance. The
                  // result was already set to this, so chaining returns this builder.
                  AbstractMessageBuilder2 builder = (AbstractMessageBuilder2)this.invoke(249410, input, (ExtensionRegistry2)ExtensionRegistry2.getInstance(84419));
                  // This runs after the merge with argument 0, so it is reached only when merging
                  // did not throw.
                  input.dispatch(299288, 0);
                  break;
               } catch(MessageParseException e) {
                  // Parse errors pass through unchanged instead of being wrapped like other
                  // IOExceptions.
                  parseException = e;
                  throw parseException;
               } catch(IOException e) {
                  failure = e;
                  // This leaves the parse block so the shared handler after it wraps the
                  // IOException.
                  break parse;
               }
            }
            case 7: {
               byte[] data = (byte[])args[0];
               ((Integer)args[1]).intValue();
               int length = ((Integer)args[2]).intValue();
               // The flow matches the previous case, except the caller supplies the extension
               // registry instead of getInstance.
               ExtensionRegistry2 extensions = (ExtensionRegistry2)args[3];
               result = this;
               try {
                  if(false) {
                     throw (MessageParseException)null;
                  }

                  MessageInput input = (MessageInput)InputFactory.dispatch(245570, data, 0, length, false);
                  AbstractMessageBuilder2 builder = (AbstractMessageBuilder2)this.invoke(172670, input, extensions);
                  input.dispatch(207200, 0);
                  break;
               } catch(MessageParseException e) {
                  throw e;
               } catch(IOException e) {
                  // Other read errors are wrapped here in a RuntimeException. Its message comes
                  // from calling invoke5 again with selector 30752.
                  short key = (short)(RandomSource.nextInt() ^ 0x2f57);
                  int[] codePoints = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int index = 0;

                  while(cursor.hasNext()) {
                     int character = cursor.nextChar();
                     CodePointCategory category = CodePointCategory.of(character);
                     int value = category.byteLength(character);
                     int doubled = key;
                     int carry = key;

                     // This adds key to itself, using XOR for the sum bits and AND shifted left
                     // for the carries, so doubled ends as 2 * key. For key 3: 3^3=0 with carry 6,
                     // then 0^6=6 with carry 0.
                     while(carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                     }

                     // (a & b) + (a | b) equals a + b, so this argument is doubled + index plus
                     // value. For example, 5 and 3 give 1 + 7 = 8.
                     codePoints[index] = category.toCodePoint(OffsetMath.add((doubled & index) + (doubled | index), value));
                     index = IntMath2.add(index, 1);
                  }

                  String message = (String)this.invoke5(30752, new String(codePoints, 0, index));
                  throw new RuntimeException(message, e);
               }
            }
            case 56: {
               String suffix = (String)args[0];
               // The text is built as a prefix, then the runtime class name of this builder, then
               // a middle piece, then the given suffix.
               String name = this.getClass().getName();
               int nameLength = OffsetMath.add(String.valueOf(name).length(), 60);
               // String.valueOf keeps a null suffix from throwing and counts it as the four
               // characters of "null".
               int suffixLength = String.valueOf(suffix).length();
               // By the same identity, the capacity is nameLength + suffixLength. A 40-character
               // class name gives 100 plus the suffix length.
               StringBuilder builder = new StringBuilder((nameLength & suffixLength) + (nameLength | suffixLength));
               short key = (short)KeyFold.fold(RandomSource.nextInt(), 6330);
               short offset = (short)KeyBlend.blend(RandomSource.nextInt(), 2267);
               int[] codePoints = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;

               while(cursor.hasNext()) {
                  int character = cursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(character);
                  int value = category.byteLength(character);
                  int shift = key;
                  int carry = index;

                  // The carry loop leaves shift = key + index.
                  while(carry != 0) {
                     int sum = shift ^ carry;
                     carry = (shift & carry) << 1;
                     shift = sum;
                  }

                  codePoints[index] = category.toCodePoint(IntMath2.add(value - shift, offset));
                  index = IndexMath.add(index, 1);
               }

               StringBuilder prefixed = builder.append(new String(codePoints, 0, index)).append(name)
                     .append(LabelDecoder.decode("", (short)KeyMix.mix(RandomSource3.nextInt(), -28128))).append(suffix);
               int seed = RandomSource.nextInt();
               short tailKey = (short)(~25070 & seed | ~seed & 0x61ee);
               short tailOffset = (short)KeyMix.mix(RandomSource.nextInt(), 8332);
               int[] tailCodePoints = new int["".length()];
               CharCursor tailCursor = new CharCursor("");
               int tailIndex = 0;

               while(tailCursor.hasNext()) {
                  int character = tailCursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(character);
                  int value = category.byteLength(character);
                  tailCodePoints[tailIndex] = category.toCodePoint(OffsetMath.add(IntMath2.add(tailKey, tailIndex), value) - tailOffset);
                  // The identity with 1 advances tailIndex by exactly one.
                  tailIndex = (tailIndex & 1) + (tailIndex | 1);
               }

               result = prefixed.append(new String(tailCodePoints, 0, tailIndex)).toString();
               break;
            }
            case 286: {
               MessageContract message = (MessageContract)args[0];
               // Only a message that is an instance of the class of the object returned for
               // selector 173751 is accepted. Anything else is rejected with
               // IllegalArgumentException before any merge.
               if(!((MessageContract)this.invoke(173751)).getClass().isInstance(message)) {
                  String text = ContinuationState2.decodeString("", (short)KeyBlend.blend(RandomSeeds.nextSeed(), 30182));
                  throw new IllegalArgumentException(text);
               }

               result = (AbstractMessageBuilder2)this.invoke(226387, (MessageBase)message);
               break;
            }
            case 722: {
               byte[] data = (byte[])args[0];
               ExtensionRegistry2 extensions = (ExtensionRegistry2)args[1];
               // The whole-array variants forward offset 0 and data.length to the ranged
               // overloads, so a null array throws NullPointerException right here.
               int length = data.length;
               result = (AbstractMessageBuilder2)this.invoke(176509, data, 0, length, extensions);
               break;
            }
            case 1245: {
               byte[] data = (byte[])args[0];
               int length = data.length;
               result = (AbstractMessageBuilder2)this.invoke(164997, data, 0, length);
               break;
            }
            case 1547:
               result = (AbstractMessageBuilder2)this.invoke(130466);
               break;
            default:
               return null;
            }

            // This is the common exit for every matched case.
            try {
               if(false) {
                  throw (MessageParseException)null;
               }

               return result;
            } catch(MessageParseException e) {
               parseException = e;
               throw parseException;
            } catch(IOException e) {
               failure = e;
            }
         }

         // read errors other than parse errors end up here
         String message = (String)this.invoke5(30752, MessageText.decode("", (short)(RandomSource3.nextInt() ^ 0xfffffee2)));
         // failure is set on both paths that reach this point: the catch inside the parse block
         // and the catch around the return.
         throw new RuntimeException(message, failure);
      } catch(Throwable undeclared) {
         // This lets checked exceptions such as MessageParseException escape from an invoke method
         // that declares none.
         throw rethrow(undeclared);
      }
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.invoke5(selector, args);
   }

   @Override
   public Object clone() {
      // Cloning is just another selector. It yields null if that selector matches no case.
      return (Object)this.invoke5(170375);
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}
