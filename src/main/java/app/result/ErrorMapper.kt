package app.result

/**
 * Provides the translation hook for raw [Throwable]s.
 */
interface ErrorMapper {
    /**
     * Returns the throwable to report instead; it may be the same instance.
     */
    fun map(throwable: Throwable): Throwable
}
