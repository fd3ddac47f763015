package app.core

/**
 * Implementación concreta de [AbstractModuleDescriptor].
 *
 * Se crea con el constructor y se completa después con [initialize].
 */
class ModuleDescriptorImpl(
        override val moduleName: ModuleName,
        moduleFragment: ModuleFragment,
        sourceProvider: NavigationController,
        dependencyProvider: RecordingController2,
        friendModuleProvider: ErrorHandler3,
        override val capabilities: ShardConfig,
        override val state: Dispatchable62,
        override val descriptorProvider: AnalyzerProvider,
        override val descriptorOfFile: TaskDispatcher,
        val expectedBuiltInsModule: BuiltInsModule?,
) : AbstractModuleDescriptor(
        moduleFragment,
        sourceProvider,
        dependencyProvider,
        ModuleSource.NONE,
        friendModuleProvider,
), DescriptorMember {
    lateinit var baseType: TypeRef
    lateinit var defaultType: TypeRef
    lateinit var expandedType: TypeRef
    lateinit var typeParameters: List<TypeParameter>
    lateinit var members: Collection<MemberEntry>
    var mode: DescriptorMode = DescriptorMode.DEFAULT

    fun initialize(
            parameters: List<TypeParameter>,
            baseType: TypeRef,
            expandedType: TypeRef,
            mode: DescriptorMode,
    ) {
        declaredParameters = parameters
        this.baseType = baseType
        this.expandedType = expandedType
        typeParameters = computeTypeParameters(this)
        // Sin declaración de clase detrás del tipo expandido se usa el ámbito vacío.
        val scope = findClassDeclaration()?.memberScope ?: EmptyMemberScope
        defaultType = TypeFactory.create(this, scope, DefaultTypeLoader(this))
        members = computeMembers()
        this.mode = mode
    }

    /** Devuelve una copia con los tipos transformados por [mapper], o este mismo objeto si no hay nada que transformar. */
    override fun substitute(mapper: TypeMapper): ModuleDescriptorImpl {
        if (mapper.isEmpty) return this
        val copy = ModuleDescriptorImpl(
                moduleName,
                moduleFragment,
                sourceProvider,
                dependencyProvider,
                friendModuleProvider,
                capabilities,
                state,
                descriptorProvider,
                descriptorOfFile,
                expectedBuiltInsModule,
        )
        copy.initialize(
                declaredParameters,
                mapper.map(baseType, MappingMode.DEFAULT).toTypeRef(),
                mapper.map(expandedType, MappingMode.DEFAULT).toTypeRef(),
                mode,
        )
        return copy
    }

    fun listMembers(): List<MemberEntry> = collectMembers(this)

    /** La declaración de clase a la que apunta [expandedType], o null si el tipo no es válido o no es una clase. */
    fun findClassDeclaration(): ClassDeclaration? {
        if (expandedType.isInvalid()) return null
        return expandedType.head.declaration as? ClassDeclaration
    }
}

/** Cuenta los valores de [values] que cumplen [filter]. */
fun countMatching(values: LongArray, filter: LongFilter): Int {
    var count = 0
    for (value in values) {
        if (filter.matches(value)) {
            count++
        }
    }
    return count
}
