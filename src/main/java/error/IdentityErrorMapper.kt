package error

import app.result.ErrorMapper

/**
 * No error will be transformed to another, they will use the exception thrown previously.
 */
class IdentityErrorMapper : ErrorMapper {
    /**
     * Returns the same instance, so callers keep the original type and stack trace.
     */
    override fun map(throwable: Throwable): Throwable = throwable
}
