/*
 * Runs investment downloads as a DownloadWorker under the unique work name
 * "download-portfolio-worker" and passes their WorkInfo on to one DownloadListener. At
 * construction it prunes finished work and collects that name's WorkInfo list in the given scope.
 * startDownload cancels the previous run, records the request and enqueues new work. Results
 * arrive only through that observer, which turns RUNNING into loading, SUCCEEDED into a file read
 * from the worker's output keys, and FAILED or a thrown exception into an ErrorType.
 */
package app.investments.download

import android.content.ActivityNotFoundException
import androidx.lifecycle.asFlow
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.errortypes.DownloadFileType
import app.errortypes.ErrorType
import app.errortypes.InvestmentType
import com.priletia.app.investments.download.workers.DownloadWorker
import java.io.File
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DownloadManagerImpl(
    private val workManager: WorkManager,
    private val scope: CoroutineScope
) : DownloadManager {

    /**
     * Values from the latest startDownload; the file type is attached to generic errors.
     */
    private val pendingId = AtomicReference<String>()
    private val pendingInvestmentType = AtomicReference<InvestmentType>()
    private val pendingFileType = AtomicReference<DownloadFileType>()
    /**
     * Only one listener is held, and events that arrive while it is null are dropped.
     */
    private var listener: DownloadListener? = null

    init {
        // Deletes finished work records, so an old SUCCEEDED or FAILED result under this name is
        // not delivered when collection starts.
        workManager.pruneWork()
        // The LiveData emits the current list when first collected and again on each state change,
        // for as long as scope is active.
        val liveData = workManager.getWorkInfosForUniqueWorkLiveData("download-portfolio-worker")
        liveData.asFlow()
            .onEach { workInfoList ->
                workInfoList.forEach { workInfo ->
                    processWorkInfo(workInfo)
                }
            }
            .launchIn(scope)
    }

    override fun setListener(listener: DownloadListener) {
        this.listener = listener
    }

    override fun startDownload(id: String?, downloadInvestmentType: InvestmentType, downloadFileType: DownloadFileType, valuationDate: String?) {
        // Stops any earlier download and reports loading false before the new request is queued.
        cancel()

        // remember what download we are doing to use it in the error handling
        pendingId.set(id)
        pendingInvestmentType.set(downloadInvestmentType)
        pendingFileType.set(downloadFileType)

        val inputData = DownloadWorker.createInputData(id, downloadInvestmentType, downloadFileType, valuationDate)
        val downloadRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInitialDelay(0, TimeUnit.SECONDS)
            .addTag("download-portfolio-worker")
            .setInputData(inputData)
            .build()

        // REPLACE cancels any unfinished work already under this name in favour of the new
        // request.
        workManager.enqueueUniqueWork(
            "download-portfolio-worker",
            ExistingWorkPolicy.REPLACE,
            downloadRequest
        )
    }

    override fun cancel() {
        workManager.cancelUniqueWork("download-portfolio-worker")
        workManager.pruneWork()
        listener?.onLoadingChanged(false)
    }

    /**
     * Runs for every WorkInfo in every emission; any state other than RUNNING, including ENQUEUED,
     * reports loading false.
     */
    private fun processWorkInfo(workInfo: WorkInfo) {
        // update the UI that we are downloading
        listener?.onLoadingChanged(workInfo.state == WorkInfo.State.RUNNING)

        try {
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    // read data from the output
                    val outputData = workInfo.outputData
                    val outFilePath: String? = outputData.getString("download-portfolio-worker-out-file-path")
                    val outContentType: String? = outputData.getString("download-portfolio-worker-out-content-type")

                    // A success without a path or content type ends here, without calling
                    // onDownloaded or onError.
                    val file = outFilePath?.let { File(it) } ?: return
                    val contentType = outContentType ?: return

                    // notify listener
                    listener?.onDownloaded(file, contentType)
                }
                WorkInfo.State.FAILED -> {
                    listener?.onError(ErrorType.GenericErrorType(pendingFileType.get()))
                }
                else -> {}
            }
        } catch (e: Exception) {
            // Exceptions from the try block, listener callbacks included, are mapped:
            // UnknownHostException to no internet, ActivityNotFoundException to a server error,
            // anything else to a generic error with the pending file type.
            val errorType = when (e) {
                is UnknownHostException -> ErrorType.NoInternetErrorType
                is ActivityNotFoundException -> ErrorType.ServerErrorType
                else -> ErrorType.GenericErrorType(pendingFileType.get())
            }

            listener?.onError(errorType)
        }
    }
}
