/*
 * Stand-in backend (not part of the app): what the players need. It stands in for
 * - the stream host's "aparatchi" service (stream and ekran links of a title, checked against the
 *   title's content token and, for Ekran titles, the user's ticket),
 * - the gateway's "daqiqe" (resume position), "neshaneh" (movie tags) and "dana" (ISP cost)
 *   services,
 * - the CDN hosts: small HLS playlists for live channels, archive episodes and titles, with the
 *   segments and subtitles they name (a few bytes each: no real video),
 * - the image paths with no image file name (channel logos, episode and program images, avatars):
 *   a 1x1 PNG; a path with a file name gets Images' one-colour PNG, as Images' route comes first.
 */
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Playback {

    /** Length of a live segment, in seconds. */
    static final int LIVE_SEGMENT = 6;
    /** Length of an archive or VOD segment, in seconds (long, so the playlists stay small). */
    static final int VOD_SEGMENT = 600;

    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Catalogue data;
    private final Shenaseh auth;
    private final Gisheh gisheh;
    /** Resume positions in milliseconds, by profile and nid. */
    private final Map<String, Long> positions = new ConcurrentHashMap<>();

    public Playback(Catalogue data, Shenaseh auth, Gisheh gisheh) {
        this.data = data;
        this.auth = auth;
        this.gisheh = gisheh;
        positions.put("u1|1001", 23 * 60_000L);
        positions.put("u1|1004", 47 * 60_000L);
    }

    public void routes(Http.Router router) {
        router.add("GET", "/aparatchi/api/v1/stream/([^/]+)/?", call -> stream(call, false))
                .add("GET", "/aparatchi/api/v1/ekran/([^/]+)/?", call -> stream(call, true))
                .add("GET", "/daqiqe/api/v1/resume/?", this::resume)
                .add("GET", "/neshaneh/api/v1/movie-tags/?", this::movieTags)
                .add("POST", "/dana/api/v1/check-isp-cost/?", this::ispCost)
                .add("GET", "/([^/]+)/live/playlist\\.m3u8", this::livePlaylist)
                .add("GET", "/([^/]+)/live/seg-(\\d+)\\.ts", this::liveSegment)
                .add("GET", "/([^/]+)/episode/([^/]+)/playlist\\.m3u8", this::episodePlaylist)
                .add("GET", "/([^/]+)/episode/([^/]+)/seg-(\\d+)\\.ts", this::episodeSegment)
                .add("GET", "/vod/([^/]+)/playlist\\.m3u8", this::vodPlaylist)
                .add("GET", "/vod/([^/]+)/seg-(\\d+)\\.ts", this::vodSegment)
                .add("GET", "/vod/([^/]+)/fa\\.vtt", this::subtitle)
                .add("GET", "/(?:channelsLogo|episodeImages|programImages|avatar/image|images)/.*",
                        call -> call.bytes(200, "image/png", PNG));
    }

    // ----- aparatchi: stream links -----

    private Catalogue.Title titleOr404(String id) {
        Catalogue.Title t = data.title(id);
        if (t == null || t.isSerial()) throw new Http.Failure(404, "محتوا یافت نشد");
        return t;
    }

    /**
     * MovieResponse: body.source (HLS on the CDN) and body.subtitle. The "content" header must be
     * the title's content token (from get-content); an Ekran title needs the ekran route and a
     * valid ticket token in the "gishe" header.
     */
    private void stream(Http.Call call, boolean ekran) throws IOException {
        Shenaseh.Session session = auth.authenticate(call, false);
        Catalogue.Title title = titleOr404(call.path(1));
        if (!data.contentToken(title.contentId()).equals(call.header("content"))) {
            throw new Http.Failure(403, "دسترسی به این محتوا مجاز نیست");
        }
        if (title.ticketPrice() != null) {
            Gisheh.Ticket ticket = gisheh.valid(session.userId, title);
            if (!ekran || ticket == null || !ticket.token().equals(call.header("gishe"))) {
                throw new Http.Failure(403, "برای تماشای این فیلم بلیت تهیه کنید");
            }
        }
        String base = Backend.cdnBase() + "/vod/" + title.contentId();
        List<Object> subtitles = new ArrayList<>();
        if (!title.countries().contains("iran")) subtitles.add(Json.obj("src", base + "/fa.vtt", "srclang", "fa"));
        call.ok(Json.obj("source", Json.arr(Json.obj("src", base + "/playlist.m3u8", "type", "application/x-mpegURL")),
                "subtitle", subtitles));
    }

    // ----- daqiqe: resume position -----

    private static String nidParam(Http.Call call) {
        String nid = call.query("nid", "");
        if (!nid.matches("\\d+")) throw new Http.Failure(400, "nid نامعتبر است");
        return nid;
    }

    /** ContinueWatchingResponse: body.minute (whole minutes, text) and body.duration (milliseconds). */
    private void resume(Http.Call call) throws IOException {
        Shenaseh.Session session = auth.authenticate(call, false);
        Long position = positions.get(session.profileId + "|" + nidParam(call));
        call.json(200, Json.obj("body", position == null ? null : Json.obj("minute", String.valueOf(position / 60_000),
                "duration", position), "message", "OK"));
    }

    // ----- neshaneh: movie tags (warnings over a time range) -----

    private void movieTags(Http.Call call) throws IOException {
        String nid = nidParam(call);
        Catalogue.Title title = titleOr404(nid);
        List<Object> tags = new ArrayList<>();
        int seconds = title.durationMinutes() * 60;
        if (title.ageLimit() >= 12) {
            tags.add(Json.obj("distance_type", false, "start", seconds / 3, "end", seconds / 3 + 120,
                    "message", "صحنه‌های نامناسب برای زیر " + title.ageLimit() + " سال", "nid", title.nid(),
                    "tags", Json.arr(Json.obj("color", "#FFB300", "message", "+" + title.ageLimit(), "name", "age"))));
        }
        call.json(200, Json.obj("body", tags, "message", "OK"));
    }

    // ----- dana: the ISP's cost for the kind of playback -----

    private void ispCost(Http.Call call) throws IOException {
        String type = String.valueOf(call.bodyJson().get("player_type")).toLowerCase();
        String cost;
        String text;
        if (type.contains("live") || type.contains("archive")) {
            cost = "free";
            text = "ترافیک پخش زنده و آرشیو رایگان است";
        } else if (type.contains("vod") || type.contains("movie") || type.contains("player")) {
            cost = "half";
            text = "ترافیک فیلم و سریال نیم‌بها است";
        } else {
            throw new Http.Failure(400, "player_type نامعتبر است: " + type);
        }
        call.json(200, Json.obj("body", Json.obj("name", "Loopback ISP", "country", "IR", "cost", cost, "text", text),
                "message", "OK"));
    }

    // ----- CDN: HLS playlists and segments -----

    private static final String M3U8 = "application/vnd.apple.mpegurl";

    /** A sliding live window of three segments, numbered by the clock. */
    private void livePlaylist(Http.Call call) throws IOException {
        Catalogue.Channel channel = data.channel(call.path(1));
        if (channel == null) throw new Http.Failure(404, "شبکه یافت نشد");
        long sequence = Backend.now() / LIVE_SEGMENT - 3;
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + LIVE_SEGMENT
                + "\n#EXT-X-MEDIA-SEQUENCE:" + sequence + "\n");
        for (long n = sequence; n < sequence + 3; n++) {
            out.append("#EXTINF:").append(LIVE_SEGMENT).append(".0,\nseg-").append(n).append(".ts\n");
        }
        call.text(200, M3U8, out.toString());
    }

    private void liveSegment(Http.Call call) throws IOException {
        if (data.channel(call.path(1)) == null) throw new Http.Failure(404, "شبکه یافت نشد");
        long n = Long.parseLong(call.path(2));
        if (n > Backend.now() / LIVE_SEGMENT) throw new Http.Failure(404, "segment not yet available");
        call.bytes(200, "video/mp2t", segment(call.path(1) + " live " + n));
    }

    private static String vodPlaylist(int seconds) {
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + VOD_SEGMENT
                + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int n = 0, left = seconds; left > 0; n++, left -= VOD_SEGMENT) {
            out.append("#EXTINF:").append(Math.min(left, VOD_SEGMENT)).append(".0,\nseg-").append(n).append(".ts\n");
        }
        return out.append("#EXT-X-ENDLIST\n").toString();
    }

    private Catalogue.Episode airedEpisode(String descriptor, String id) {
        Catalogue.Episode e = data.episode(id);
        LocalDateTime now = Backend.localNow();
        if (e == null || !e.channel().descriptor().equals(descriptor)
                || e.start().plusSeconds(e.durationSeconds()).isAfter(now)
                || e.start().toLocalDate().isBefore(now.toLocalDate().minusDays(Catalogue.ARCHIVE_DAYS))) {
            throw new Http.Failure(404, "قسمت در آرشیو نیست");
        }
        return e;
    }

    private void episodePlaylist(Http.Call call) throws IOException {
        call.text(200, M3U8, vodPlaylist(airedEpisode(call.path(1), call.path(2)).durationSeconds()));
    }

    private void episodeSegment(Http.Call call) throws IOException {
        Catalogue.Episode e = airedEpisode(call.path(1), call.path(2));
        int n = Integer.parseInt(call.path(3));
        if (n * VOD_SEGMENT >= e.durationSeconds()) throw new Http.Failure(404, "no such segment");
        call.bytes(200, "video/mp2t", segment(e.id() + " " + n));
    }

    private void vodPlaylist(Http.Call call) throws IOException {
        call.text(200, M3U8, vodPlaylist(titleOr404(call.path(1)).durationMinutes() * 60));
    }

    private void vodSegment(Http.Call call) throws IOException {
        Catalogue.Title t = titleOr404(call.path(1));
        int n = Integer.parseInt(call.path(2));
        if (n * VOD_SEGMENT >= t.durationMinutes() * 60) throw new Http.Failure(404, "no such segment");
        call.bytes(200, "video/mp2t", segment(t.contentId() + " " + n));
    }

    private void subtitle(Http.Call call) throws IOException {
        Catalogue.Title t = titleOr404(call.path(1));
        call.text(200, "text/vtt; charset=utf-8", "WEBVTT\n\n00:00:01.000 --> 00:00:05.000\n" + t.faTitle() + "\n");
    }

    /** One 188-byte MPEG-TS packet (sync byte 0x47, null PID) carrying a label: not playable video. */
    static byte[] segment(String label) {
        byte[] packet = new byte[188];
        packet[0] = 0x47;
        packet[1] = 0x1F;
        packet[2] = (byte) 0xFF;
        packet[3] = 0x10;
        byte[] text = label.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(text, 0, packet, 4, Math.min(text.length, 184));
        return packet;
    }
}
