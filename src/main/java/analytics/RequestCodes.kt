package analytics

/**
 * Request codes used in the app.
 */
object RequestCodes {
    /**
     * Codes run consecutively from 100001 and must stay distinct.
     */
    const val REQUEST_CODE_1: Int = 0x000186A1  // 100001
    const val REQUEST_CODE_2: Int = 0x000186A2  // 100002
    const val REQUEST_CODE_3: Int = 0x000186A3  // 100003
}
