/*
 * Builds a module fragment from the type factory root and a module name, then wires a content
 * slot, a dispatcher and a component request together in the constructor. Every dispatch call on
 * the object goes through invoke, which reduces the selector by a runtime key. A few reduced
 * selectors are answered locally and the rest go to the superclass.
 */
package app.core;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public class DispatchValue9 extends ModuleFragment {
   public DispatchValue9(@KeepMarker4 @NotNull("") final NamedFlag moduleName) {
      super(TypeFactory.getRoot(), moduleName, BoundKind.BOUNDS, Kind6.ANY, Collections.emptyList(), Dispatcher158.DEFAULT, false, Lock2.KEY);
      
      final ListWrapper5 listWrapper = ItemList7.DEFAULT; 
      // The slot belongs to this fragment and starts from the EMPTY list wrapper.
      final ContentSlot bitSlot = ContentSlot.create(this, ListWrapper5.EMPTY, true, Dispatcher158.DEFAULT);
      final ContentSlot outputBit = (ContentSlot) bitSlot.dispatch(287793, Collections.emptyList(), TypeRules.TYPE_FOUR);
      // The dispatcher is opened by name, and the name comes from the fragment's own dispatch
      // chain.
      final Dispatcher15 builtinSlot = TypeFactory.openDefault((String) ((NamedFlag) dispatch(204274)).invoke(65230));
      final Nature alphanumericNature = TypeFactory.resolveWithRegistry( ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -22926), (short) ForwardingCollection.xor(RandomSource3.nextInt(), -16551)), this);
      final ComponentRequest requiredComponentProfile = new ComponentRequest(alphanumericNature, builtinSlot);
      // The request must be attached to the slot before the registration below uses that slot.
      bitSlot.dispatch(329994, requiredComponentProfile);
      
      // This call runs through this class's dispatch, so its reduced selector may match a local
      // case before it reaches the superclass.
      dispatch(379864, builtinSlot, Collections.singleton(bitSlot), bitSlot);
   }
   
   /**
    * The remainder can be negative when the selector or divisor is negative, and negative results
    * reach only the superclass.
    */
   private Object invoke(int selector, Object... args) {
      // Selectors are reduced by the runtime key before dispatch
      selector = selector % (0x4f9f5f50 ^ KeyState.key());
      switch (selector) {
         // This case ignores its argument and returns the fragment itself.
         case  5: {
            Dispatcher33 signal = (Dispatcher33) args[0];
         } return this;
         case 3460: return (String) ((NamedFlag) dispatch(227296)).invoke(264754);
         case 3768: return (Dispatcher167) dispatch(172670, (Dispatcher33) args[0]);
         // The text is decoded text, then the fragment's name flag, more decoded text and the
         // profile's string form.
         case 3 : {
            Codec3 profile = (Codec3) args[0];
            Dispatcher20 code = (Dispatcher20) args[1];

            final Dispatcher15 msg =
                    TypeFactory.openDefault( MessageDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0xffffc962), (short) ForwardingCollection.xor(RandomSource3.nextInt(), -2171))
                            + (NamedFlag) dispatch(139045) + RetryOnError.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -22036)) + profile);
            
            return msg;
         }
         
         
      }
      // The superclass receives the reduced selector, not the original.
      return super.dispatch(selector, args);
   }
   
   @Override
   public Object dispatch(int selector, Object... args) {
      return invoke(selector, args);
   }
   
   @Override
   public String toString() {
      // The text returned depends on what selector 183799 reduces to under the current key.
      return (String) invoke(183799);
   }

}
