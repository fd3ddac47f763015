/*
 * Wraps a presenter's collection in an ItemList10 through integer dispatch. The id is reduced
 * modulo a value derived from KeyState.key(). Reduced id 948 builds the list from
 * presenter.dispatch(222547), and every other key goes to LambdaBase.
 */
package app.core;

import java.util.Collection;

@KeepMarker4
public final class CollectionAdapter2 extends LambdaBase<app.core.ItemList10> implements app.core.Invoker13<app.core.ItemList10> {
   public final app.core.BasePresenter presenter;

   public CollectionAdapter2(app.core.BasePresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   private Object dispatchImpl(int id, Object... args) {
      int key = id % (0x4f9f5f50 ^ app.core.KeyState.key());
      switch (key) {
         case 948:
            return new app.core.ItemList10((Collection)this.presenter.dispatch(222547));
         default:
            return super.dispatch(key, args);
      }
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchImpl(id, args);
   }
}
