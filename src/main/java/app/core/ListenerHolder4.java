/*
 * An immutable pairing of a TaskMethod and a ListenerHolder5 with the same type parameters.
 * Outside code builds it through the public constructor, which takes an AccessMarker as well and
 * stores only the first two arguments.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@Keep2
@KeepForSdk
public class ListenerHolder4<A extends KeepMarker,L> {
    @Keep2
    public final TaskMethod<A,L> notifier;
    @Keep2
    public final ListenerHolder5<A,L> listener;
    @Keep2
    private ListenerHolder4(TaskMethod<A,L> taskMethod, ListenerHolder5<A,L> listenerHolder5)
    {
        this.notifier=taskMethod;
        this.listener=listenerHolder5;
    }

    public ListenerHolder4(TaskMethod taskMethod, ListenerHolder5 listenerHolder5, AccessMarker marker)
    {
        this(taskMethod, listenerHolder5);
    }

}
