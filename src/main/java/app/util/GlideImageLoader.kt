/*
 * Loads an image from a path string into an ImageView through Glide, center-cropped, showing a
 * placeholder drawable until the image arrives.
 */
package app.util

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brivotra.mods.mermaid.R

class GlideImageLoader(type: Int) {

    fun loadImage(imageView: ImageView, path: String) {
        // Glide is tied to the view's context; ALL disk caching keeps both original and
        // transformed data, and HIGH priority ranks this request above lower ones.
        Glide.with(imageView.context)
            .load(path)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_mode_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
            )
            .centerCrop()
            .into(imageView)
    }
}
