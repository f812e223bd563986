package m1;

import java.security.MessageDigest;

/**
 * Stand-in for Glide's Key: a adds the key to a disk-cache digest. Compile-level only.
 */
public interface e_2 {
    void a(MessageDigest digest);
}
