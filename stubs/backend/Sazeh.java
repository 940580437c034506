/*
 * Stand-in backend (not part of the app): the gateway's "sazeh" remote configuration. It answers
 * the flat key/value object the app stores (app/config/SaveFromApiCoroutine.kt) under the keys of
 * app/config2/AppConfig.kt: the host names (pointing at hosts this stub answers for) and the
 * version-control keys, computed from the version in the request path. With -Dstub.inAppUpdate=true
 * it turns the in-app update on, and it serves the update's download (version_config_url_for_web):
 * target/android/update.apk, which the build links from the app's manifest and resources one version
 * code up (build/AndroidPrep.java; -Dstub.updateApk names another file, a missing one answers 404).
 */
package backend;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;

public final class Sazeh {

    /** The newest app version the stub knows of. */
    static final String LATEST_VERSION = System.getProperty("stub.latestVersion", "2.3.6");
    static final boolean IN_APP_UPDATE = Boolean.getBoolean("stub.inAppUpdate");
    static final Path UPDATE_APK = Path.of(System.getProperty("stub.updateApk", "target/android/update.apk"));
    static final Set<String> MARKETS = Set.of("cafebazaar", "myket", "googleplay", "jalvatec", "qa_tv");

    public void routes(Http.Router router) {
        router.add("GET", "/sazeh/api/v3/configs/clients/([^/]+)/markets/([^/]+)/versions/([^/]+)/?", this::config);
        router.add("GET", "/android-tv\\.apk", this::updateApk);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[.-]");
        String[] y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private void config(Http.Call call) throws IOException {
        String device = call.path(1);
        String market = call.path(2);
        String version = call.path(3);
        if (!MARKETS.contains(market.toLowerCase())) throw new Http.Failure(404, "unknown market " + market);
        if (!version.matches("\\d+(\\.\\d+)*(-.*)?")) throw new Http.Failure(400, "bad version " + version);
        boolean outdated = compareVersions(version, LATEST_VERSION) < 0;
        Map<String, Object> config = Json.obj(
                "base_url_tw", "https://tvsite.example",
                "base_url_gateway_tw", "gateway.tvsite.example",
                "base_url_gateway_tw_https", "https://gateway.tvsite.example",
                "base_url_static_tw", "https://static.tvsite.example",
                "base_url_space_tw", "https://space.tvsite.example",
                "base_url_cdn_tw", "https://cdn.tvsite.example",
                "base_url_cdn_a_tw", "https://cdna.tvsite.example",
                "base_url_data_tw", "data.tvsite.example",
                "base_url_rahyab_tw", "rahyab.tvsite.example",
                "version_config_updated_type", outdated ? "OPTIONAL" : "",
                "version_config_version_name", LATEST_VERSION,
                "version_config_url_for_web", "https://tvapp.example/android-tv.apk",
                "version_config_message", outdated ? "نسخه " + LATEST_VERSION + " منتشر شده است" : "",
                "version_config_is_need_to_update", outdated,
                "version_config_is_in_app_update_enabled", IN_APP_UPDATE,
                "client", device);
        call.json(200, config);
    }

    private void updateApk(Http.Call call) throws IOException {
        if (!Files.isRegularFile(UPDATE_APK)) throw new Http.Failure(404, "no update archive at " + UPDATE_APK);
        call.bytes(200, "application/vnd.android.package-archive", Files.readAllBytes(UPDATE_APK));
    }
}
