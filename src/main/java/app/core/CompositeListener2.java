/*
 * Combines completion listening with two dispatcher contracts in one type.
 */
package app.core;

@KeepMarker4
public interface CompositeListener2 extends CompletionListener, Dispatcher18, ResultDispatcher2<Object> {}
