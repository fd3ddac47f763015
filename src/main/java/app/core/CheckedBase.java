/*
 * Content slot base whose constructor rejects a null definition or environment, then passes fixed
 * defaults to ContentSlot along with the caller's definition and environment. The static helper
 * builds three message parts and formats them into an IllegalArgumentException. Two parts are
 * built by per-code-point transforms keyed from KeyState or random sources. A call in that
 * helper's case never returns normally; other cases return null.
 */
package app.core;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

@Keep2
public class CheckedBase extends ContentSlot {
    public CheckedBase(@Keep2 @NotNull("") Definition definition, @Keep2 @NotNull("") Dispatcher158 env) {
        // Each null check passes the parameter's position, 0 for definition and 1 for env, so the
        // helper can vary the first message part by which argument was null.
        if (definition==null)throwNullArgument(283958,0);
        if (env==null)throwNullArgument(283958,1);
        ListWrapper5 preloaded = ListWrapperDefaults.INSTANCE;
        // Super receives a null second argument, the empty list wrapper, true and the default
        // environment; only definition and env come from the caller.
        super(definition,null, ListWrapper5.EMPTY, true, Environment3.DEFAULT, env);
        ContentSlot thisSlot = (ContentSlot) dispatch(318489,Collections.emptyList(), RegionState.of(definition));
    }
    /**
     * Throws IllegalArgumentException for selector case 20, reading args[0] as the offending
     * parameter index; any other case returns null without throwing.
     */
    public static Object throwNullArgument(int sel,Object... args){
        switch (sel % (KeyState.key() ^ 0x4f9f5f50)) {
            case 20:
                {
                    int index = (Integer) args[0];
                    Object[] formatArgs = new Object[3];
                    // Any index other than 1 takes its first part from PairDecoder with
                    // KeyState-derived shorts; index 1 builds it locally with keys from
                    // RandomSource.
                    if (index != 1) {
                        int key = KeyState.key();
                        formatArgs[0] = PairDecoder.decode("",
                                (short) (~30426 & key | ~key & 0x76da), (short) PrefixFilteredLines.xor(KeyState.key(), 23810));
                    } else {
                        int key = RandomSource.nextInt();
                        short first = (short) (~15058 & key | ~key & 0x3ad2);
                        short second = (short) (RandomSource.nextInt() ^ 0x15eb);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharCodec codec = CharCodec.of(point);
                            int code = codec.toCode(point);
                            // Each code is offset by first plus its position, then joined with
                            // second as (a & b) + (a | b), which equals a + b; e.g. 5 and 3 give 1
                            // + 7 = 8.
                            int shifted = Arith.add(first, count) + code;
                            codes[count] = codec.fromCode((shifted & second) + (shifted | second));
                            // The carry loop adds 1 to count without the + operator; for count 2,
                            // one pass gives partial 3 and carry 0, so count becomes 3.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = count ^ carry;
                                carry = (count & carry) << 1;
                                count = partial;
                            }
                        }
                        formatArgs[0] = new String(codes, 0, count);
                    }
                    // The second part always comes from ContentChangeObserver, with keys from
                    // RandomSource.
                    formatArgs[1] = ContentChangeObserver.decode("",
                            (short) XorOps.xor(RandomSource.nextInt(), 24930), (short) (RandomSource.nextInt() ^ 0x4214));
                    int key = RandomSource3.nextInt();
                    short mask = (short) (~-29467 & key | ~key & ~0x731a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        int code = codec.toCode(point);
                        // The carry loop adds mask to itself, so sum ends as twice mask; e.g. mask
                        // 3 gives 0 with carry 6, then 6 with carry 0.
                        int sum = mask;
                        int carry = mask;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The subtracted offset is Combiner.combine of sum + mask, which is three
                        // times mask, and the position count.
                        codes[count] = codec.fromCode(code - Combiner.combine(sum + mask, count));
                        count = Arith.add(count, 1);
                    }
                    formatArgs[2] = new String(codes, 0, count);
                    short formatKey = (short) ViewStyle.mix(RandomSource3.nextInt(), -30612);
                    int formatSeed = RandomSource3.nextInt();
                    // The format string is decoded as well, and the three parts fill it in order.
                    String message = String.format(FormatDecoder.decode("",
                            formatKey, (short) (~-17926 & formatSeed | ~formatSeed & ~0x4605)), formatArgs);
                    throw new IllegalArgumentException(message);
                }
            default:
                return null;
        }
    }
}
