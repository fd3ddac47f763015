/*
 * Builds lazily created Android ViewModel instances for an ActivityHost, all routed through one
 * dispatcher selected by the id modulo a runtime seed. The three public extension functions
 * forward their arguments under fixed ids. The dispatcher fills in defaults for missing store,
 * owner or factory producers and applies bit masks that clear optional arguments. One branch
 * constructs a ViewModelLazy directly, and a separate branch copies the leading elements of a
 * boolean array into a list.
 */
package app.core

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Selects the operation by the id modulo a runtime seed: the view model lazy factories,
 * their default-argument variants, and taking the first elements of a boolean array.
 */
@Suppress("UNCHECKED_CAST")
fun viewModelDispatch(id: Int, vararg args: Any?): Any? {
    val result: Any?
    when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
        // Without a factory producer the host's own factory is used; the store always comes from
        // the host.
        1 -> {
            val host = args[0] as ActivityHost
            val factoryProducer = args[1] as Invoker13<out ViewModelProvider.Factory>?
            result = host.viewModel(
                ClassResolver.resolve(19191, ViewModel::class.java) as OpenableSource,
                HostStoreProducer(host),
                factoryProducer ?: HostFactoryProducer(host)
            )
        }
        2 -> {
            val host = args[0] as ActivityHost
            var factoryProducer = args[1] as Invoker13<out ViewModelProvider.Factory>?
            val mask = args[2] as Int
            // Because -1 - x equals x.inv(), this reduces to mask and 1. A mask of 1 or 3 drops
            // the given factory producer so the host default applies, while a mask of 2 keeps it.
            if (-1 - (-1 - mask or -1 - 1) != 0) {
                factoryProducer = null
            }
            result = host.viewModel(
                ClassResolver.resolve(19191, ViewModel::class.java) as OpenableSource,
                HostStoreProducer(host),
                factoryProducer ?: HostFactoryProducer(host)
            )
        }
        // This is the only branch that creates the ViewModelLazy itself. The view model is built
        // on the first read of its value, using the store and factory produced at that time.
        3 -> {
            val host = args[0] as ActivityHost
            val viewModelClass = args[1] as OpenableSource
            val storeProducer = args[2] as Invoker13<out ViewModelStore>
            val factoryProducer = args[3] as Invoker13<out ViewModelProvider.Factory>?
            val factory = factoryProducer ?: DefaultFactoryProducer(host)
            result = ViewModelLazy(viewModelClass, storeProducer, factory)
        }
        4 -> {
            val host = args[0] as ActivityHost
            val viewModelClass = args[1] as OpenableSource
            val storeProducer = args[2] as Invoker13<out ViewModelStore>
            val factoryProducer = args[3] as Invoker13<out ViewModelProvider.Factory>?
            val mask = args[4] as Int
            // Bit 4 of the mask discards the factory producer; host.viewModel then re-enters this
            // dispatcher.
            result = host.viewModel(viewModelClass, storeProducer, if (FlagBits.mask(mask, 4) != 0) null else factoryProducer)
        }
        5 -> {
            val host = args[0] as ActivityHost
            val ownerProducer = args[1] as Invoker13<out ViewModelStoreOwner>
            // The store comes from the produced owner; the factory producer is passed on
            // unchanged, even when null.
            val factoryProducer = args[2] as Invoker13<out ViewModelProvider.Factory>?
            result = host.viewModel(
                ClassResolver.resolve(19191, ViewModel::class.java) as OpenableSource,
                OwnerStoreProducer(ownerProducer),
                factoryProducer
            )
        }
        6 -> {
            val host = args[0] as ActivityHost
            var ownerProducer = args[1] as Invoker13<out ViewModelStoreOwner>?
            var factoryProducer = args[2] as Invoker13<out ViewModelProvider.Factory>?
            val mask = args[3] as Int
            // Bit 1 substitutes the host itself as the owner and bit 2 clears the factory. If bit
            // 1 is unset and no owner was given, the !! below throws NullPointerException.
            if (FlagTest.mask(mask, 1) != 0) {
                ownerProducer = HostOwnerProducer(host)
            }
            if (FlagBits.mask(mask, 2) != 0) {
                factoryProducer = null
            }
            result = host.viewModel(
                ClassResolver.resolve(19191, ViewModel::class.java) as OpenableSource,
                OwnerStoreProducer(ownerProducer!!),
                factoryProducer
            )
        }
        7 -> {
            val flags = args[0] as BooleanArray
            val count = args[1] as Int
            var index = 0
            // Equivalent to count >= 0; negative counts go to the else branch and throw.
            if ((if (count >= 0) 1 else 0) != 0) {
                if (count == 0) {
                    result = EmptyListHolder.INSTANCE
                } else if (count >= flags.size) {
                    result = ArrayConversions.toList(flags)
                } else if (count == 1) {
                    result = ListUtils.singletonList(flags[0])
                } else {
                    // Sized for count elements; the loop copies from the start and stops once
                    // count elements are taken, so [true, false, true] with count 2 gives [true,
                    // false].
                    val list = ArrayList<Boolean>(count)
                    result = list
                    val length = flags.size
                    var taken = 0
                    while (index < length) {
                        list.add(flags[index])
                        taken = Adder.add(taken, 1)
                        if (taken == count) {
                            break
                        }
                        index = IntAdder.add(index, 1)
                    }
                }
            } else {
                // Builds the error message from a decoded prefix followed by the count and a
                // suffix, then throws IllegalArgumentException.
                val builder = StringBuilder()
                val firstSeed = DispatchSeed.value()
                val secondSeed = DispatchSeed.value()
                val prefix = builder.append(StringDecoder.decode("",
                        ((firstSeed or 0x490b) and (firstSeed.inv() or 18699.inv())).toShort(),
                        ((17140.inv() and secondSeed) or (secondSeed.inv() and 0x42f4)).toShort()))
                        .append(count)
                val key = KeyMixer.mix(DispatchSeed.value(), 2624).toShort()
                val offsetSeed = DispatchSeed.value()
                val offset = ((offsetSeed or 0x24c) and (offsetSeed.inv() or 588.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // (key and length) + (key or length) equals key + length, so each code is
                    // shifted down by the key plus its position and up by the offset before
                    // re-encoding; length counts the codes written and bounds the suffix.
                    codes[length] = codec.encode(Adder.add(codec.decode(codePoint) - ((key.toInt() and length) + (key.toInt() or length)), offset.toInt()))
                    length = Adder.add(length, 1)
                }
                val message = prefix.append(String(codes, 0, length)).toString()
                throw IllegalArgumentException(message.toString())
            }
        }
        else -> return null
    }
    // Reached only from handled branches; unknown selectors returned null earlier.
    return result
}

/**
 * Returns a lazy [ViewModel] of [viewModelClass] kept in the store given by [storeProducer],
 * created by the factory from [factoryProducer] or by the host's default factory.
 */
@Keep2
@MainThread
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> ActivityHost.viewModel(
    viewModelClass: OpenableSource,
    storeProducer: Invoker13<out ViewModelStore>,
    factoryProducer: Invoker13<out ViewModelProvider.Factory>?
): LazyValue<VM> = viewModelDispatch(234060, this, viewModelClass, storeProducer, factoryProducer) as LazyValue<VM>

/**
 * Returns a lazy [ViewModel] kept in the store of the owner given by [storeProducer].
 */
@Keep2
@MainThread
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> ActivityHost.viewModelForOwner(
    storeProducer: Invoker13<out ViewModelStoreOwner>,
    factoryProducer: Invoker13<out ViewModelProvider.Factory>?
): LazyValue<VM> = viewModelDispatch(153485, this, storeProducer, factoryProducer) as LazyValue<VM>

/**
 * Returns a lazy [ViewModel] kept in this host's store.
 */
@Keep2
@MainThread
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> ActivityHost.viewModelWithFactory(
    factoryProducer: Invoker13<out ViewModelProvider.Factory>?
): LazyValue<VM> = viewModelDispatch(349168, this, factoryProducer) as LazyValue<VM>
