/*
 * Static helper that turns a task array into one task: an empty array gives a box holding null,
 * and otherwise the tasks are combined as a list.
 */
package app.core;

import java.util.Arrays;

@Keep2
public class ArrayMerger {

    public static Object dispatchMerge(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.value())) {
            case 1:
                BaseTask2[] inputs = (BaseTask2[]) args[0];
                return inputs.length == 0
                        ? (BaseTask2) SuspendState2.newBox(337664, new Object[]{null})
                        : (BaseTask2) ValueHolder16.combineFutures(356845, Arrays.asList(inputs));
        }
        return null;
    }
}
