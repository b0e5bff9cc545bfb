/*
 * Composable presenter that loads a scheduled payment, decides whether its delete action is shown,
 * and runs the cancellation challenge when intents arrive. The state holders are remembered here
 * and handed to PaymentEventCollector, which calls handleDeletePaymentClick. That function cancels
 * the payment if needed, fetches sign objects through getSignObjectId and submits a request built
 * by buildGenerateChallengeRequest. Challenge outcomes go to the navigate channel as
 * ChallengeState, and the screen state comes from toUiState.
 */
package scheduledpayments.ui.vellano

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import accountrepository.ContactPaymentService
import app.channels.ActionFlow
import com.priletia.app.newpayments.model.GenerateChallengeRequest
import com.priletia.app.newpayments.model.GenerateChallengeRequestWithHeader
import app.payment2.ApiResult
import app.evvolix.EvvoLixApi
import app.evvolix.state.ChallengeState
import app.evvolix.state.SchedulePaymentIntent
import app.evvolix.state.SchedulePaymentState
import com.priletia.feature.evvolix.model.SchedulePayment
import com.priletia.shared.payments.model.ErrorResponse
import com.priletia.shared.payments.model.GenerateChallengeResponse
import com.priletia.shared.payments.model.SigningSignObject
import com.priletia.shared.payments.model.SigningSignObjectResponse
import effects.relaunchableEffect
import kotlinx.coroutines.flow.Flow

@Composable
fun vellaNoPresenter(
    paymentId: String,
    events: Flow<SchedulePaymentIntent>,
    navigate: ActionFlow<ChallengeState>,
    repository: EvvoLixApi,
    paymentSummeryRepository: ContactPaymentService?,
    paymentRequestHeader: HashMap<String, String>
): SchedulePaymentState {

    // The MutableState objects are kept apart from the delegated vars so the same instances can be
    // passed to the collector, which writes them from outside this function.
    val schedulePaymentState = remember { mutableStateOf<SchedulePayment?>(null) }
    var schedulePayment by schedulePaymentState
    val errorState = remember { mutableStateOf<Throwable?>(null) }
    var error by errorState

    // skeletonLoading starts true so the first frames map to IdleState before the fetch returns;
    // loading covers the delete and challenge calls.
    val skeletonLoading = remember { mutableStateOf(true) }
    val loading = remember { mutableStateOf(false) }
    val signObject = remember { mutableStateOf<SigningSignObject?>(null) }

    // The returned function is what the collector calls on RefreshIntent to fetch again.
    val fetchVellaNo = relaunchableEffect {
        runCatching {
            skeletonLoading.value = true
            repository.getSchedulePayment(paymentId)
        }.onFailure {
            // On success the flag is cleared inside handleVellaNoResponse instead; each of its
            // branches leaves it false, directly or through getSignObjectId.
            skeletonLoading.value = false
            error = it
        }.onSuccess { schedule ->
            handleVellaNoResponse(schedule,skeletonLoading,paymentId,repository,signObject)
            // Assigned only after handleVellaNoResponse, so showDelete is already decided when the
            // Loaded state first exposes the schedule.
            schedulePayment = schedule
        }
    }


    // Keyed on Unit, so the collector is built once with the first paymentId, repository and
    // header values, and it collects until the composable leaves.
    LaunchedEffect(Unit) {
        events.collect(PaymentEventCollector(
            navigate,
            paymentId,
            loading,
            paymentSummeryRepository,
            repository,
            signObject,
            paymentRequestHeader,
            fetchVellaNo,
            errorState,
            schedulePaymentState
        ))
    }

    return error.toUiState(schedulePayment, skeletonLoading.value, loading.value)
}

fun Throwable?.toUiState(
    schedulePayment: SchedulePayment?,
    skeletonLoading: Boolean,
    loading: Boolean
): SchedulePaymentState {
    // Order sets precedence: with skeletonLoading true and an error set, the result is still
    // IdleState; with both flags false, an error with a null message gives Error("") even if a
    // schedule is loaded.
    return when {
        skeletonLoading -> SchedulePaymentState.IdleState
        loading -> SchedulePaymentState.LoadingState
        this != null -> SchedulePaymentState.Error(this.message.orEmpty())
        schedulePayment != null -> SchedulePaymentState.Loaded(schedulePayment)
        else -> SchedulePaymentState.IdleState
    }
}

suspend fun handleVellaNoResponse(
    schedulePayment: SchedulePayment,
    loading: MutableState<Boolean>,
    paymentId: String,
    repository: EvvoLixApi,
    signObject: MutableState<SigningSignObject?>
) {
            // CANCEL wins over the status check; in the CANCELLATION_REQUESTED case showDelete
            // depends on the server returning at least one sign object, and any other case leaves
            // showDelete untouched.
            when {
                     schedulePayment.allowedActions.contains("CANCEL") ->{
                        loading.value = false
                        schedulePayment.showDelete = true
                    }
                    schedulePayment.actionStatus == "CANCELLATION_REQUESTED" ->{
                    /** cancellation already requested: look up the sign object needed for the challenge  */
                        val signObjectResponse = getSignObjectId(loading,paymentId,repository)
                            val signingObjectId = signObjectResponse?.signObjects
                            when {
                               /** show signing inquiry   */
                              signingObjectId?.isNotEmpty() == true -> {
                                  schedulePayment.showDelete = true
                                  // Storing the first sign object lets a later delete click skip
                                  // deleteSchedulePayment and go straight to the challenge.
                                  signObject.value = signObjectResponse?.signObjects?.get(0)
                               }
                              else -> {
                                  /** hide signing inquiry   */
                                  schedulePayment.showDelete = false
                              }
                           }
                    }
                    else -> {
                        loading.value = false
                    }
                }

}

suspend fun handleDeletePaymentClick(
    paymentId: String,
    loading: MutableState<Boolean>,
    paymentSummeryRepository: ContactPaymentService?,
    repository: EvvoLixApi,
    navigate: ActionFlow<ChallengeState>,
    signObject: MutableState<SigningSignObject?>,
    paymentRequestHeader: HashMap<String, String>
) {
    // Reading the value once keeps the branch choice fixed even if signObject changes during the
    // suspend calls below.
    val value = signObject.value
/** submit challenge payment summary if user clicked on delete payment and already got signobjectId   */
    if (value != null) {
        callGenerateChallenge(loading,paymentSummeryRepository,navigate,value,paymentRequestHeader)
     /** submit challenge payment summary if user clicked on delete payment and didn't already got signobjectId */
    } else {
        val cancelPayment = runCatching {
            loading.value = true
            repository.deleteSchedulePayment(paymentId)
            }
/** handle cancellation response challenge payment summary if user clicked on delete payment and didn't already got signobjectId */
        if (cancelPayment.isFailure){
            loading.value = false
            // Only this branch clears loading itself; on success getSignObjectId and
            // callGenerateChallenge reset it.
            navigate.send(ChallengeState.ChallengeError(error = ErrorResponse()))
        }else{
            val signingObjectId = getSignObjectId(loading,paymentId,repository)
            val result = signingObjectId?.signObjects
            if (result?.isNotEmpty() == true) {
                signObject.value = result[0]
            }
            val selectedSignObject = signObject.value
            // An empty or failed sign-object lookup leaves signObject null, so both cases end in a
            // ChallengeError with an empty ErrorResponse.
            if (signingObjectId == null || selectedSignObject == null) {
                navigate.send(ChallengeState.ChallengeError(error = ErrorResponse()))
            }else{
                callGenerateChallenge(loading,paymentSummeryRepository,navigate,selectedSignObject,paymentRequestHeader)
            }

        }
    }
}

suspend fun getSignObjectId(
    loading: MutableState<Boolean>,
    paymentId: String,
    repository: EvvoLixApi
): SigningSignObjectResponse? {
    // Any failure is turned into null, and loading is set back to false whether the call fails or
    // succeeds.
    return runCatching {
        loading.value = true
        repository.getSigningSignObject(paymentId)
    }.onFailure {
        loading.value = false
    }.onSuccess {
        loading.value = false
    }.getOrNull()
}

suspend fun callGenerateChallenge(
    loading: MutableState<Boolean>,
    paymentSummeryRepository: ContactPaymentService?,
    navigate: ActionFlow<ChallengeState>,
    signObject: SigningSignObject,
    paymentRequestHeader: HashMap<String, String>
) {
    loading.value = true
    // With no paymentSummeryRepository the result is null, so only the last branch runs: loading
    // is cleared and no navigation is sent.
    val result = paymentSummeryRepository?.let { repository ->
        repository.submitPaymentSummary(buildGenerateChallengeRequest(paymentRequestHeader, signObject)
                )
        }
        if (result is ApiResult.Success) {
            loading.value = false
           // The success payload is cast to GenerateChallengeResponse, so a different data type
           // would throw here.
           navigate.send(ChallengeState.ChallengeSuccess(result.data as GenerateChallengeResponse))
        } else if (result is app.payment2.ApiResult.Failure) {
            loading.value = false
            navigate.send(ChallengeState.ChallengeError(result.error))
        } else {
            loading.value = false
        }
}


fun buildGenerateChallengeRequest(paymentRequestHeader: HashMap<String,String>, signObject: SigningSignObject?): GenerateChallengeRequestWithHeader {
    // signObjectIds is null when the sign object or its id is null, and otherwise a one-element
    // list such as listOf(id).
    val generateChallenge = GenerateChallengeRequest(
        signMethod = "PIN5",
        signObjectIds = signObject?.signObjectId?.let { listOf(it) }
    )
    return GenerateChallengeRequestWithHeader(generateChallenge,paymentRequestHeader)
}
