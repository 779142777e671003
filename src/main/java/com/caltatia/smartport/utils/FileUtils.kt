package com.caltatia.smartport.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64

import java.io.File

class FileUtils {

    companion object {
        /**
         * Throws if contentUri is null or the query returns no cursor, and gives null for a cursor
         * with no rows. The cursor is closed on every path, including when the column lookup throws.
         */
        fun getRealPathFromUri(context: Context, contentUri: Uri?): String? {
            var cursor: Cursor? = null
            return try {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
                val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst()) cursor.getString(column_index) else null
            } finally {
                cursor?.close()
            }
        }

        /**
         * Reads the whole file into memory. NO_WRAP keeps the Base64 output on one line, with no
         * line breaks.
         */
        fun convertToBase64(filePath: String): String {
            return Base64.encodeToString(File(filePath).readBytes(), Base64.NO_WRAP)
        }
    }
}
