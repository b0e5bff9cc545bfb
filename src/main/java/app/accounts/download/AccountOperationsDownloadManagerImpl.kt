/*
 * Runs account-operation file downloads as one WorkManager unique job and turns that job's state
 * changes into DownloadListener calls. download cancels any current job, stores its arguments and
 * enqueues a new request. The observer started in init passes every WorkInfo under the unique name
 * to handleWorkInfo. Callbacks go through the nullable listener, so events that arrive before
 * setListener are dropped.
 */
package app.accounts.download

import kotlinx.coroutines.CoroutineScope
import com.priletia.app.accounts.search.workers.AccountOperationsDownloadWorker
import app.errortypes.DownloadFileType
import app.errortypes.ErrorType
import app.investments.download.DownloadListener
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import android.content.ActivityNotFoundException
import java.io.File
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicReference

/**
 * Construction prunes work records and starts collecting in scope, so observation lasts as long as
 * that scope does.
 */
class AccountOperationsDownloadManagerImpl(
    private val workManager: WorkManager,
    private val scope: CoroutineScope
) : AccountOperationsDownloader {

    private var listener: DownloadListener? = null

    /**
     * Arguments of the latest download call; accountType is read when the error values are built.
     */
    private val accountId = AtomicReference<String>()
    private val accountType = AtomicReference<DownloadFileType>()
    private val query = AtomicReference<String>()
    private val amountFrom = AtomicReference<Double?>()
    private val amountTo = AtomicReference<Double?>()
    private val debitCredit = AtomicReference<String?>()

    init {
        workManager.pruneWork() // remove finished work records

        val infoWork: LiveData<List<WorkInfo>> =
            workManager.getWorkInfosForUniqueWorkLiveData(DOWNLOAD_FILE_WORKER_NAME)
        // Each emission holds every WorkInfo under the unique name, and each one is handled in
        // list order.
        infoWork.asFlow().onEach { workInfoList ->
            workInfoList.forEach {
                handleWorkInfo(it)
            }
        }.launchIn(scope)
    }

    override fun setListener(listener: DownloadListener) {
        this.listener = listener
    }

    override fun download(
        accountId: String,
        type: DownloadFileType,
        query: String?,
        amountFrom: Double?,
        amountTo: Double?,
        debitCredit: String?
    ) {
        // Runs before the arguments are overwritten, so the earlier job is stopped and its records
        // are pruned first.
        cancel()
        this.accountId.set(accountId)
        this.accountType.set(type)
        this.query.set(query)
        this.amountFrom.set(amountFrom)
        this.amountTo.set(amountTo)
        this.debitCredit.set(debitCredit)

        val inputData =
            AccountOperationsDownloadWorker.createDownloadInput(accountId, type, query, amountFrom, amountTo, debitCredit)
        val workRequest = OneTimeWorkRequestBuilder<AccountOperationsDownloadWorker>()
            .addTag(DOWNLOAD_FILE_WORKER_NAME)
            .setInputData(inputData)
            .build()

        // With REPLACE, a job still unfinished under this name is cancelled in favor of this
        // request.
        workManager.enqueueUniqueWork(
            DOWNLOAD_FILE_WORKER_NAME,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    override fun cancel() {
        workManager.cancelUniqueWork(DOWNLOAD_FILE_WORKER_NAME)
        workManager.pruneWork() // remove finished work records
    }

    /**
     * RUNNING gives onLoadingChanged(true), and every other state gives false; this is sent before
     * any result callback. For example, RUNNING then SUCCEEDED yields true, then false followed by
     * onDownloaded.
     */
    private fun handleWorkInfo(workInfo: WorkInfo) {
        listener?.onLoadingChanged(workInfo.state == WorkInfo.State.RUNNING)

        try {
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    val outputData = workInfo.outputData

                    val outFilePath = outputData.getString(DOWNLOAD_FILE_WORKER_FILE_PATH)
                    // onDownloaded fires only when both the file path and the content type are
                    // present in the output; if either is missing, nothing is reported.
                    outFilePath?.let { filePath ->
                        val outFile = File(filePath)
                        val outFileContentType = outputData.getString(DOWNLOAD_FILE_WORKER_CONTENT_TYPE)
                        outFileContentType?.let { contentType ->
                            listener?.onDownloaded(outFile, contentType)
                        }
                    }
                }

                WorkInfo.State.FAILED -> {
                    listener?.onError(ErrorType.GenericErrorType(accountType.get()))
                }

                else -> {
                    // no-op
                }
            }
        } catch (ex: Exception) {
            // Exceptions thrown while a state is handled, including those from listener callbacks,
            // are mapped: UnknownHostException to no-internet, ActivityNotFoundException to server
            // error, and anything else to a generic error.
            val error = when (ex) {
                is UnknownHostException -> ErrorType.NoInternetErrorType
                is ActivityNotFoundException -> ErrorType.ServerErrorType
                else -> ErrorType.GenericErrorType(accountType.get())
            }
            listener?.onError(error)
        }
    }

    companion object {
        private const val DOWNLOAD_FILE_WORKER_NAME = "download-account-operations-worker"
        private const val DOWNLOAD_FILE_WORKER_FILE_PATH = "download-account-operations-worker-out-file-path"
        private const val DOWNLOAD_FILE_WORKER_CONTENT_TYPE = "download-account-operations-worker-out-content-type"
    }
}
