/*
 * Collects the APK file paths of the running application. A class loaded by reflection supplies,
 * through a no-argument static method, a Context whose package name is kept. A second reflective
 * lookup supplies another Context, whose PackageManager is asked for that package's
 * ApplicationInfo. The result lists the base publicSourceDir first, then any split APK
 * directories. Class and method names for both lookups are produced at run time by seed-driven
 * decoders.
 */
package app.core

import android.content.Context
import android.os.Build
import java.io.IOException
import java.lang.reflect.InvocationTargetException

@KeepMarker4
class ApkPathsFinder : IOException() {
    companion object {
        @JvmStatic
        @Throws(Throwable::class)
        fun getApkPaths(): List<String?> {
            val seed = ProcessSeed.current()
            var parcelValueClasss: Class<*> =
                Class.forName(NameDecoder.decode("", (13853.inv() and seed or (seed.inv() and 0x361d)).toShort()))

            var parameterTypes = arrayOf<Class<*>>(
            )

            var parcelValueConstants = arrayOf<Any?>(
            )

            var m = parcelValueClasss.getDeclaredMethod(
                TextDecoder2.decode("", (RandomSource3.current() xor 0xffffda4e.toInt()).toShort()), *parameterTypes
            )
            var context: Context
            try {
                m.setAccessible(true)
                // A null receiver is passed because the looked-up method is called as a static
                // method with no arguments.
                context = m.invoke(null, *parcelValueConstants) as Context
            } catch (x: InvocationTargetException) {
                // The InvocationTargetException is unwrapped so the caller sees the exception the
                // invoked method threw; `cause!!` throws NullPointerException when there is no
                // cause.
                throw x.cause!!
            }
            val packageName = context.packageName

            parcelValueClasss = Class.forName(StringDecoder3.decode("", (ProcessSeed.current() xor 0x2e76).toShort()))
            parameterTypes = arrayOf<Class<*>>(
            )

            parcelValueConstants = arrayOf<Any?>(
            )

            val seed1 = RuntimeSeed.current()
            m = parcelValueClasss.getDeclaredMethod(
                ProviderHolder9.decode(
                    "",
                    ((seed1 or 0x69e9) and (seed1.inv() or 27113.inv())).toShort(),
                    SeedMixer.mix(RuntimeSeed.current(), 6992).toShort()
                ), *parameterTypes
            )
            try {
                m.setAccessible(true)
                context = m.invoke(null, *parcelValueConstants) as Context
            } catch (x: InvocationTargetException) {
                throw x.cause!!
            }
            val packageManager = context.getPackageManager()

            val list: MutableList<String?> = ArrayList()
            // Any failure here, such as NameNotFoundException, is swallowed. The list then holds
            // only what was added before the failure, possibly nothing.
            try {
                val info = packageManager.getApplicationInfo(packageName, 0)
                list.add(info.publicSourceDir)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // If splitPublicSourceDirs is null, the call throws and the catch below ends
                    // collection, so only the base path is kept.
                    list.addAll(info.splitPublicSourceDirs.toList())
                }
            } catch (t: Throwable) {
            }

            return list
        }
    }
}
