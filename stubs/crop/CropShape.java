package crop;

/** The crop window's shape of the image cropper (CropImageView). */
public enum CropShape {
    RECTANGLE,
    OVAL
}
