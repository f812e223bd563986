package encoder;

import java.io.File;

/**
 * Stand-in for the image loader's data encoder: writes data to a file. Compile-level only.
 */
public interface DataEncoder {
    boolean writeStreamToFile(Object data, File file, Options options);
}
