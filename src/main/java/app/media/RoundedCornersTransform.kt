/*
 * A Glide bitmap transformation that rounds each corner with its own pixel radius. The same four
 * radii also go into the disk cache key, so results rounded in different ways are cached apart.
 */
package app.media

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

class RoundedCornersTransform(
   val topLeftRadius: Int = 0,
   val topRightRadius: Int = 0,
   val bottomLeftRadius: Int = 0,
   val bottomRightRadius: Int = 0,
) : BitmapTransformation() {

   // Same radius on all four corners
   constructor(radius: Int = 0) : this(radius, radius)

   // One radius for both top corners, one for both bottom corners
   constructor(topRadius: Int = 0, bottomRadius: Int = 0) :
      this(topRadius, topRadius, bottomRadius, bottomRadius)

   override fun transform(
      pool: BitmapPool,
      toTransform: Bitmap,
      outWidth: Int,
      outHeight: Int
   ): Bitmap {
      // Glide's roundedCorners takes the corners clockwise from top-left, so bottomRightRadius is
      // passed before bottomLeftRadius. outWidth and outHeight are not used, and the bitmap is
      // rounded at its incoming size.
      return TransformationUtils.roundedCorners(
         pool,
         toTransform,
         topLeftRadius.toFloat(),
         topRightRadius.toFloat(),
         bottomRightRadius.toFloat(),
         bottomLeftRadius.toFloat()
      )
   }

   override fun updateDiskCacheKey(messageDigest: MessageDigest) {
      messageDigest.update(javaClass.name.toByteArray(Charsets.UTF_8))
      // The 16 bytes hold four 4-byte ints after the class name, so radii 8,8,0,0 and 0,0,8,8 hash
      // to different keys; the order here only has to stay fixed.
      messageDigest.update(
         ByteBuffer.allocate(16)
            .putInt(topLeftRadius)
            .putInt(topRightRadius)
            .putInt(bottomLeftRadius)
            .putInt(bottomRightRadius)
            .array()
      )
   }
}
