/*
 * Times the stages of one OkHttp call and reports them to SLSReporter under NetworkEventNames
 * keys. FACTORY creates a separate listener for each call, so the stored timestamps belong to that
 * call alone. Each start hook saves an elapsedRealtime mark, and the matching end or failure hook
 * subtracts it. Call start, call end and the failure hooks report every time, while DNS and
 * connect ends report only when over threshold. Every report includes the request's host plus
 * encoded path under "url".
 */
package app.network

import android.os.SystemClock
import com.mq.sls.log.SLSReporter
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol

/**
 * EventListener 监听网络请求耗时
 */
class PerformanceEventListener(call: Call) : EventListener() {

    /**
     * Each mark stays -1 until its start hook runs.
     */
    private var callStartMs = -1L

    private var dnsStartMs = -1L
    private var dnsDurationMs = -1L

    private var connectStartMs = -1L
    private var connectDurationMs = -1L

    /**
     * Holds no scheme, port or query: host h with path /a/b gives "h/a/b".
     */
    private val url = call.request().url.run { "$host$encodedPath" }

    override fun callStart(call: Call) {
        callStartMs = elapsedMs()
        SLSReporter.d(NetworkEventNames.CALL_START, buildParams())
    }

    override fun dnsStart(call: Call, domainName: String) {
        dnsStartMs = elapsedMs()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        // Example: DNS start at 5000 ms and end at 5150 ms gives 150, which is above 100, so it is
        // reported.
        dnsDurationMs = elapsedMs() - dnsStartMs
        if (dnsDurationMs > SLOW_DNS_THRESHOLD_MS) {
            SLSReporter.d(
                NetworkEventNames.DNS_LOOP_UP_LONG,
                buildParams("duration" to dnsDurationMs),
            )
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStartMs = elapsedMs()
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
    ) {
        // Builds its map inline instead of calling buildParams, but ends up with the same url and
        // duration keys.
        connectDurationMs = elapsedMs() - connectStartMs
        if (connectDurationMs > SLOW_CONNECT_THRESHOLD_MS) {
            SLSReporter.d(
                NetworkEventNames.CONNECT_END_LONG,
                mutableMapOf("url" to url, "duration" to connectDurationMs),
            )
        }
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException,
    ) {
        // A failed connect is reported whatever its duration, with the exception message under
        // "msg".
        connectDurationMs = elapsedMs() - connectStartMs
        SLSReporter.d(
            NetworkEventNames.CONNECT_FAILED,
            buildParams(
                "duration" to connectDurationMs,
                "msg" to ioe.message,
            ),
        )
    }

    override fun callFailed(call: Call, ioe: IOException) {
        SLSReporter.d(
            NetworkEventNames.CALL_FAILED,
            buildParams(
                "msg" to ioe.message,
                "duration" to (elapsedMs() - callStartMs),
            ),
        )
    }

    override fun callEnd(call: Call) {
        SLSReporter.d(
            NetworkEventNames.CALL_END,
            buildParams(
                "duration" to (elapsedMs() - callStartMs),
            ),
        )
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        SLSReporter.d(
            NetworkEventNames.REQUEST_FAILED,
            buildParams(
                "msg" to ioe.message,
            ),
        )
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        SLSReporter.d(
            NetworkEventNames.RESPONSE_FAILED,
            buildParams(
                "msg" to ioe.message,
            ),
        )
    }

    /**
     * elapsedRealtime is monotonic, so changes to the wall clock do not distort the durations.
     */
    private fun elapsedMs() = SystemClock.elapsedRealtime()

    /**
     * url is put after the given pairs, so it overrides any "url" a caller passes in.
     */
    private fun buildParams(vararg params: Pair<String, Any?>): Map<String, Any?> =
        mutableMapOf(*params).apply { put("url", url) }

    companion object {
        const val TAG = "PerformanceEvent"

        /**
         * The comparison is strict, so exactly 100 ms is not reported.
         */
        private const val SLOW_DNS_THRESHOLD_MS = 100
        private const val SLOW_CONNECT_THRESHOLD_MS = 100

        private fun createListener(call: Call) = PerformanceEventListener(call)

        /**
         * Builds a new listener for each call, because the listener keeps per-call state in its
         * fields.
         */
        val FACTORY: Factory = Factory {
            createListener(it)
        }
    }
}
