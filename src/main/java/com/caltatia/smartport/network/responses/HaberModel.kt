/*
 * Carries one feed entry that Gson fills from JSON, with each property bound to the key named in
 * its SerializedName, and lets Android pass it inside a Parcel. All 19 properties are Strings.
 * writeToParcel stores them one after another in constructor order, and CREATOR.createFromParcel
 * reads them back by position into the constructor, so both lists must change together whenever a
 * property is added, removed or moved.
 */
package com.caltatia.smartport.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HaberModel(
        @SerializedName("FeedID") val feedId: String,
        @SerializedName("InvitedBy") val invitedBy: String,
        @SerializedName("GroupName") val groupName: String,
        @SerializedName("Source") val source: String,
        @SerializedName("FeedTypeId") val feedTypeId: String,
        @SerializedName("FeedType") val feed: String,
        @SerializedName("Name") val name: String,
        @SerializedName("Surname") val surname: String,
        @SerializedName("Title") val title: String,
        @SerializedName("Details") val details: String,
        @SerializedName("Attachment") val attachment: String,
        @SerializedName("StartDate") val startDate: String,
        @SerializedName("Active") val active: String,
        @SerializedName("CreateDateString") val createDateString: String,
        @SerializedName("CreateDate") val createDate: String,
        @SerializedName("UserPic") val userPic: String,
        @SerializedName("Files") val files: String,
        @SerializedName("Video") val video: String,
        @SerializedName("Image") val image: String
) :Parcelable{
    /**
     * Parcel entries carry no names, so each value written here lands in the constructor slot that
     * reads the same position; swapping two lines would silently swap those fields after
     * unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feedId)
        dest.writeString(invitedBy)
        dest.writeString(groupName)
        dest.writeString(source)
        dest.writeString(feedTypeId)
        dest.writeString(feed)
        dest.writeString(name)
        dest.writeString(surname)
        dest.writeString(title)
        dest.writeString(details)
        dest.writeString(attachment)
        dest.writeString(startDate)
        dest.writeString(active)
        dest.writeString(createDateString)
        dest.writeString(createDate)
        dest.writeString(userPic)
        dest.writeString(files)
        dest.writeString(video)
        dest.writeString(image)
    }

    /**
     * Returns 0 because no property is a file descriptor, the one kind of special content this
     * flag reports.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR becomes the static field Android looks up to rebuild a HaberModel from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HaberModel> {
        // Fields are read back in the same order writeToParcel wrote them
        override fun createFromParcel(parcel: Parcel): HaberModel {
            // Each !! throws NullPointerException when a null was parceled, such as a property
            // Gson left null.
            return HaberModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        /**
         * Returns nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<HaberModel?> {
            return arrayOfNulls(size)
        }
    }
}
