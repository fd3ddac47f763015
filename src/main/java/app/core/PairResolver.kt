/*
 * Splits a value into a pair of values by one of three routes, tried in order. Values passing the
 * first trait check are split recursively on both operands, and the halves are recombined into two
 * holders. Flagged values need an attached pair and use its side to order a mapped value against a
 * looked-up description. Otherwise, when the argument lists line up, each argument is paired with
 * a request handler and the two handler lists are rebuilt into values. Anything else is paired
 * with itself.
 */
package app.core

import java.util.ArrayList

open class PairResolver {
    companion object {
        @JvmStatic
        fun resolve(value : AbstractValue) : Pair5<*>
        {
            if (ValueTraits.check(211040, value) as Boolean)
            {
                // Recursion ends once an operand fails the trait check, because the later routes
                // never call resolve again.
                var left : Pair5<*> = resolve(FirstOperand.of(287778, value) as Description);
                var right : Pair5<*> = resolve(SecondOperand.of(80581, value) as Description);
                var leftFirst : Description = FirstOperand.of(287778, left.dispatch(299289) as AbstractValue) as Description;
                var rightFirst : Description = SecondOperand.of(80581, right.dispatch(211038) as AbstractValue) as Description;
                // The first holder combines the first components of both recursive results; the
                // second holder below combines their second components.
                var first : Holder = HolderFactory.create(245570, Descriptions.combine(leftFirst, rightFirst), value) as Holder;
                var leftSecond : Description = FirstOperand.of(287778, left.dispatch(337660) as AbstractValue) as Description;
                var rightSecond : Description = SecondOperand.of(80581, right.dispatch(364519) as AbstractValue) as Description;
                var second : Holder = HolderFactory.create(245570, Descriptions.combine(leftSecond, rightSecond), value) as Holder;
                return Pair5(first, second);
            }

            // May be null; only the flagged route checks for that, and the list route relies on it
            // being present.
            var pair : Pair<*, *>? = (value.dispatch(295451) as Pair<*, *>?);
            var flagged : Boolean = (ValueFlags.check(145808, value) as Boolean);
            if (flagged)
            {
                if (pair != null)
                {
                    var extended : ExtendedArgDispatcher = (pair as ArgSource).dispatch(23268) as ExtendedArgDispatcher;
                    var mapper : ValueMapper = ValueMapper(value);
                    var source : AbstractValue = extended.dispatch(364791) as AbstractValue;
                    var mapped : AbstractValue = mapper.dispatch(130459, source) as AbstractValue;
                    var side : Side = extended.dispatch(276467) as Side;
                    // Side.F puts the mapped value first and a description second; Side.T maps a
                    // different description through the same mapper and puts the mapped value
                    // second.
                    return when (side)
                    {
                        Side.F -> {
                            var description : Description = (SourceLookup.find(191853, value) as DescriptionSource).dispatch(364538) as Description;
                            Pair5(mapped, description)
                        }
                        Side.T -> {
                            var description : Description = (SourceLookup.find(191853, value) as DescriptionSource).dispatch(211057) as Description;
                            var remapped : AbstractValue = mapper.dispatch(34534, description) as AbstractValue;
                            Pair5(remapped, mapped)
                        }
                        else -> {
                            // Any other side ends in an AssertionError carrying the extended
                            // dispatcher.
                            var firstKey : Short = (KeySeed.value() xor 0xffffc0f9.toInt()).toShort();
                            var seed : Int = KeySeed.value();
                            var secondKey : Short = ((seed or 0xffffa391.toInt()) and (seed.inv() or (-23663).inv())).toShort();
                            throw AssertionError(TwoKeyText.decode("", firstKey, secondKey) + extended);
                        }
                    }
                }

                // builds the message for the exception below
                var seed : Int = KeySeed.value();
                var key : Short = (((-19314).inv() and seed) or (seed.inv() and 0x4b71.inv())).toShort();
                var codes : IntArray = IntArray("".length);
                var cursor : CodeCursor = CodeCursor("");
                var index : Int = 0;
                while (cursor.hasNext())
                {
                    var code : Int = cursor.next();
                    var glyph : GlyphMap = GlyphMap.forCode(code);
                    var offset : Int = glyph.toOffset(code);
                    var sum : Int = Totals.sum(Adder.add(key.toInt(), key.toInt()), index);
                    while (offset != 0)
                    {
                        var partial : Int = sum xor offset;
                        offset = (sum and offset) shl 1;
                        sum = partial;
                    }
                    codes[index] = glyph.fromOffset(sum);
                    index = (index and 1) + (index or 1);
                }
                // Reached only for a flagged value with no pair.
                throw ValueException(String(codes, 0, index));
            }

            // Needs a non-empty first list and equal sizes for the value's list and the pair's
            // list; pair is asserted non-null here, so a null pair with a non-empty list throws.
            if (!(value.dispatch(272428) as List<*>).isEmpty() && (value.dispatch(207199) as List<*>).size == (pair!!.dispatch(214802) as List<*>).size)
            {
                var direct : ArrayList<CacheRequestHandler> = ArrayList();
                var all : ArrayList<CacheRequestHandler> = ArrayList();
                var extendedArgs : List<*> = value.dispatch(26860) as List<*>;
                var indexedArgs : List<*> = pair.dispatch(164921) as List<*>;
                // Arguments are zipped by position, so each extended argument meets the indexed
                // one at the same index.
                for (entry : Pair6<*, *> in (Lists.zip(extendedArgs, indexedArgs) as List<Pair6<*, *>>))
                {
                    var extended : ExtendedArgDispatcher = entry.first as ExtendedArgDispatcher;
                    var indexed : IndexedDispatchable = entry.second as IndexedDispatchable;
                    var handler : CacheRequestHandler = (RequestHandlers.create(99764, extended, indexed) as CacheRequestHandler);
                    // A handler whose dispatcher answers true goes whole into both lists; any
                    // other handler is split, with the head joining the direct list and the
                    // remainder the full list. For example, entries answering true and then false
                    // give direct [h1, head2] and all [h1, rest2].
                    if (extended.dispatch(203741) as Boolean)
                    {
                        direct.add(handler);
                    } else
                    {
                        var split : Pair5<*> = HandlerSplitter.split(249408, handler) as Pair5<*>;
                        var head : CacheRequestHandler = split.dispatch(245569) as CacheRequestHandler;
                        handler = split.dispatch(34535) as CacheRequestHandler;
                        direct.add(head);
                    }

                    all.add(handler);
                }

                // A single direct handler answering true is enough to use the looked-up
                // description instead of a built value.
                var matched : Boolean = direct.any { Equality.same(it.dispatch(84418) as Boolean, true) };
                var firstValue : AbstractValue;
                if (matched)
                {
                    firstValue = (SourceLookup.find(191853, value) as DescriptionSource).dispatch(249427) as Description;
                } else
                {
                    firstValue = (ValueBuilder.build(249407, value, direct) as AbstractValue);
                }

                // The second value is always built from the full list, whichever way the first one
                // was chosen.
                var secondValue : AbstractValue = (ValueBuilder.build(249407, value, all) as AbstractValue);
                return Pair5(firstValue, secondValue);
            }

            // Fallback: no split applies, so both sides are the input.
            return Pair5(value, value);
        }
        @JvmStatic
        fun throwIfFailure(o : Any?) = if (o is FailureResult) throw o.error!! else Unit

        @JvmField
        var ratio : Double = 0.0
        @JvmField
        var label : String = ""
    }

}
