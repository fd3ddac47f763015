/*
 * Wraps a ListingModel and, through dispatch, resolves a ListingElement by passing that model to a
 * static ListingModel call; ids that match no case go to LambdaBase's dispatch.
 */
package app.core;

@KeepApi
public final class ElementRef extends LambdaBase<ListingElement> implements ElementProvider<ListingElement> {
   public final ListingModel source;

   public ElementRef(ListingModel source) {
      super(0);
      this.source = source;
   }

   /**
    * Returns the arc cosine of the first argument for the one id it handles, and null for any
    * other.
    */
   public static Object dispatchStatic(int id, Object... args) {
      switch(id % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
         return Math.acos((Double)args[0]);
      default:
         return null;
      }
   }

   private Object resolveElement(int key, Object... args) {
      int id = key % (0x4f9f5f50 ^ KeyState.key());
      switch(id) {
      case 948:
         return (ListingElement)ListingModel.dispatchStatic(341502, this.source);
      default:
         return super.dispatch(id, args);
      }
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.resolveElement(id, args);
   }
}
