package kg

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * [ViewModel] that produces its UI state from a composable function:
 *
 * 1. ui state is computed by [Content] running in a Molecule composition
 * 2. events sent through [sendEvent] are delivered to [Content]
 * 3. one-time actions (for example navigation) are sent through a channel and exposed by [actionFlow]
 */
abstract class ComposeViewModel<UIState, Event, Action>(
    private val recompositionMode: RecompositionMode = RecompositionMode.ContextClock,
    coroutineScope: CoroutineScope? = null,
) : ViewModel() {

    /**
     * AndroidUiDispatcher.Main supplies the frame clock that ContextClock mode needs.
     * viewModelScope's Job cancels the composition when the ViewModel is cleared. A scope passed
     * in is used as is.
     */
    private val coroutineScope =
        coroutineScope ?: CoroutineScope(viewModelScope.coroutineContext + AndroidUiDispatcher.Main)

    /**
     * With no replay, events sent before Content starts collecting are dropped.
     */
    private val eventChannel = MutableSharedFlow<Event>(extraBufferCapacity = 20)
    /**
     * RENDEZVOUS makes each send suspend until a collector takes the action. receiveAsFlow hands
     * each action to only one collector.
     */
    private val actionChannel =
        Channel<Action>(capacity = Channel.RENDEZVOUS, onUndeliveredElement = null)
    val actionFlow: Flow<Action> = actionChannel.receiveAsFlow()

    /**
     * The composition starts on the first read of ui. LazyThreadSafetyMode.NONE requires that
     * first read to happen on a single thread.
     */
    val ui: StateFlow<UIState> by lazy(LazyThreadSafetyMode.NONE) {
        this.coroutineScope.launchMolecule(recompositionMode) { Content(eventChannel, actionChannel) }
    }

    /**
     * The name the screens collect [ui] under.
     */
    val uiState: StateFlow<UIState>
        get() = ui

    /**
     * Produces the UI state from the incoming [events]; one-time actions are sent to [actions].
     */
    @Composable
    open fun Content(
        events: Flow<Event>,
        actions: Channel<Action>,
    ): UIState = uiState(events, actions)

    /**
     * The other name subclasses produce their state under; a subclass overrides one of the two.
     */
    @Composable
    open fun uiState(events: Flow<Event>, action: Channel<Action>): UIState =
        error("${this::class.simpleName} overrides neither Content nor uiState")

    /**
     * Emits [event] to the event flow with tryEmit.
     *
     * @param event event to be emitted
     *
     * @throws IllegalStateException when the event could not be buffered.
     */
    fun sendEvent(event: Event) {
        // tryEmit never suspends, so it returns false only while 20 events wait for a slow
        // collector.
        val isEmitted = eventChannel.tryEmit(event)
        if (!isEmitted) {
            error("Event buffer overflow.")
        }
    }
}
