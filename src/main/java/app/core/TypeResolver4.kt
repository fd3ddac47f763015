/*
 * Reads binary class metadata from a Dispatcher40 and turns it into package scopes, class records
 * and class entries. A string table is taken from the header only when the header's kind is in the
 * expected set. The payload is then parsed by MetadataReader and paired with a source object that
 * carries an incompatibility tuple and a pre-release flag. Parse errors become null unless a
 * settings check or a version check asks for them to be rethrown. config is lateinit, so it must
 * be assigned before any branch that reads it runs.
 */
package app.core

@Keep2
internal class TypeResolver4 {

    @Keep2
    lateinit var config: CheckoutConfig

    @Keep2
    private fun readData(binaryClass: Dispatcher40, kinds: Set<MemberKind>): Array<String>? =
        @Suppress("UNCHECKED_CAST")
        (handle(65240, binaryClass, kinds) as Array<String>?)

    @Keep2
    private fun incompatibility(binaryClass: Dispatcher40): Tuple<Revision>? =
        @Suppress("UNCHECKED_CAST")
        (handle(7682, binaryClass) as Tuple<Revision>?)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Numbered calls are routed by the remainder of the id.
    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0x4f9f5f50 xor DispatchKey.get())) {
            // Builds a PackageScope, and leaves result null whenever the strings, the data or the
            // parse are missing.
            1 -> {
                val owner = args[0] as PackageOwner
                val binaryClass = args[1] as Dispatcher40
                val strings = readData(binaryClass, packageKinds)
                if (strings != null) {
                    val data = (binaryClass.dispatch(188452) as Descriptor8).data
                    if (data != null) {
                        // The inner catch turns a ParseFailure into an IllegalStateException whose
                        // message ends with the class's text. The outer catch then gets that
                        // exception and any other Throwable, so every parse error ends up at one
                        // rethrow-or-null decision.
                        val pair: ParsedPair? = try {
                            try {
                                MetadataReader.readPackage(strings, data)
                            } catch (failure: ParseFailure) {
                                val saltA = TextSalt.get()
                                val first = ((saltA or 0x5df4) and (saltA.inv() or 24052.inv())).toShort()
                                val saltB = TextSalt.get()
                                val second = ((10986.inv() and saltB) or (saltB.inv() and 0x2aea)).toShort()
                                val codes = IntArray("".length)
                                val cursor = CodePointReader("")
                                // count fills one slot per code point read, and String(codes, 0,
                                // count) uses only the filled part of the array.
                                var count = 0
                                while (cursor.hasNext()) {
                                    val point = cursor.next()
                                    val glyph = Glyph.of(point)
                                    codes[count] = glyph.fromValue(
                                        PlusOp.apply((first.toInt() and count) + (first.toInt() or count), glyph.toValue(point)) - second
                                    )
                                    count = PlusOp.apply(count, 1)
                                }
                                throw IllegalStateException(
                                    String(codes, 0, count) + (binaryClass.dispatch(226590) as String),
                                    failure
                                )
                            }
                        } catch (e: Throwable) {
                            // A failure is rethrown only if the router flag or the version check
                            // is true; otherwise the package is skipped by yielding null.
                            if ((handle(26868) as Boolean) ||
                                ((binaryClass.dispatch(23461) as Descriptor8).version.dispatch(103605) as Boolean)
                            ) {
                                throw e
                            }
                            null
                        }
                        if (pair != null) {
                            val names = pair.names as NameTable
                            val body = pair.body as PackageData
                            val incompatible = incompatibility(binaryClass)
                            val preRelease = handle(138142, binaryClass) as Boolean
                            val source = PackageSource(binaryClass, body, names, incompatible, preRelease)
                            val version = (binaryClass.dispatch(111712) as Descriptor8).version
                            // Package scopes always use NameFilter.DEFAULT and share the one
                            // config, so changing config affects every scope built later.
                            result = PackageScope(owner, body, names, version, source, config, NameFilter.DEFAULT)
                        }
                    }
                }
            }
            2 -> result = config
            // Same flow as branch 1, but it accepts only classKinds and yields a ClassRecord whose
            // source holds no parsed body.
            3 -> {
                val binaryClass = args[0] as Dispatcher40
                val strings = readData(binaryClass, classKinds)
                if (strings != null) {
                    val data = (binaryClass.dispatch(322747) as Descriptor8).data
                    if (data != null) {
                        val pair: ParsedPair? = try {
                            try {
                                MetadataReader.readClass(strings, data)
                            } catch (failure: ParseFailure) {
                                val prefix = TextShift.decode("", BlendOp.apply(TextSalt.get(), 29696).toShort())
                                throw IllegalStateException(prefix + (binaryClass.dispatch(276471) as String), failure)
                            }
                        } catch (e: Throwable) {
                            if ((handle(26868) as Boolean) ||
                                ((binaryClass.dispatch(111712) as Descriptor8).version.dispatch(195693) as Boolean)
                            ) {
                                throw e
                            }
                            null
                        }
                        if (pair != null) {
                            val names = pair.names as NameTable
                            val body = pair.body as ClassData
                            val incompatible = incompatibility(binaryClass)
                            val preRelease = handle(138142, binaryClass) as Boolean
                            val source = ClassSource(binaryClass, incompatible, preRelease)
                            val version = (binaryClass.dispatch(226822) as Descriptor8).version
                            result = ClassRecord(names, body, version, source)
                        }
                    }
                }
            }
            4 -> {
                val binaryClass = args[0] as Dispatcher40
                // This goes back through the router; a null record gives null without calling the
                // deserializer.
                val record = dispatch(184179, binaryClass) as ClassRecord?
                result = if (record != null) {
                    config.deserializer.dispatch(149644, binaryClass.dispatch(215920) as ClassId, record) as ClassEntry?
                } else {
                    null
                }
            }
            8 -> {
                val binaryClass = args[0] as Dispatcher40
                // The tuple is built only when both checks are false, so a class that is allowed
                // or exempt yields null, meaning no incompatibility.
                result = if (!(handle(26868) as Boolean) &&
                    !((binaryClass.dispatch(272866) as Descriptor8).version.dispatch(157323) as Boolean)
                ) {
                    val version = (binaryClass.dispatch(295888) as Descriptor8).version
                    val expected = Revision.DEFAULT
                    val location = binaryClass.dispatch(161361) as String
                    val classId = binaryClass.dispatch(39418) as ClassId
                    Tuple(version, expected, location, classId)
                } else {
                    null
                }
            }
            9 -> result = config.settings.dispatch(100047) as Boolean
            10 -> {
                val binaryClass = args[0] as Dispatcher40
                // Because && binds tighter than ||, the result is true when setting 162447 is on
                // and either header flag 115116 is set or the version equals 1.1.2. Otherwise it
                // is true only when setting 126906 is off, flag 287781 is set and the version
                // equals 1.1.11. Example: setting on, flag off and version 1.1.5 give a true
                // condition, so the second test runs and gives false.
                val preRelease = if (!(config.settings.dispatch(162447) as Boolean) ||
                    !((binaryClass.dispatch(219148) as Descriptor8).dispatch(115116) as Boolean) &&
                    (binaryClass.dispatch(338095) as Descriptor8).version != VERSION_1_1_2
                ) {
                    !(config.settings.dispatch(126906) as Boolean) &&
                        ((binaryClass.dispatch(307399) as Descriptor8).dispatch(287781) as Boolean) &&
                        (binaryClass.dispatch(38809) as Descriptor8).version == VERSION_1_1_11
                } else {
                    true
                }
                result = preRelease
            }
            11 -> {
                val binaryClass = args[0] as Dispatcher40
                @Suppress("UNCHECKED_CAST")
                val kinds = args[1] as Set<MemberKind>
                val header = binaryClass.dispatch(330421) as Descriptor8
                // payload wins over fallbackPayload, and the kind filter applies to whichever of
                // them is present.
                val strings = header.payload ?: header.fallbackPayload
                result = if (strings != null && kinds.contains(header.kind)) strings else null
            }
            else -> return null
        }
        return result
    }

    /**
     * Holds the kind sets passed to readData and the revision constants compared in branch 10;
     * dispatchStatic exposes only 1.1.13.
     */
    companion object {
        @Keep2
        @JvmField
        val classKinds: Set<MemberKind> = SetFactory.of(MemberKind.CLASS)

        @Keep2
        @JvmField
        val packageKinds: Set<MemberKind> = SetFactory.ofAll(MemberKind.PACKAGE, MemberKind.PACKAGE_PART)

        @JvmField
        val VERSION_1_1_2 = Revision(1, 1, 2)

        @JvmField
        val VERSION_1_1_11 = Revision(1, 1, 11)

        @Keep2
        @JvmField
        val VERSION_1_1_13 = Revision(1, 1, 13)

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                7 -> VERSION_1_1_13
                else -> null
            }
    }
}
