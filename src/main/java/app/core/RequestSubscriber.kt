package app.core

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs the Clarity service calls of [ClarityApiClient]: case 2 enqueues the call and hands the body
 * of a successful response to the result function; a failed response (its message, its error body
 * and its HTTP code) or a call that fails (the error's message, 0) goes to the failure function,
 * whose three arguments are those the app's failure handlers read (text, text, code).
 */
object RequestSubscriber {
    @JvmStatic
    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val call = args[0] as Call<Any?>
                @Suppress("UNCHECKED_CAST")
                val onResult = args[1] as Dispatchable16<Any?, *>
                val onFailure = args[2] as ThreeArgFunction<*, *, *, *>
                call.enqueue(object : Callback<Any?> {
                    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                        if (response.isSuccessful) {
                            onResult.invoke(response.body())
                        } else {
                            onFailure.dispatch(513, response.message(), response.errorBody()?.string().orEmpty(), response.code())
                        }
                    }

                    override fun onFailure(call: Call<Any?>, t: Throwable) {
                        onFailure.dispatch(513, t.javaClass.name, t.message.orEmpty(), 0)
                    }
                })
            }

            else -> return null
        }
        return null
    }
}
