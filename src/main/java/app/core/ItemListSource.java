/*
 * A zero-argument function object that supplies a list of items. Its dispatch sends selector 948
 * to a fetch through the held model's scope resources, passing the model's bridge, then converts
 * the result with GestureHelper; other selectors go to the base class. The static forwardResult
 * completes a TaskSource2 from a status: with the result when the status check passes, or with an
 * ApiErrorException wrapping the status.
 */
package app.core;

import java.util.List;

@KeepMarker4
public final class ItemListSource extends LambdaBase<List<? extends Dispatchable135>> implements Invoker13<List<? extends Dispatchable135>>
    {
        public final ListingModel dispatchable;
        
        public ItemListSource(final ListingModel dispatchable) {
            super(0);
            this.dispatchable = dispatchable;
        }
        
        private Object fetch(int i, Object... args) {
            int key = 0x4f9f5f50 ^ KeyState.key();
            final int selector = i % key;
            switch (selector) {
                // Reads the items fresh on every call, with no caching, so changes in the model's
                // resources show up on the next invocation.
                case 948: {
                    return (List) GestureHelper.toList(329989, (List) this.dispatchable.scope.resources.items.dispatch(147101, this.dispatchable.bridge));
                }
                default: {
                    return super.dispatch(selector, args);
                }
            }
        }
        
        /**
         * With a remainder of 2, args must be the status, the result and the task source, in that
         * order. The task source is completed exactly once, with either the result or the
         * exception, and null is returned. Other selectors return null without touching the task.
         */
        public static Object forwardResult(int selector, final Object... args) {
            switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
                default: {
                    return null;
                }
                case 2: {
                    final BitMatrix2 status = (BitMatrix2) args[0];
                    final Object result = args[1];
                    final TaskSource2 source = (TaskSource2) args[2];
                    if ((Boolean) status.dispatch(283943)) {
                        source.execute(322310, result);
                        return null;
                    }
                    source.execute(287776, new ApiErrorException(status));
                    return null;
                }
            }
        }
        
        @Override
        public Object dispatch(final int i, final Object... args) {
            return this.fetch(i, args);
        }
    }
