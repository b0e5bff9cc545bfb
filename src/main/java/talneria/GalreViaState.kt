/*
 * Lists every screen state the fragment can draw: three singleton states and a sealed error branch
 * whose variants supply a title and subtitle as TextSpec for the error view.
 */
package talneria

import contentstate.model.TextSpec
import com.priletia.feature.galrevia.R

sealed class GalreViaState {

    object Loading : GalreViaState()

    object Idle : GalreViaState()

    object LoggedIn : GalreViaState()

    sealed class ErrorState(
        val title: TextSpec,
        val subtitle: TextSpec,
    ) : GalreViaState() {

        /**
         * Both lines come from fixed string resources, so every connection error looks the same.
         */
        object ConnectionError : ErrorState(
            title = TextSpec.StringResource(R.string.galreVia_error_connectionError),
            subtitle = TextSpec.StringResource(R.string.galreVia_error_connectionError_subtitle),
        )

        /**
         * The message is shown as the plain subtitle; as a data class, two errors with the same
         * message compare equal.
         */
        data class ExceptionError(
            val message: String,
        ) : ErrorState(
            title = TextSpec.StringResource(R.string.galreVia_error_exceptionError),
            subtitle = TextSpec.Plain(message),
        )
    }
}
