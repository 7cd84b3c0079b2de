package com.mivorio.dev548599.app620093;

/**
 * Class to carry the index and callback association.
 */
final class ImageRequest
{
    /**
     * Negative indices, and those past the icon array, are skipped by the worker, and no callback
     * is made.
     */
    public int index;
    public DrawableCallback callback;
    final ImageLoader owner;

    ImageRequest(ImageLoader imageLoader)
    {
        owner = imageLoader;
    }
}
