package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

/**
 * Stand-in for the image picker library, which no registry here serves: only the members the app
 * calls. It builds the system camera (ACTION_IMAGE_CAPTURE) or gallery (ACTION_PICK of images)
 * intent and hands it to the caller, which starts it for a result. The requested size, compression
 * and square crop travel as extras; no image is processed here.
 */
class ImagePicker private constructor() {

    class Builder(private val activity: Activity) {
        private var fromCamera = false
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0
        private var cropSquare = false

        fun cameraOnly(): Builder = apply { fromCamera = true }

        fun galleryOnly(): Builder = apply { fromCamera = false }

        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize }

        fun maxResultSize(width: Int, height: Int): Builder = apply {
            maxWidth = width
            maxHeight = height
        }

        fun cropSquare(): Builder = apply { cropSquare = true }

        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = if (fromCamera) {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            } else {
                Intent(Intent.ACTION_PICK).setType("image/*")
            }
            intent.putExtra(EXTRA_MAX_SIZE, maxSizeKb)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
                .putExtra(EXTRA_CROP_SQUARE, cropSquare)
            onResult(intent)
        }
    }

    companion object {
        /** The result code of a pick that failed; its message is in [getError]. */
        const val RESULT_ERROR = 64

        const val EXTRA_ERROR = "extra.error"
        private const val EXTRA_MAX_SIZE = "extra.max_size"
        private const val EXTRA_MAX_WIDTH = "extra.max_width"
        private const val EXTRA_MAX_HEIGHT = "extra.max_height"
        private const val EXTRA_CROP_SQUARE = "extra.crop_square"

        fun with(activity: Activity): Builder = Builder(activity)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Görsel seçilemedi."
    }
}
