/*
 * Lets the image viewer library load each picture through Glide, passing the data object unchanged
 * as Glide's model into the given ImageView.
 */
package loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.image.imageviewer.loader.ImageLoader;

/**
 * Loads preview images with Glide.
 */
public class PreviewImageLoader implements ImageLoader {

    @Override
    public void loadImage(Context context, ImageView imageView, Object data) {
        Glide.with(context).load(data).into(imageView);
    }
}
