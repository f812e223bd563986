package profileinstall;

import java.io.Serializable;

/**
 * Stand-in for the profile installer's result callback; compile-level only.
 */
public interface InstallResultCallback {
    void onInstallResult(int resultCode, Serializable data);

    void onDiagnosticProfileCompressed();
}
