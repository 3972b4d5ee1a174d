// Stand-in for the lifecycle library's repeatOnLifecycle and flowWithLifecycle block.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Runs block each time the lifecycle reaches minState and cancels it when it falls below. */
suspend fun LifecycleRegistry.repeatOnLifecycle(minState: Lifecycle.State, block: suspend () -> Unit) = coroutineScope {
    (state as Flow<Lifecycle.State>).map { it >= minState }.distinctUntilChanged().collectLatest { active ->
        if (active) block()
    }
}

/** The producer of flowWithLifecycle: sends the flow's values while the lifecycle is at least state. */
class FlowWithLifecycleBlock(
    private val lifecycle: LifecycleRegistry,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // This stub's repeatOnLifecycle ends only when cancelled, because it collects the state
        // flow. The library's version returns once the lifecycle is DESTROYED.
        lifecycle.repeatOnLifecycle(state) { flow.collect { scope.send(it) } }
        scope.close()
    }
}
