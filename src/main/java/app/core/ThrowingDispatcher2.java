/*
 * Generic dispatch interface whose one method may throw IOException or SdkException.
 */
package app.core;

import java.io.IOException;

@Keep
public interface ThrowingDispatcher2<O> {

    Object dispatch(int case_id, Object... args) throws IOException, SdkException;
    
}
