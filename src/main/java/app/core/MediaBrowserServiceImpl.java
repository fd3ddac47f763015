/*
 * Media browser service that sends its calls through handleCall. handleCall reduces the selector,
 * picks a branch, and falls back to the base class dispatch with the reduced value. The 2736
 * branch builds the helper and starts it, and other branches hand that helper to ResultAccessor.
 * onCreate enters through handleCall with a fixed selector.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.RequiresApi;

@Keep2
@RequiresApi(26)
public class MediaBrowserServiceImpl extends MediaBrowserServiceBase implements Dispatcher71 {
   public final BrowserHost owner;

   public MediaBrowserServiceImpl(BrowserHost host) {
      super(host);
      this.owner = host;
   }

   private Object handleCall(int selector, Object... args) {
      Bundle bundle = null;
      int reduced = selector % (0x4f9f5f50 ^ KeyState.key());
      switch(reduced) {
      case 4:
         String name = (String)args[0];
         Bundle extras = (Bundle)args[1];
         if (extras != null) {
            ResultAccessor.dispatchStatic(15353, this.helper, name, extras);
         } else {
            // Null extras go to the base dispatch with the raw selector 30700, not a reduced one.
            super.dispatch(30700, name, extras);
         }
         break;
      case 370:
         // With a host record, its extras are copied into a new Bundle, or null is returned when
         // it has none. Without a record, the helper supplies the Bundle.
         if (this.owner.record != null) {
            if (this.owner.record.extras == null) {
               return null;
            }

            return new Bundle(this.owner.record.extras);
         }

         return (Bundle)ResultAccessor.dispatchStatic(61396, this.helper);
      case 1323:
         String key = (String)args[0];
         BrowseResultHolder result = (BrowseResultHolder)args[1];
         Bundle options = (Bundle)args[2];
         this.owner.dispatch(364528, key, new ParcelableListResult(this, key, result), options);
         break;
      case 2736:
         this.helper = (Object)ResultAccessor.dispatchStatic(287778, this.owner, this);
         MediaBrowserHelper.onCreateService(341495, this.helper);
         break;
      default:
         return super.dispatch(reduced, args);
      }

      return bundle;
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.handleCall(selector, args);
   }

   @Override
   public void onCreate() {
      this.handleCall(378762);
   }
}
