/*
 * Extension functions on CustomResourceView choose a loader for a local file by its FileType. PNG,
 * JPEG, GIF and WEBP go to loadImage as a File, with the scale type and rounding options. PAG and
 * VAP go to their own loaders, and any other type is only logged. isImageFile accepts the same
 * four image types, parsed from a path.
 */
package app.media

import android.util.Log
import android.widget.ImageView
import com.lannonex.base.data.enums.FileType
import com.lannonex.base.view.image.CustomResourceView
import java.io.File

fun CustomResourceView.loadLocalFile(
    fileType: FileType, path: String,
    type: ImageView.ScaleType? = null, isNeedRound: Boolean = false, roundAsCircle: Int = 0
) {
    when (fileType) {
        FileType.PNG,
        FileType.JPEG,
        FileType.GIF,
        FileType.WEBP -> loadImage(
            null, null,
            File(path), null, null, type, isNeedRound, roundAsCircle
        )

        FileType.PAG -> loadPagFile(path, false, type)
        FileType.VAP -> loadVapFile(path, type)
        else -> {
            Log.d("CustomResourceView", "loadLocalImage: NotSupport $fileType")
        }
    }
}

fun CustomResourceView.isImageFile(path: String?): Boolean {
    return when (FileType.parseToFileType(path)) {
        FileType.PNG,
        FileType.JPEG,
        FileType.GIF,
        FileType.WEBP -> true

        else -> false
    }
}
