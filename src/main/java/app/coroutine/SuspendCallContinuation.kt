package app.coroutine

/**
 * Wrapper for calling a suspend function with a fixed receiver.
 */
internal class SuspendCallContinuation(
    private val block: suspend Any?.() -> Any?,
    private val receiver: Any?
) {
    /**
     * Receiver becomes this inside block, even when it is null.
     */
    suspend fun invoke(): Any? = receiver.block()
}
