package app.result

/**
 * Error mapper that returns the original throwable.
 */
class PassThroughErrorMapper : ErrorMapper {
    /**
     * Identity mapping: the same instance comes back unchanged.
     */
    override fun map(throwable: Throwable): Throwable = throwable
}
