package grant;

/** Told by the permissions helper when every permission of a request was granted. */
public interface GrantListener {
    void onGranted(int requestCode);
}
