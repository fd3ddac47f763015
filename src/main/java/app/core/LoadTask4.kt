/*
 * Runs one Downloader task on whatever thread executes it, renaming that thread to threadName for
 * the duration and restoring the previous name afterwards. The owner's processor handles taskId
 * with the listener, mode and flag; on success the owner's writer records Keys.DEFAULT for the
 * task. The task is removed from the owner's tasks when processing succeeded or flag is set. A
 * static helper returns a value's info as a Description or throws.
 */
package app.core

import java.io.IOException

@KeepMarker4
class `LoadTask4`(
  val threadName: String,
  val owner: Downloader,
  val taskId: Int,
  val listener: Buffer2,
  val mode: Int,
    val flag: Boolean,
) : Runnable {

  private fun handle(key: Int, vararg args: Any?): Any? {
    return when (key % (0x4f9f5f50 xor KeyState.key())) {
      3173 -> {
        val currentThreadName: String = threadName
        val thread: Thread = Thread.currentThread()
        val threadOriginalName: String = thread.name
        // The finally block restores the old name even if processing throws, so a reused thread
        // does not keep this task's name.
        thread.name = currentThreadName
        try {
          val k = owner.processor.dispatch(299555, taskId, listener, mode, flag) as Boolean
          if (k) {
            owner.writer.dispatch(280108, taskId, Keys.DEFAULT)
          }
          if (k || flag)   {
            // The removal is guarded by the owner's monitor.
            synchronized((owner))  {
              // An IOException from the processor or the writer skips this removal, so the task
              // stays in owner.tasks. Other exceptions propagate after the name is restored.
              owner.tasks.remove(taskId)
            }
          }
        } catch (e: IOException) {
        } finally {
          thread.name = threadOriginalName
        }
        null
      }
      else -> {
        null
      }
    }
  }

  fun `dispatch`(key: Int, vararg args: Any?): Any? {
    return handle(key, *args)
  }

  override fun run() {
    handle(172001)
  }

  companion object {
    @JvmStatic
    fun `castOrThrow`(key: Int, vararg args: Any?): Any? {
      return when (key % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
          val value = args[0] as AbstractValue
          val info = value.dispatch(199530) as ValueInfo?
          (info as? Description) ?: SeedSource.value().let { seed ->
            error(TextDecoder2.decode("", ((seed or 0x5eb6) and (seed.inv() or 24246.inv())).toShort()) + value)
          }
        }

        else -> {
          null
        }
      }
    }
  }
}
