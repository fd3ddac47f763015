/*
 * Interface pairing a selector dispatch with an accessor that returns a wrapper object.
 */
package app.core;

import androidx.annotation.RestrictTo;

@Keep2
public interface WrapperHolder {
    Object dispatch(int sel, Object... args);
    
     Object getWrapper();
}
