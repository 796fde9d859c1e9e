package app.result

import com.lannonex.core.model.SuperResponse
import com.lannonex.core.model.SuperResult

/**
 * Extracts business payloads from [SuperResponse], handling error states uniformly.
 */
interface ResponseHandler {
    /**
     * Result-returning counterpart of extractBody, which throws on failure.
     */
    fun <T> handle(response: SuperResponse<T>): SuperResult<T>

    fun <T> extractBody(response: SuperResponse<T>): T

    fun toFailure(throwable: Throwable): SuperResult<Nothing>
}
