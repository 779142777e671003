/*
 * Holds one directory entry that Gson parses from uppercase JSON keys, and lets Android components
 * pass it as a Parcelable by writing and reading its seven strings in the same order.
 */
package com.caltatia.smartport.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GuideModel(
    @SerializedName("FULLNAME")
    val fullName: String,

    @SerializedName("EMAIL")
    val eMail: String,

    @SerializedName("PHONE")
    val phone: String,

    @SerializedName("JOBTITLE")
    val jobTitle: String,

    @SerializedName("ORGANIZATION")
    val organization: String,

    @SerializedName("PHOTO")
    val photo: String,

    @SerializedName("BELONGSTOLOCATION")
    val belongsToLocation: String
): Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so reordering either side silently swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
        dest.writeString(eMail)
        dest.writeString(phone)
        dest.writeString(jobTitle)
        dest.writeString(organization)
        dest.writeString(photo)
        dest.writeString(belongsToLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideModel> = Creator()
    }

    class Creator : Parcelable.Creator<GuideModel> {
        override fun createFromParcel(parcel: Parcel): GuideModel {
            // Each !! throws NullPointerException if the parcel yields a null string.
            return GuideModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<GuideModel?> {
            return arrayOfNulls(size)
        }
    }

}
