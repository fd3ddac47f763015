package app.core

import java.util.NoSuchElementException

// Wires the module components for a class loader.
@KeepMarker0
object LoaderBootstrap {

    /**
     * Picks a branch from the remainder of opcode divided by 0x4f9f5f50 xor KeySeed.value().
     * Remainder 4 draws one element from a ShortArray using args[1] as the random source.
     * Remainder 5 tests a CharSequence for null or blank. Any other remainder returns null.
     * Kotlin's % keeps the sign of the dividend, so a negative opcode never gives 4 or 5 and
     * returns null.
     */
    @JvmStatic
    fun dispatchStatic(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0x4f9f5f50 xor KeySeed.value())) {
            4 -> {
                // args must hold a ShortArray at index 0 and a Random2 at index 1, or the casts
                // throw ClassCastException.
                val items = args[0] as ShortArray
                val rng = args[1] as Random2

                // An empty array cannot supply an element, so this path throws
                // NoSuchElementException with the message built below instead of returning.
                if (ShortArrays2.isEmpty(145808, items) as Boolean) {
                    // decode the obfuscated message
                    val salt = KeyShift.value()
                    // The and/or mix is salt xor 5025, cut to a Short. For example, a salt of 0
                    // gives a shift of 5025.
                    val shift = ((5025.inv() and salt) or (salt.inv() and 0x13a1)).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        var carry = codec.decode(codePoint)
                        // Each code point gets twice the shift plus its position added. With shift
                        // 5025, position 3 adds 10053.
                        var sum = shift + shift + length
                        // Adds carry into sum using only xor, and, and shift. For example, sum 5
                        // and carry 3 go to 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0,
                        // giving 8.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // The array is sized by the string's char count, and there can be no more
                        // code points than chars, so the index stays in bounds.
                        codePoints[length] = codec.encode(sum)
                        length = IntPlus.of(length, 1)
                    }
                    throw NoSuchElementException(String(codePoints, 0, length))
                }

                // The index comes from rng bounded by items.size, and the stored element is read
                // through ArrayAccess2.
                ArrayAccess2.unsignedOf(291614, items, rng.dispatch(145818, items.size) as Int) as Short
            }
            5 -> {
                val cs = args[0] as CharSequence?
                cs == null || IntUnboxer.isBlank(57636, cs) as Boolean
            }
            else -> null
        }
    }

    /**
     * Public entry point that forwards opcode and arguments unchanged to the private invoke.
     */
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return invoke(opcode, *args)
    }

    private fun invoke(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0x4f9f5f50 xor KeySeed.value())) {
            1 -> {
                // Branch 1 assembles all components for the given ClassLoader and returns a
                // RuntimeData that wraps them.
                val cl = args[0] as ClassLoader

                // decode the obfuscated storage name
                val nameKey = Mixer.mix(KeyShift.value(), 15925).toShort()
                val nameCodePoints = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameLength = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // The bitwise loop below computes nameKey plus the position. The code point
                    // then has that amount subtracted, so key 10 at position 2 subtracts 12.
                    var sum: Int = nameKey.toInt()
                    var carry = nameLength
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    nameCodePoints[nameLength] = codec.encode(decoded - sum)
                    nameLength = IntSum.of(nameLength, 1)
                }
                val storageName = String(nameCodePoints, 0, nameLength)
                // One StorageContext is created here and passed to almost every component below,
                // so they all share it.
                val storage = StorageContext(storageName)
                val registry = BuiltinRegistry(storage, RegistryMode.DEFAULT)

                val salt = KeySalt.value()
                // The key expression equals the bitwise inverse of salt xor 0x1384. The loader's
                // toString is placed between the two string parts.
                val moduleName = NameFactory.create(65231,
                    StringDecoder.decode("", (((-4997).inv() and salt) or (salt.inv() and 0x1384.inv())).toShort())
                        + cl + "") as ModuleName

                val module = ModuleUnit(moduleName, storage, registry)
                registry.storage.dispatch(332215, ModuleBinding(registry, module))

                // Kotlin's assert runs only when JVM assertions are enabled. It requires that no
                // module has been attached to the registry yet.
                assert(registry.module == null) {
                    PairDecoder.decode("",
                        Mixer.mix(KeySeed.value(), 7937).toShort(),
                        IntFold.of(KeySeed.value(), 902).toShort())
                }
                registry.module = module
                registry.bound = true

                val classFinder = ClassLoaderFinder(cl)
                val resolver = Resolver()
                val classResolver = ClassResolver()
                val classStubs = ClassStubs(storage, module)
                val settings = ResolverSettings.DEFAULT

                val qualifierResolver = QualifierResolver(storage, QualifierMode.DEFAULT)
                val reflectFinder = ReflectClassFinder(cl)
                val annotationSource = AnnotationSource.DEFAULT
                val signatureHook = SignatureHook.DEFAULT
                val errorSink = ErrorSink.DEFAULT
                val cacheComponent = CacheComponent.DEFAULT
                val finderComponent = FinderComponent.DEFAULT
                val sourceFactory = SourceFactory.DEFAULT
                val lookupTracker = LookupTracker.DEFAULT
                val contractPolicy = ContractPolicy.DEFAULT
                val typeTable = TypeTable(module, classStubs)
                val typeEnhancer = TypeEnhancer(qualifierResolver, QualifierMode.DEFAULT)
                val checksHook = ChecksHook.DEFAULT
                val settingsHook = SettingsHook.DEFAULT
                val typeChecker = CheckerRegistry.INSTANCE.dispatch(130459) as TypeChecker
                // All resolver-side parts are gathered here. PackageProvider and the
                // deserialization setup both build on this single object.
                val resolverComponents = ResolverComponents(storage, reflectFinder, classFinder, resolver,
                    annotationSource, signatureHook, errorSink, cacheComponent, finderComponent, sourceFactory,
                    classResolver, settings, lookupTracker, contractPolicy, module, typeTable, qualifierResolver,
                    typeEnhancer, checksHook, settingsHook, typeChecker)
                val packageProvider = LazyPackageProvider(resolverComponents)

                val classDataFinder = ClassDataFinder(classFinder, resolver)
                val annotationLoader = AnnotationLoader(module, classStubs, storage, classFinder)
                val deserializationConfig = DeserializationConfig.DEFAULT
                val deserializationHook = SignatureHook.DEFAULT
                val deserializationPolicy = ContractPolicy.DEFAULT
                val extensions = ExtensionRegistry.INSTANCE.dispatch(345331) as ExtensionRegistry
                val deserializationChecker = CheckerRegistry.INSTANCE.dispatch(11512) as TypeChecker
                val deserialization = DeserializationComponents(storage, module, deserializationConfig,
                    classDataFinder, annotationLoader, packageProvider, classStubs, deserializationHook,
                    deserializationPolicy, extensions, deserializationChecker)
                // resolver was already handed to ClassDataFinder and ClassResolver before
                // deserialization existed, so its components can only be filled in now.
                resolver.components = deserialization.components

                val packageResolver = PackageResolver(packageProvider, ErrorSink.DEFAULT)
                // packageResolver depends indirectly on classResolver, so classResolver gets its
                // resolver after construction rather than through its constructor.
                classResolver.resolver = packageResolver

                // Built-in classes are looked up through the loader that loaded RuntimeAnchor, not
                // through cl.
                val runtimeLoader = RuntimeAnchor::class.java.classLoader
                val runtimeFinder = ClassLoaderFinder(runtimeLoader)
                val firstSetting = registry.dispatch(376028) as RegistrySetting
                val secondSetting = registry.dispatch(69068) as RegistrySetting
                val builtinProvider = BuiltinPackageProvider(storage, runtimeFinder, module, classStubs,
                    firstSetting, secondSetting, DeserializationConfig.DEFAULT, CheckerProvider.DEFAULT)

                module.dispatch(230224, arrayOf(module))
                // The list order puts the resolved package provider ahead of the built-in provider
                // inside the composite.
                val providers = Lists.of(packageResolver.packageProvider, builtinProvider)
                module.dispatch(245571, CompositeProvider(providers))

                // The returned pair is the deserialization components together with a cache that
                // uses the same resolver and cl's class finder.
                RuntimeData(deserialization.components, PackageCache(resolver, classFinder))
            }
            else -> null
        }
    }
}
