/*
 * Downloads a filtered export of account operations in the background and saves it under a
 * directory given at construction. Callers build the input with createDownloadInput, and doWork
 * reads it back through the matching getters. It then asks the repository for the file and copies
 * the stream to the directory under the returned file name. The saved path and content type go out
 * as output data, which callers read with the OUT_ keys.
 */
package com.priletia.app.accounts.search.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.errortypes.DownloadFileType
import app.accounts.download2.AccountOperationsDownloadRepository
import app.ui.focus.copyToFile

/**
 * Besides the two standard parameters, the constructor takes a directory path and a repository, so
 * WorkManager can build this worker only through a factory that supplies them.
 */
class AccountOperationsDownloadWorker(
    context: Context,
    params: WorkerParameters,
    private val absolutePath: String,
    private val downloadRepository: AccountOperationsDownloadRepository
) : CoroutineWorker(context, params) {

    companion object {
        const val TAG = "download-account-operations-worker"

        private const val AC_FILE_ID_NAME = "$TAG-ac-file-id"
        private const val AC_FILE_TYPE_NAME = "$TAG-ac-file-type"
        private const val AC_FILE_QUERY = "$TAG-ac-file-query"
        private const val AC_FILE_AMOUNT_FROM = "$TAG-ac-file-amount-from"
        private const val AC_FILE_AMOUNT_TO = "$TAG-ac-file-amount-to"
        private const val AC_FILE_DEBIT_CREDIT = "$TAG-ac-file-debit-credit"

        /* Output constants */
        const val OUT_FILE_PATH = "$TAG-out-file-path"
        const val OUT_CONTENT_TYPE = "$TAG-out-content-type"

        /**
         * Null query, amounts or debitCredit leave their keys without a value, and the getters
         * then return null for them.
         */
        fun createDownloadInput(
            id: String,
            downloadFileType: DownloadFileType,
            query: String?,
            amountFrom: Double?,
            amountTo: Double?,
            debitCredit: String?,
        ): Data {
            // Amounts are stored as strings because they are read back with getString
            return Data.Builder()
                .put(AC_FILE_ID_NAME, id)
                .put(AC_FILE_TYPE_NAME, downloadFileType.name)
                .put(AC_FILE_QUERY, query)
                .put(AC_FILE_AMOUNT_FROM, amountFrom?.toString())
                .put(AC_FILE_AMOUNT_TO, amountTo?.toString())
                .put(AC_FILE_DEBIT_CREDIT, debitCredit)
                .build()
        }

        fun createOutputData(filePath: String, contentType: String): Data {
            return Data.Builder()
                .put(OUT_FILE_PATH, filePath)
                .put(OUT_CONTENT_TYPE, contentType)
                .build()
        }

        fun getFileId(data: Data): String? = data.getString(AC_FILE_ID_NAME)

        fun getFileType(data: Data): DownloadFileType? {
            val fileTypeName = data.getString(AC_FILE_TYPE_NAME)
            // An unknown name makes valueOf throw; inside doWork that exception is caught and ends
            // as failure.
            return fileTypeName?.let { DownloadFileType.valueOf(it) }
        }

        fun getQuery(data: Data): String? = data.getString(AC_FILE_QUERY)

        /**
         * For example, a stored "12.5" comes back as 12.5, while a missing key or non-numeric text
         * yields null.
         */
        fun getAmountFrom(data: Data): Double? {
            val amountFrom = data.getString(AC_FILE_AMOUNT_FROM)
            return amountFrom?.let { it.toDoubleOrNull() }
        }

        fun getAmountTo(data: Data): Double? {
            val amountTo = data.getString(AC_FILE_AMOUNT_TO)
            return amountTo?.let { it.toDoubleOrNull() }
        }

        fun getDebitCredit(data: Data): String? = data.getString(AC_FILE_DEBIT_CREDIT)
    }

    override suspend fun doWork(): Result {
        return try {
            val fileType = getFileType(inputData)
                ?: return Result.failure()

            // Excel maps to "XLSX"; any other file type maps to "CSV".
            val fileTypeName = if (fileType == DownloadFileType.Excel) "XLSX" else "CSV"
            val query = getQuery(inputData)
            val amountFrom = getAmountFrom(inputData)
            val amountTo = getAmountTo(inputData)
            val debitCredit = getDebitCredit(inputData)

            // A missing id is sent as an empty string rather than ending the work early.
            val file = downloadRepository.downloadFile(
                id = getFileId(inputData) ?: "",
                fileType = fileTypeName,
                query = query,
                amountFrom = amountFrom,
                amountTo = amountTo,
                debitCredit = debitCredit
            )

            // A null result from the repository ends the work as failure, with no file written.
            if (file != null) {
                file.inputStream.copyToFile("$absolutePath/${file.fileName}") // the downloaded stream is the file the output names
                Result.success(
                    createOutputData(
                        filePath = "$absolutePath/${file.fileName}",
                        contentType = file.contentType
                    )
                )
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            // Any exception, such as a failed download or copy, becomes a plain failure, which
            // WorkManager does not retry.
            Result.failure()
        }
    }
}
