/*
 * Runnable that loads a default container from an app asset file and reports the outcome through
 * the callback. It opens the asset through the loader's holder context, parses it with
 * ContainerLoader.parseStream and passes the result to onSuccess.
 */
package tagmanager;

import java.io.IOException;
import java.io.InputStream;

public final class DefaultAssetLoadTask implements Runnable {
    public final String logTag;
    public final String assetFileName;
    public final ResultCallback callback;
    public final ContainerLoader loader;

    public DefaultAssetLoadTask(ContainerLoader loader, String logTag, String assetFileName, ResultCallback callback) {
        this.logTag = logTag;
        this.assetFileName = assetFileName;
        this.callback = callback;
        this.loader = loader;
    }

    @Override
    public final void run() {
        ContainerLoader containerLoader = this.loader;
        GtmLog.logVerbose("Starting to load a default asset file from Disk.");
        String assetFileName = this.assetFileName;
        Callback callback = this.callback;
        // Each failure path below reports onFailure(0, 2): no file name, a null stream, or an
        // IOException while opening.
        if (assetFileName == null) {
            GtmLog.logVerbose("Default asset file is not specified. Not proceeding with the loading");
            callback.onFailure(0, 2);
            return;
        }
        try {
            InputStream open = containerLoader.holder.context.getAssets().open(assetFileName);
            if (open != null) {
                callback.onSuccess(ContainerLoader.parseStream(open));
                return;
            }
            callback.onFailure(0, 2);
        } catch (IOException e) {
            // The log tag is used only to identify this load in the error message.
            GtmLog.logError("Default asset file not found. " + this.logTag + ". Filename: " + assetFileName);
            callback.onFailure(0, 2);
        }
    }
}
