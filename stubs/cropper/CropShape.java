package cropper;

/** The cropper's crop-window shapes under this name: the same values as crop.CropShape. */
public final class CropShape {
    public static final crop.CropShape RECTANGLE = crop.CropShape.RECTANGLE;
    public static final crop.CropShape OVAL = crop.CropShape.OVAL;

    private CropShape() {
    }
}
