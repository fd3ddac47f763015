/*
 * Starts a session pipeline: two bits of numReconnections decide whether the option is dropped and
 * whether retries are forced to zero, a first stage is built from the client and request, and
 * ActivityRanker creates the pipeline from all of them. Ids outside the branch return null.
 */
package app.core

class RequestStarter {
    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor PrimarySalt.value())) {
                1 -> {
                    val client = args[0] as Session
                    val request = args[1] as SettingsHandler
                    val option = args[2] as SessionOption?
                    val numRetries = args[3] as Int
                    val numReconnections = args[4] as Int
                    // A nonzero FlagTest.of(numReconnections, 2) replaces the option with null.
                    val workOption = if (FlagTest.of(numReconnections, 2) != 0) null else option
                    // -1 - (-1 - n or -1 - 4) equals n and 4. For example, numReconnections = 4
                    // gives 4, which forces retries to 0.
                    val workRetries = if (-1 - (-1 - numReconnections or -1 - 4) != 0) 0 else numRetries
                    // The first stage is built before the pipeline call and is handed to it as the
                    // last argument.
                    val first = Stages.begin(Mode3.standard, ProviderWrapper3(client, request))
                    return ActivityRanker.createPipeline(226385, client, request, workOption, workRetries, first) as Session?
                }
                else -> return null
            }
        }
    }
}
