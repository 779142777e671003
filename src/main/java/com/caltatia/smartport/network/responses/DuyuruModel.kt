/*
 * Holds one record that Gson fills from JSON whose keys match the @SerializedName values, and
 * makes it Parcelable so that Android can pass it between components. Parceling works by position:
 * writeToParcel writes two ints and then twenty strings, and the Parcel constructor reads them
 * back in that same order. The CREATOR companion is the entry point Android uses to rebuild
 * instances. Each read asserts non-null with !!, so every string property must be non-null when it
 * is written.
 */
package com.caltatia.smartport.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DuyuruModel(
    @SerializedName("Id")
    val id : Int,
    @SerializedName("TypeId")
    val typeId: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Surname")
    val surname: String,
    @SerializedName("TypeDescription")
    val typeDescription: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Smart")
    val smart: String,
    @SerializedName("VisualItem")
    val visualItem: String,
    @SerializedName("ContentItem")
    val contentItem: String,
    @SerializedName("VideoItem")
    val videoItem: String,
    @SerializedName("Attachment")
    val attachment: String,
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("Active")
    val active: String,
    @SerializedName("CreateDate")
    val createdate: String,
    @SerializedName("CreateDateString")
    val createDateString: String,
    @SerializedName("Files")
    val fiels: String,
    @SerializedName("Video")
    val video: String,
    @SerializedName("Image")
    val image: String,
    @SerializedName("Document")
    val document: String,
    @SerializedName("Sender1")
    val sender1: String,
    @SerializedName("Sender2")
    val sender2: String
) : Parcelable {
    /**
     * Reads values positionally, two ints and then twenty strings, matching writeToParcel line for
     * line; adding, removing or reordering a property in one place without the other shifts values
     * into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    /**
     * Writes properties in declaration order, which the Parcel constructor relies on; flags is not
     * consulted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(typeId)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(typeDescription)
        parcel.writeString(title)
        parcel.writeString(smart)
        parcel.writeString(visualItem)
        parcel.writeString(contentItem)
        parcel.writeString(videoItem)
        parcel.writeString(attachment)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(active)
        parcel.writeString(createdate)
        parcel.writeString(createDateString)
        parcel.writeString(fiels)
        parcel.writeString(video)
        parcel.writeString(image)
        parcel.writeString(document)
        parcel.writeString(sender1)
        parcel.writeString(sender2)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<DuyuruModel> {
        override fun createFromParcel(parcel: Parcel): DuyuruModel {
            return DuyuruModel(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<DuyuruModel?> {
            return arrayOfNulls(size)
        }
    }
}
