package tv.jalvatec.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The device's download service, for the start host: Robolectric's DownloadManager only keeps the
 * requests queued. Each new one is fetched here from its URL (the stand-in backend, through the
 * JVM's hosts file and trust store) into its destination file; its row then reads successful, or
 * failed, and the completion broadcast goes out, as the system's service does.
 */
final class Downloads {

    /** The id of the next request to run (Robolectric's ids count from 0). */
    private long next;

    /** Runs the requests queued since the last call; whether there were any. */
    boolean serve() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        boolean any = false;
        DownloadManager.Request request;
        while ((request = manager.getRequest(next)) != null) {
            long id = next++;
            any = true;
            ShadowDownloadManager.ShadowRequest row = shadowOf(request);
            File file = new File(row.getDestination().getPath());
            try (InputStream in = new URL(row.getUri().toString()).openStream()) {
                file.getParentFile().mkdirs();
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                row.setTotalSize(file.length());
                row.setBytesSoFar(file.length());
                row.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                System.out.println("[start] downloaded " + row.getUri() + ": " + file.length() + " bytes");
            } catch (IOException e) {
                row.setStatus(DownloadManager.STATUS_FAILED);
                System.out.println("[start] download of " + row.getUri() + " failed: " + e);
            }
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
        return any;
    }
}
