package app.core

/** The repository whose suspend function GenerateShareJob resumes through its dispatch. */
interface ShareRepository {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
