/*
 * Holds the event names that PerformanceEventListener sends to SLSReporter for the stages of a
 * network call.
 */
package app.network

/**
 * 网络事件名称常量
 */
object NetworkEventNames {

    /**
     * The two LONG names are sent only when a DNS lookup or a connection takes more than 100 ms.
     */
    const val DNS_LOOP_UP_LONG = "dns_loop_up_long"
    const val CONNECT_END_LONG = "connect_end_long"

    const val CALL_START = "call_start"
    const val CALL_END = "call_end"
    const val CALL_FAILED = "call_failed"

    const val CONNECT_FAILED = "connect_failed"

    const val REQUEST_FAILED = "request_failed"
    const val RESPONSE_FAILED = "response_failed"

    const val RESPONSE_BIZ_FAILED = "response_biz_failed"
}
