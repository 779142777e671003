/*
 * Holds a selectable entry's name, numeric id, optional value, resource id and colour string, and
 * writes and reads them through a Parcel by hand.
 */
package com.caltatia.smartport.data.models

import android.os.Parcel
import android.os.Parcelable

data class SelectionDialogItem(
    val name: String,
    val id: Int = 0,
    val value: String? = null,
    val resId: Int = 0,
    val textColor: String? = null
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel, or values end up in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(id)
        dest.writeString(value)
        dest.writeInt(resId)
        dest.writeString(textColor)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectionDialogItem> {
        override fun createFromParcel(parcel: Parcel): SelectionDialogItem {
            // The name is asserted non-null, which holds because writeToParcel always writes a
            // non-null name first.
            return SelectionDialogItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString())
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<SelectionDialogItem?> {
            return arrayOfNulls(size)
        }
    }
}
