package grant;

/**
 * Stand-in for the permissions library's grant callback: told by the permissions helper when every
 * permission of a request was granted.
 */
public interface GrantListener {
    void onGranted(int requestCode);
}
