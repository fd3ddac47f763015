/*
 * Produces a list of IndexedDispatchable by resolving each item from the presenter's source2
 * through its scope resolver. The first item that resolves to null stops the whole load with an
 * AssertionError. The error's message names that item and the source. A separate static case
 * schedules a TimerAction on a Timer at a given Date and returns the scheduled task.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Timer;

@KeepMarker4
public final class ItemListLoader3 extends LambdaBase<List<? extends IndexedDispatchable>> implements Invoker13<List<? extends IndexedDispatchable>> {
    public final AlertPresenter source;

    public ItemListLoader3(AlertPresenter alertPresenter) {
        super(0);
        this.source = alertPresenter;
    }

    public static Object dispatchStatic(int n, Object... a) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Timer timer = (Timer) a[0];
                Date date = (Date) a[1];
                TimerAction action = (TimerAction) a[2];
                TimerActionTask task = new TimerActionTask(action);
                // Timer.schedule throws if the timer was cancelled or the date's time is negative.
                // The task is returned so the caller can cancel it.
                timer.schedule(task, date);
                return task;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object... a) {
        int index = n % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 948: {
                Iterable<Invocable8> items = (List<Invocable8>) source.source2.dispatch(365997);
                // Presizes the output from ListUtils.sizeHint(items, 10) so the list need not grow
                // while adding.
                int expectedSize = ListUtils.sizeHint(items, 10);
                Collection<IndexedDispatchable> destination = new ArrayList<>(expectedSize);
                for (Invocable8 it : items) {
                    IndexedDispatchable result = (IndexedDispatchable) source.scope.resolver.dispatch(273631, it);
                    // A null result counts as an unresolved item. Non-null results are kept in
                    // input order.
                    if (result != null) {
                        destination.add(result);
                        continue;
                    }
                    // Reached only on the first unresolved item; nothing collected so far is
                    // returned.
                    StringBuilder sb = new StringBuilder();
                    // decode the first message part
                    short key = (short) ViewStyle.mix(KeyState.key(), 28644);
                    int[] chars = new int["".length()];
                    StringReader reader = new StringReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        CodePointCategory category = CodePointCategory.of(c);
                        int code = category.byteLength(c);
                        // Each character's code is added to a value mixed from the key and the
                        // character's position.
                        int sum = IntMath2.mixBits(key, count);
                        // addition through xor and carry
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        chars[count] = category.fromCode(sum);
                        // Increments count by one with the same xor-and-carry scheme. For count 3:
                        // 3^1=2 with carry 2, then 2^2=0 with carry 4, then 0^4=4 with carry 0,
                        // giving 4.
                        int carry = 1;
                        while (carry != 0) {
                            int next = count ^ carry;
                            carry = (count & carry) << 1;
                            count = next;
                        }
                    }
                    // The message is built in this order: first part, the item, second part,
                    // source2, third part.
                    StringBuilder builder1 = sb.append(new String(chars, 0, count)).append(it);
                    // decode the second message part
                    short first = (short) ViewStyle.mix(RandomSource.nextInt(), 17056);
                    short second = (short) KeyMixer.mix(RandomSource.nextInt(), 18271);
                    int[] chars1 = new int["".length()];
                    StringReader reader1 = new StringReader("");
                    int count1 = 0;
                    while (reader1.hasNext()) {
                        int c = reader1.nextChar();
                        CodePointCategory category = CodePointCategory.of(c);
                        // Each code has the position-shifted first value and second subtracted
                        // before fromCode turns it back into a character.
                        chars1[count1] = category.fromCode(category.byteLength(c) - CacheLoadTask.add(first, count1) - second);
                        count1 = IndexMath.add(count1, 1);
                    }
                    StringBuilder builder2 = builder1.append(new String(chars1, 0, count1)).append(source.source2);
                    int state = RandomSource3.nextInt();
                    String message = builder2.append(ClearFieldTask.decodeString("",
                            (short) ((state | 0xfffff650) & (~state | ~-2480)), (short) (RandomSource3.nextInt() ^ 0xffffc3bb)))
                            .toString();
                    // This is an Error, so catch blocks for Exception don't stop it.
                    throw new AssertionError(message);
                }
                return destination;
            }
        }
        // Any other remainder goes to LambdaBase's dispatch.
        return super.dispatch(index, a);
    }
}
