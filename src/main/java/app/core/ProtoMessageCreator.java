/*
 * Parser whose only case builds a ProtoMessage from coded input and an extension table; every
 * other id goes to AbstractParser.
 */
package app.core;

@Keep2
public final class ProtoMessageCreator extends AbstractParser<ProtoMessage> {
   private Object dispatchInternal(int id, Object... args) {
      int reducedId = id % (0x4f9f5f50 ^ KeyState.key());
      switch (reducedId) {
      case 1242: {
         CodedInput input = (CodedInput) args[0];
         ExtensionTable extensions = (ExtensionTable) args[1];
         return new ProtoMessage(input, extensions, null);
      }
      default:
         // The parent gets the reduced id, not the original one.
         return super.dispatch(reducedId, args);
      }
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return dispatchInternal(id, args);
   }
}
