package androidx.media3.exoplayer.ima;

import android.content.Context;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

/**
 * Stand-in for Media3's IMA ads loader (not the library's code): media3-exoplayer-ima isn't served
 * and ads are not rebuilt here. Only the builder that playerModule provides is kept; it loads no ads.
 */
public final class ImaAdsLoader {
    private ImaAdsLoader() {
    }

    public static final class Builder {
        private final Context context;
        private ImaSdkSettings imaSdkSettings;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setImaSdkSettings(ImaSdkSettings imaSdkSettings) {
            this.imaSdkSettings = imaSdkSettings;
            return this;
        }
    }
}
