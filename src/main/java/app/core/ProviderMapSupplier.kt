/*
 * Builds a map from driver name to provider for the presenter's settings. It reads a key from the
 * owner, asks the catalog for the driver names under that key, resolves each driver's router and
 * then its provider, and keeps only the drivers that have a provider. Callers reach the build
 * through dispatch, which turns an incoming code into either the build or a call to the base
 * class.
 */
package app.core

@Keep2
class ProviderMapSupplier(val owner:SettingsPresenter):LambdaBase<Map<String,Dispatcher40>>(0), ValueProvider<Map<String,Dispatcher40>> {
    private fun buildProviderMap():Map<String,Dispatcher40> {
        val catalog = owner.store.settings.catalog
        val key = (owner.invoke(204284) as ScopedName).invoke(353005) as String
        // mapNotNull drops every driver whose provider resolves to null, so the resulting map
        // never holds a null provider.
        val drivers = (catalog.invoke(236447,key) as List<String>).mapNotNull { driverName:String ->
            val driverRecord = TypeName.reportNull(69068,driverName) as DriverRecord
            val router = ServiceLookup.create(276266,driverRecord.invoke(368353) as ScopedName) as Router
            val driverProvider = ResolverProvider.create(176504,owner.store.settings.resolverTable,router) as Dispatcher40?
            if (driverProvider != null) Pair.create(333821,driverName,driverProvider) as NamedEntry? else null
        }
        return MapBuilder2.toMap(145808,drivers) as Map<String,Dispatcher40>
    }
    override fun dispatch(i:Int,vararg os:Any?):Any? {
        // The incoming code is reduced modulo a seed-dependent value, and only a remainder of 948
        // builds the map.
        val code = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (code) {
            948 -> buildProviderMap()
            else -> super.dispatch(code,*os)
        }
    }
}
