/*
 * Carries one notification record parsed by Gson and lets it pass between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle all thirteen fields in exactly the
 * same order. Each nullable Int is preceded by a 0/1 presence flag, while strings rely on
 * writeString/readString to carry null themselves.
 */
package com.caltatia.smartport.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BildirimModel(
    @SerializedName("FeedId") val feedId : Int?,
    @SerializedName("GroupName") val groupName : String?,
    @SerializedName("NewFeedCount") val newFeedCount : Int?,
    @SerializedName("AKADEMI_COUNT") val academyCount : String?,
    @SerializedName("ISISTEMNO") val ticketNo : Int?,
    @SerializedName("ISTEYENKISI") val ticketRequester : String?,
    @SerializedName("ISTIPI_TEXT") val ticketType : String?,
    @SerializedName("ISTANIMI") val ticketDefinition : String?,
    @SerializedName("IZIN_TIPI") val permissionType : String?,
    @SerializedName("IZIN_GUN") val dayCount : String?,
    @SerializedName("TARIH") val date : String?,
    @SerializedName("ISTIPI") val workType : Int?,
    @SerializedName("IST_SUBE_KODU") val workBranchCode : String?
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            // A 0 flag alone marks null; a 1 flag is followed by the value, so a present count of
            // 0 stays distinct from a missing one.
            if (feedId == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                feedId.let { this.writeInt(it) }
            }
            this.writeString(groupName)

            if (newFeedCount == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                newFeedCount.let { this.writeInt(it) }
            }

            // AKADEMI_COUNT arrives as a String, so it is written as one, with no presence flag.
            this.writeString(academyCount)

            if (ticketNo == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                ticketNo.let { this.writeInt(it) }
            }
            this.writeString(ticketRequester)
            this.writeString(ticketType)
            this.writeString(ticketDefinition)
            this.writeString(permissionType)
            this.writeString(dayCount)
            this.writeString(date)

            if (workType == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                workType.let { this.writeInt(it) }
            }

            this.writeString(workBranchCode)
        }
    }

    /**
     * Kotlin exposes this named companion as the static CREATOR field that Android looks up when
     * rebuilding parcels.
     */
    companion object CREATOR : Parcelable.Creator<BildirimModel> {
        override fun createFromParcel(parcel: Parcel): BildirimModel {
            // Arguments are evaluated left to right, so reads follow write order; for a flagged
            // Int the first readInt is the flag, and the second runs only when it is nonzero.
            val haberParcel = with(parcel){
                BildirimModel(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString()
                )
            }
            return haberParcel
        }

        override fun newArray(size: Int): Array<BildirimModel?> {
            return arrayOfNulls(size)
        }
    }
}
