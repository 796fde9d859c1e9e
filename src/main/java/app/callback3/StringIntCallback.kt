package app.callback3

fun interface StringIntCallback {
    /**
     * id is nullable, so implementations must handle a missing id.
     */
    fun onResult(id: String?, count: Int)
}
