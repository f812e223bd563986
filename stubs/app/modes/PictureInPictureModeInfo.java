package app.modes;

/** Stand-in for androidx PictureInPictureModeChangedInfo: enabled. No job runs through it. */
public final class PictureInPictureModeInfo {
    public boolean enabled;
}
