/*
 * Runs a request through the owner's continuation and reports the outcome to
 * owner.continuationSource, using a separate key for each case. The cases are: the request's
 * pre-check is true, a result is produced, a ClarityException occurs (split on its cause), or
 * another Exception occurs. run and dispatch key 3173 both take the same path.
 */
package app.core

private const val DISPATCH_MODULUS = 3837

//* ReportTask: 요청을 실행하고 결과나 오류를 owner에게 전달 *

class ReportTask(
    val owner: ContinuationTask<*, *>,
    val request: BaseTask2<*>
) : Runnable {

    override fun run() {
        runTask()
    }

    // 디스패치 키 3173: 작업 실행
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Any other key is ignored and null is returned.
        if (i % DISPATCH_MODULUS == 3173) {
            runTask()
        }
        return null
    }

    private fun runTask() {
        // When this check is true, the continuation is never invoked. The boolean returned to the
        // source is discarded.
        if (request.dispatch(330002) as Boolean) {
            owner.continuationSource.dispatch(76769) as Boolean
            return
        }
        val res = try {
            owner.continuation.dispatch(59973, request)
        } catch (wrapped: ClarityException) {
            val cause = wrapped.cause
            if (cause is Exception) {
                owner.continuationSource.dispatch(188038, cause)
            } else {
                owner.continuationSource.dispatch(318496, wrapped)
            }
            return
        } catch (e: Exception) {
            owner.continuationSource.dispatch(65254, e)
            return
        }
        // This is reached only when the continuation returned without throwing.
        owner.continuationSource.dispatch(345356, res)
    }

    companion object {
        fun accumulate(
            source: Collection2,
            map: MutableMap<Any?, Any?>,
            operation: ResultFunction<*, *, *, *, *>
        ): Map<Any?, Any?> {
            // The map is grouped in place. Each element's key comes from source, and operation
            // receives the key, the current value, the element, and a flag that is true only when
            // the key is absent. A key already mapped to null gives a flag of false, because
            // containsKey is true.
            val iterator = source.dispatch(222229) as Iterator<*>
            while (iterator.hasNext()) {
                val element = iterator.next()
                val key = source.dispatch(31032, element)
                var current = map[key]
                current = operation.dispatch(333048, key, current, element, current == null && !map.containsKey(key))
                map[key] = current
            }
            return map
        }
    }
}
