// Stand-in for the ImageViewer library (com.king.image.imageviewer), which no registry serves:
// the shared settings ImageViewerActivity reads. Field names keep the obfuscated letters the
// app uses.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public final class a {

    public static final a INSTANCE = new a();

    /** The images to show. */
    public List<?> a;
    /** Loads each image into its view. */
    public ImageLoader b;
    /** Theme resource id, 0 for none. */
    public int c;
    /** Requested screen orientation. */
    public int d;

    private a() {
    }
}
