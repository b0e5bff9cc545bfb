/*
 * Passes no-internet events from callers to a single collector. Calls to emit launch a send in the
 * given scope, and events exposes the channel as a flow.
 */
package app.nointernet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NoInternetConnectionDataObserver(
    private val scope: CoroutineScope,
) {

    private val mutableEvents = Channel<NoInternetConnectionEvent>()

    val events: Flow<NoInternetConnectionEvent> = mutableEvents.receiveAsFlow()

    private var enabled = true

    fun emit() {
        // Channel() with no capacity is a rendezvous channel, so the launched send suspends until
        // a collector receives it, while emit returns at once.
        if (enabled) scope.launch { mutableEvents.send(element = NoInternetConnectionEvent.NO_INTERNET_CONNECTION) }
    }

}
