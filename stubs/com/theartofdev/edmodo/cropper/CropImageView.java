package com.theartofdev.edmodo.cropper;

/** Replacement for the image cropper's view: only its guidelines option. */
public class CropImageView {

    /**
     * The library also has OFF and ON_TOUCH.
     */
    public enum Guidelines {
        ON
    }
}
