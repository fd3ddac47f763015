package app.core;

import androidx.annotation.RestrictTo;

@Keep2
@RestrictTo(RestrictScope.LIBRARY_GROUP)
public interface WrapperHolder {
    Object dispatch(int sel, Object... args);
    
     Object getWrapper();
}
