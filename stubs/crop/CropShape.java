package crop;

/** Stand-in for the image cropper's CropImageView.CropShape: the crop window's shape. */
public enum CropShape {
    RECTANGLE,
    OVAL
}
