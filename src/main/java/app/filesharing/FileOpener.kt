/*
 * Launches other apps to view or share an exported file. Callers choose the behaviour with a
 * file-type string. shareFile dispatches to openFile, sharePdf or shareZip, and getMimeType maps
 * the string to a MIME type for viewing. Each of those three paths checks that the File exists,
 * builds an intent carrying the given Uri with read-permission flags, and launches it through
 * startActivitySafely. None returns a result: a missing file or a launch with no handler ends
 * silently. deleteFile works on its own, apart from the launch paths.
 */
package app.filesharing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class FileOpener {

    /**
     * The FILE_TYPE strings are the keys callers pass as fileType; getMimeType and shareFile match
     * on them, so changing one changes which branch runs.
     */
    companion object FileOpenerCompanion {

        private const val APPLICATION_CSV = "text/csv"
        private const val APPLICATION_EXCEL = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        private const val APPLICATION_PDF = "application/pdf"
        private const val APPLICATION_ZIP = "application/zip"

        private const val FILE_TYPE_CSV = "CSV"
        private const val FILE_TYPE_EXCEL = "EXCEL"
        private const val FILE_TYPE_PDF = "PDF"
        private const val FILE_TYPE_PDF_SHARE = "PDF_SHARE"
        private const val FILE_TYPE_PDF_DOWNLOAD = "PDF_DOWNLOAD"
        private const val FILE_TYPE_SELECT_PDF_SHARE = "PDF_SELECT_SHARE"
        private const val FILE_TYPE_ZIP = "ZIP"

    }

    /**
     *
     * Deletes the file at the given path if it exists, ignoring errors
     */

    fun deleteFile(filePath: String){
        // A missing file is skipped, and both the boolean from delete and any exception, such as a
        // SecurityException, are dropped, so the caller learns nothing of the outcome.
        try {
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     *
     * Get Mime Type for FileType String
     */

    fun getMimeType(fileType: String): String {
        var mimeType: String = ""

        // Three PDF type strings share one MIME type; any other string, for example ZIP or
        // PDF_SELECT_SHARE, leaves mimeType at its initial value.
        when(fileType) {
            FILE_TYPE_PDF_SHARE, FILE_TYPE_PDF, FILE_TYPE_PDF_DOWNLOAD -> {
                mimeType = APPLICATION_PDF
            }

            FILE_TYPE_CSV -> {
                mimeType = APPLICATION_CSV
            }

            FILE_TYPE_EXCEL -> {
                mimeType = APPLICATION_EXCEL
            }

            else -> {}
        }
        return mimeType
    }

    /**
     *
     * Opens given file in an external activity
     * Requires : file
     * uri
     * file type
     * Activity Context
     */
    fun openFile(file: File?, uri: Uri?, fileType: String, activity: Activity) {
        try {
            // FileNotFoundException is an IOException, so a null or missing file is caught below
            // and the method returns without launching anything.
            if (null == file || !file.exists()) {
                throw FileNotFoundException()
            }
            val intent = Intent(Intent.ACTION_VIEW)
            val mimeType = getMimeType(fileType)
            // Only file is checked above; the uri set here is what the viewing app actually
            // receives.
            intent.setDataAndType(uri, mimeType)
            // Assigning flags replaces any earlier value, so it has to come before the addFlags
            // calls or it would wipe them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // NEW_TASK is needed because startActivitySafely launches from the application
            // context, not from the Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            startActivitySafely(intent, activity)

        } catch (e: IOException) {
        }
    }

    /**
     *
     * Shares or opens the file in an external activity, depending on the file type
     * Requires : file
     * uri
     * file type
     * Activity Context
     * Chooser title
     */

    fun shareFile(file: File?, uri: Uri?, fileType: String, activity: Activity, chooseTheWay: String) {
        try {
            // Only these four type strings do anything; CSV, EXCEL, PDF_DOWNLOAD and unknown
            // strings reach the empty branch, and exceptions from any branch are discarded.
            when (fileType) {
                FILE_TYPE_PDF_SHARE, FILE_TYPE_SELECT_PDF_SHARE -> sharePdf(file, uri, chooseTheWay, activity)
                FILE_TYPE_PDF -> openFile(file, uri, fileType, activity)
                FILE_TYPE_ZIP -> shareZip(file, uri, activity, fileType, chooseTheWay)
                else -> {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the Uri as an EXTRA_STREAM attachment through a system chooser titled chooseTheWay;
     * nothing happens if file is null or missing or fileType is PDF_DOWNLOAD.
     */
    fun shareZip(file: File?, uri: Uri?, activity: Activity, fileType: String, chooseTheWay: String) {

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder(StrictMode.getVmPolicy()).build())

        if (null != file && file.exists() && fileType != FILE_TYPE_PDF_DOWNLOAD) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = APPLICATION_ZIP

            // The chooser is the intent actually started, so the task and permission flags are
            // added to it as well as to the wrapped intent.
            val chooser = Intent.createChooser(intent, chooseTheWay)
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            chooser.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)

            startActivitySafely(chooser, activity)
        }
    }

    /**
     * Same chooser flow as shareZip but typed as PDF and with no fileType check; a null or missing
     * file means no chooser is shown.
     */
    fun sharePdf(file: File?, uri: Uri?, chooseTheWay: String, activity: Activity) {

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder(StrictMode.getVmPolicy()).build())

        try {
            if (null != file && file.exists()) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = APPLICATION_PDF
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                val chooser = Intent.createChooser(shareIntent, chooseTheWay)
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                chooser.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                startActivitySafely(chooser, activity)
            }
        } catch (e: IOException) {
        }
    }

    /**
     * Starts through applicationContext, which is why every caller adds FLAG_ACTIVITY_NEW_TASK;
     * when no app can handle the intent, the ActivityNotFoundException is dropped.
     */
    fun startActivitySafely(chooser: Intent, activity: Activity) {
        try {
            activity.applicationContext.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
