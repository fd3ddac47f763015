/*
 * ThreadFactory that creates each thread through the JVM default factory, then renames it before
 * returning.
 */
package app.core

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

private class ThreadNameFactory : ThreadFactory {
  private val delegate = Executors.defaultThreadFactory()
  override fun newThread(r: Runnable): Thread {
    val t = delegate.newThread(r)
    t.name = ""
    return t
  }
}
