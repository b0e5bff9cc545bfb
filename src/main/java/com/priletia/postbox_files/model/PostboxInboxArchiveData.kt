/*
 * Holds one postbox file's metadata, filled by Gson from the SerializedName keys and passed
 * between Android components as a Parcelable. Display helpers build a date-and-size details line
 * and map fileType through an ExportView. The Parcel constructor must read fields in the exact
 * order writeToParcel writes them, including the marker int before the optional size. The selected
 * flag lies outside the constructor, so equality, hashing, toString and parcelling all ignore it.
 */
package com.priletia.postbox_files.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.export.ExportView
import app.ui.focus.convertDateFormat
import com.google.gson.annotations.SerializedName
import util.FileSizeFormatter

class PostboxInboxArchiveData(
    @SerializedName("fileId")
    val fileId: String?,
    @SerializedName("downloadId")
    val downloadId: String?,
    @SerializedName("fileName")
    val fileName: String?,
    @SerializedName("fileType")
    val fileType: String?,
    @SerializedName("contentType")
    val contentType: String?,
    @SerializedName("dateCreated")
    val dateCreated: String?,
    @SerializedName("portfolioId")
    val portfolioId: String?,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("uri")
    val uri: String?,
    @SerializedName("readFlag")
    private var readFlag: Boolean,
    @SerializedName("archiveFlag")
    private val archiveFlag: Boolean,
    @SerializedName("fileSize")
    val fileSize: Long?,
    val selectionStatus: String?
) : Parcelable {

    /**
     * Set only through setSelected and never read here; a parcel round trip resets it to false.
     */
    private var selected:Boolean = false

    /**
     * Reads in writeToParcel's order; any nonzero int becomes true, and fileSize is read only when
     * its preceding marker int is nonzero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString()
    ) {
    }

    fun getDetailsText(): String {
        val formattedDate = dateCreated?.let { convertDateFormat(it) }
        val formattedSize = fileSize?.let { FileSizeFormatter.formatSize(it) }

        // A missing date or size is interpolated as the text null, so with both absent the result
        // is "null  |  null".
        return "$formattedDate  |  $formattedSize"
    }

    fun getFileTypeIndex(dalviDorBindData: ExportView): Int {
        return dalviDorBindData.getFileTypeId(fileType)
    }

    fun getLocalizedFileType(dalviDorBindData: ExportView): String? {
        // When fileType is null or the lookup yields null, the raw fileType is returned unchanged.
        val mappedValue = fileType?.let { dalviDorBindData.getFileTypeLabel(it) }
        return mappedValue ?: fileType
    }

    /**
     * The context is ignored; the result is the same as getDetailsText().
     */
    fun getDetailsText(context: Context): String=getDetailsText()

    /**
     * Compares all thirteen constructor fields. readFlag can change through isRead, so marking an
     * item read changes its equality and hash code while it sits in a hashed collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is PostboxInboxArchiveData)
            return false

        if (fileId!= other.fileId)
            return false
        if (downloadId!= other.downloadId)
            return false
        if (fileName!= other.fileName)
            return false
        if (fileType!= other.fileType)
            return false
        if (contentType!= other.contentType)
            return false
        if (dateCreated!= other.dateCreated)
            return false
        if (portfolioId!= other.portfolioId)
            return false
        if (accountNumber!= other.accountNumber)
            return false
        if (uri!= other.uri)
            return false
        if (readFlag!= other.readFlag)
            return false
        if (archiveFlag!= other.archiveFlag)
            return false
        if (fileSize!= other.fileSize)
            return false
        if (selectionStatus!= other.selectionStatus)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable reference gives 0 for null, matching the explicit
        // handling used for fileSize.
        var result = fileId.hashCode()
        result = 31 * result + downloadId.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileType.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + dateCreated.hashCode()
        result = 31 * result + portfolioId.hashCode()
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + readFlag.hashCode()
        result = 31 * result + archiveFlag.hashCode()
        result = 31 * result + (fileSize?.hashCode() ?: 0)
        result = 31 * result + selectionStatus.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints uri under the label url and readFlag as isRead; selected is left out.
        return "PostboxInboxArchiveData(fileId=$fileId, downloadId=$downloadId, fileName=$fileName, fileType=$fileType" +
                ", contentType=$contentType, dateCreated=$dateCreated, portfolioId=$portfolioId, accountNumber=$accountNumber" +
                ", url=$uri, isRead=$readFlag, archiveFlag=$archiveFlag, fileSize=$fileSize, selectionStatus=$selectionStatus)"
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fileId)
        writeString(downloadId)
        writeString(fileName)
        writeString(fileType)
        writeString(contentType)
        writeString(dateCreated)
        writeString(portfolioId)
        writeString(accountNumber)
        writeString(uri)
        writeInt(if (readFlag) 1 else 0)
        writeInt(if (archiveFlag) 1 else 0)
        // Marker 0 stands for null; marker 1 is followed by the long, so a size of 0L comes back
        // as 0L, not null.
        when (fileSize) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(fileSize)
            }
        }
        writeString(selectionStatus)
    }

    /**
     * Public view of readFlag, the only constructor field that can change after creation.
     */
    var isRead: Boolean
        get() = readFlag
        set(readFlag) {
            this.readFlag = readFlag
        }

    fun setSelected(boolean: Boolean)
    {
        selected=boolean
    }



    /**
     * Android finds this companion under the name CREATOR when rebuilding instances from a Parcel.
     */
    companion object CREATOR :
        Parcelable.Creator<PostboxInboxArchiveData> {
        override fun createFromParcel(parcel: Parcel): PostboxInboxArchiveData {
            return PostboxInboxArchiveData(parcel)
        }

        override fun newArray(size: Int): Array<PostboxInboxArchiveData?> {
            return arrayOfNulls(size)
        }
    }
}
