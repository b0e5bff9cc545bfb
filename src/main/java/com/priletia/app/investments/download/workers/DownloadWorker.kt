/*
 * Runs as a WorkManager coroutine job that downloads one investment file through the repository
 * and saves it under the injected directory. Callers build the input with createInputData, which
 * stores the enums by name; doWork reads the four keys back and converts the names with valueOf.
 * The possibly null file id and valuation date are passed straight to the repository. The
 * response's file name is joined to the directory and checked by canonical path before anything is
 * written. On success the saved path and content type are returned under the public output keys; a
 * missing value or any thrown exception ends in failure, so no retry is requested.
 */
package com.priletia.app.investments.download.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.ui.focus.copyToFile
import app.errortypes.DownloadFileType
import app.errortypes.InvestmentType
import investments.download.repository.DownloadRepository
import java.io.File

/**
 * Downloads the requested file and stores it in the given directory.
 * After successful download the output data holds the file path from which
 * one can retrieve the file, together with its content type.
 */
@HiltWorker
class DownloadWorker @AssistedInject constructor(
    @Assisted context : Context,
    @Assisted params  : WorkerParameters,
    private val absolutePath : String,
    private val downloadRepository: DownloadRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {

        try {
            val fileId = getFileId(inputData)
            val valuationDate = getValuationDate(inputData)
            // A missing key gives failure here; an unknown enum name makes valueOf throw, which
            // the catch also turns into failure.
            val investmentType = parseInvestmentType(inputData)
                ?: return Result.failure()
            val fileType = parseFileType(inputData)
                ?: return Result.failure()
            // A null response from the repository is treated as a failed download.
            val responseInfo = downloadRepository.downloadFile(
                id = fileId,
                downloadInvestmentType = investmentType,
                downloadFileType = fileType,
                valuationDate = valuationDate
            ) ?: return Result.failure()

            // The file name comes from the response, so it may contain path segments and is
            // checked below before use.
            val destinationPath = "$absolutePath/${responseInfo.fileName}"

            if (!isInsideDirectory(File("$absolutePath/"), File(destinationPath))) {
                return Result.failure()
            }

            // Writes only to the checked path; any IO error lands in the catch and yields failure.
            responseInfo.inputStream.copyToFile(destinationPath)

            return Result.success(createOutputData(destinationPath, responseInfo.contentType))
        }catch(_ : Exception) {
            return Result.failure()
        }
    }

    companion object {

        /**
         * Also the prefix of every data key, which keeps this worker's keys distinct from other
         * entries in the same Data.
         */
        const val TAG = "download-portfolio-worker"

        /**
         * Public so observers of the work can read the result from its output data.
         */
        const val OUT_FILE_PATH   = "$TAG-out-file-path"
        const val OUT_CONTENT_TYPE = "$TAG-out-content-type"

        private const val IN_FILE_ID_NAME = "$TAG-in-file-id"
        private const val IN_FILE_TYPE_NAME = "$TAG-in-file-type"
        private const val IN_INVESTMENT_TYPE_NAME = "$TAG-in-investment-type"
        private const val IN_VALUATION_DATE = "$TAG-in-valuation-date"

        fun createInputData(
            fileId: String?,
            downloadInvestmentType: InvestmentType,
            downloadFileType: DownloadFileType,
            valuationDate: String?
        ): Data = workDataOf(
            IN_FILE_ID_NAME to fileId,
            IN_FILE_TYPE_NAME to downloadFileType.name,
            IN_INVESTMENT_TYPE_NAME to downloadInvestmentType.name,
            IN_VALUATION_DATE to valuationDate
        )

        fun createOutputData(filePath: String, contentType: String): Data =
            workDataOf(
                OUT_FILE_PATH to filePath,
                OUT_CONTENT_TYPE to contentType
            )

        private fun parseFileType(input: Data): DownloadFileType? =
            input
                .getString(IN_FILE_TYPE_NAME)
                ?.let { DownloadFileType.valueOf(it) }

        private fun parseInvestmentType(input: Data): InvestmentType? =
            input
                .getString(IN_INVESTMENT_TYPE_NAME)
                ?.let { InvestmentType.valueOf(it) }

        private fun getFileId(input: Data): String? =
            input.getString(IN_FILE_ID_NAME)

        private fun getValuationDate(input: Data): String? =
            input.getString(IN_VALUATION_DATE)

        /**
         * Resolves both paths canonically, which removes '..' segments and links. For base /files,
         * the path /files/a.pdf passes, while /files/../a.pdf becomes /a.pdf and fails.
         */
        private fun isInsideDirectory(base: File, target: File): Boolean {
            val basePath = base.canonicalPath
            // canonicalPath drops any trailing separator, so one is added back; without it,
            // /files2/a.pdf would match the base /files.
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            return target.canonicalPath.startsWith(prefix)
        }
    }
}
