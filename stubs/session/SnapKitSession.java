// Stand-in for the Snap Kit core's SnapKitSession: the core's session record, here only the versions of the kits
// registered on it.
package session;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SnapKitSession {
    private final List<String> kitVersions = new ArrayList<>();

    public synchronized void registerKit(@NonNull String version) {
        kitVersions.add(version);
    }
}
