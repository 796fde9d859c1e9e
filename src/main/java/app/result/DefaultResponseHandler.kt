/*
 * Turns a SuperResponse into a SuperResult. handle wraps the body from extractBody in Success. Any
 * Exception that extractBody throws, whether for a failed response or a missing body, becomes a
 * Failure through toFailure.
 */
package app.result

import com.lannonex.core.model.SuperResponse
import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.exceptions.ApiException

open class DefaultResponseHandler : ResponseHandler {
    override fun <T> handle(response: SuperResponse<T>): SuperResult<T> {
        return try {
            SuperResult.Success(extractBody(response))
        } catch (exception: Exception) {
            // 兜底：extractBody 抛出异常时转换为标准的 Failure
            toFailure(exception)
        }
    }

    override fun <T> extractBody(response: SuperResponse<T>): T {
        return if (response.isSuccess) {
            // A successful response with a null body still throws here, so handle returns a
            // Failure for it.
            response.body ?: throw NullPointerException("response body is Null")
        } else {
            throw ApiException(response)
        }
    }

    override fun toFailure(throwable: Throwable): SuperResult<Nothing> =
        SuperResult.Failure(throwable)
}
