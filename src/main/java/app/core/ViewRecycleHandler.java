/*
 * Callback contract that receives each recycled ViewHolder, plus a generic selector-keyed dispatch
 * entry.
 */
package app.core;

import androidx.annotation.NonNull;

@Keep2
public interface ViewRecycleHandler {


    void onViewRecycled(@Keep2 @NonNull ViewHolder viewHolder);

    Object dispatch(int i, Object... objArr);
}
