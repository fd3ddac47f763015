/*
 * A stateless listener whose operation returns the given collection unchanged, ignoring the owner
 * and both mappers.
 */
package app.core

internal object SingletonCollectionTransform : CollectionListener {
    override fun invokeOp(
        owner: OwnerNode,
        collection: Collection<UserHints>,
        primaryMapper: Mapper<*, *>,
        secondaryMapper: Mapper<*, *>,
    ): Collection<UserHints> =
        collection
}
