/*
 * Parcelable.Creator for Span3. Its two callbacks route through one private switch keyed by the id
 * modulo a value derived from KeyState.key().
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@Keep
public final class ParcelCreator14 implements Parcelable.Creator {
    
    
    private Object dispatchCase(int case_id, Object... args) {
        switch (case_id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2602 : {
                int size  =  (int)args[0];
                return (new Span3[size]);
            }
            
            case 1592 : {
                Parcel parcel  =  (Parcel)args[0];
                return (new Span3(parcel));
            }
            
        }
        // A key that matches neither case yields null, so createFromParcel returns null and
        // newArray returns a null array.
        return null;
    }
    
    public Object dispatch(int case_id, Object... args) {
        return dispatchCase(case_id, args);
    }
    
    
    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object)dispatchCase(212627, parcel);
    }
    
    
    @Override
    public Object[] newArray(int size) {
        return (Object[])dispatchCase(240496, size);
    }
    
}
