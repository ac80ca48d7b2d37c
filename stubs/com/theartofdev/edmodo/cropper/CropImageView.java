package com.theartofdev.edmodo.cropper;

/** Replacement for the image cropper's view (obfuscated names): only its guidelines option c. */
public class CropImageView {

    public enum c {
        ON
    }
}
