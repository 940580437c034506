/*
 * Stand-in backend (not part of the app): what the players need. It stands in for
 * - the stream host's "aparatchi" service (stream and ekran links of a title, checked against the
 *   title's content token and, for Ekran titles, the user's ticket),
 * - the gateway's "daqiqe" (resume position), "neshaneh" (movie tags) and "dana" (ISP cost)
 *   services,
 * - the CDN hosts: small HLS playlists for live channels, archive episodes and titles, with the
 *   segments (MPEG-TS with a silent AAC audio stream, timed by segment: no video) and subtitles
 *   they name,
 * - the image paths with no image file name (channel logos, episode and program images, avatars):
 *   a 1x1 PNG; a path with a file name gets Images' one-colour PNG, as Images' route comes first.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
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
        call.bytes(200, "video/mp2t", segment(n * LIVE_SEGMENT, LIVE_SEGMENT));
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
        call.bytes(200, "video/mp2t",
                segment((long) n * VOD_SEGMENT, Math.min(VOD_SEGMENT, e.durationSeconds() - n * VOD_SEGMENT)));
    }

    private void vodPlaylist(Http.Call call) throws IOException {
        call.text(200, M3U8, vodPlaylist(titleOr404(call.path(1)).durationMinutes() * 60));
    }

    private void vodSegment(Http.Call call) throws IOException {
        Catalogue.Title t = titleOr404(call.path(1));
        int n = Integer.parseInt(call.path(2));
        if (n * VOD_SEGMENT >= t.durationMinutes() * 60) throw new Http.Failure(404, "no such segment");
        call.bytes(200, "video/mp2t",
                segment((long) n * VOD_SEGMENT, Math.min(VOD_SEGMENT, t.durationMinutes() * 60 - n * VOD_SEGMENT)));
    }

    private void subtitle(Http.Call call) throws IOException {
        Catalogue.Title t = titleOr404(call.path(1));
        call.text(200, "text/vtt; charset=utf-8", "WEBVTT\n\n00:00:01.000 --> 00:00:05.000\n" + t.faTitle() + "\n");
    }

    // ----- MPEG-TS: a silent AAC audio stream, so players can prepare and play -----

    private static final int PMT_PID = 0x1000;
    private static final int AUDIO_PID = 0x100;
    /** One AAC-LC frame is 1024 samples at 8 kHz: 128 ms, 11520 ticks of the 90 kHz clock. */
    private static final long FRAME_TICKS = 11_520;
    /** A short AAC-LC frame of silence (one channel), after its ADTS header. */
    private static final byte[] SILENCE = {0x21, 0x10, 0x04, 0x60, (byte) 0x8C, 0x1C};

    /**
     * The segment that covers [start, start + seconds) of the stream: a PAT, a PMT and one ADTS
     * AAC stream (type 0x0F) of silent frames, in PES packets of eight frames with their PTS (the
     * stream time, so segments follow each other) and a PCR.
     */
    static byte[] segment(long start, int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] counters = new int[3];
        packets(out, 0, psi(new byte[] {0x00, (byte) 0xB0, 13, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                0x00, 0x01, (byte) (0xE0 | PMT_PID >> 8), (byte) PMT_PID}), -1, counters, 0);
        packets(out, PMT_PID, psi(new byte[] {0x02, (byte) 0xB0, 18, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                (byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00,
                0x0F, (byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00}), -1, counters, 1);
        long first = (start * 90_000 + FRAME_TICKS - 1) / FRAME_TICKS;
        long end = ((start + seconds) * 90_000 + FRAME_TICKS - 1) / FRAME_TICKS;
        for (long frame = first; frame < end; frame += 8) {
            int frames = (int) Math.min(8, end - frame);
            long pts = (frame * FRAME_TICKS) & 0x1_FFFF_FFFFL;
            ByteArrayOutputStream pes = new ByteArrayOutputStream();
            int length = frames * (7 + SILENCE.length);
            pes.writeBytes(new byte[] {0x00, 0x00, 0x01, (byte) 0xC0, (byte) ((length + 8) >> 8), (byte) (length + 8),
                    (byte) 0x80, (byte) 0x80, 0x05, (byte) (0x21 | (pts >> 29) & 0x0E), (byte) (pts >> 22),
                    (byte) (pts >> 14 | 1), (byte) (pts >> 7), (byte) (pts << 1 | 1)});
            for (int i = 0; i < frames; i++) {
                int size = 7 + SILENCE.length;
                // ADTS: MPEG-4, no CRC, AAC LC, 8 kHz (index 11), one channel, VBR fullness.
                pes.writeBytes(new byte[] {(byte) 0xFF, (byte) 0xF1, 0x6C, 0x40, (byte) (size >> 3),
                        (byte) ((size & 7) << 5 | 0x1F), (byte) 0xFC});
                pes.writeBytes(SILENCE);
            }
            packets(out, AUDIO_PID, pes.toByteArray(), pts, counters, 2);
        }
        return out.toByteArray();
    }

    /** A PSI section with its CRC-32, after a zero pointer field, padded to one packet's payload. */
    private static byte[] psi(byte[] section) {
        int crc = 0xFFFFFFFF;
        for (byte b : section) {
            crc ^= (b & 0xFF) << 24;
            for (int i = 0; i < 8; i++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        byte[] payload = new byte[184];
        Arrays.fill(payload, (byte) 0xFF);
        payload[0] = 0;
        System.arraycopy(section, 0, payload, 1, section.length);
        for (int i = 0; i < 4; i++) payload[1 + section.length + i] = (byte) (crc >> 24 - 8 * i);
        return payload;
    }

    /**
     * Splits a payload into 188-byte packets of one PID (the first one starting the unit and, with
     * a PCR of 0 or more, carrying it), stuffing the last one's adaptation field.
     */
    private static void packets(ByteArrayOutputStream out, int pid, byte[] payload, long pcr, int[] counters,
            int counter) {
        for (int pos = 0; pos < payload.length; ) {
            boolean first = pos == 0;
            int take = Math.min(payload.length - pos, first && pcr >= 0 ? 184 - 8 : 184);
            int adaptation = 184 - take;
            out.write(0x47);
            out.write((first ? 0x40 : 0) | pid >> 8);
            out.write(pid);
            out.write((adaptation > 0 ? 0x30 : 0x10) | counters[counter]++ & 0x0F);
            if (adaptation > 0) {
                out.write(adaptation - 1);
                if (adaptation > 1) out.write(first && pcr >= 0 ? 0x10 : 0x00);
                int written = 2;
                if (first && pcr >= 0) {
                    out.writeBytes(new byte[] {(byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9),
                            (byte) (pcr >> 1), (byte) ((pcr & 1) << 7 | 0x7E), 0x00});
                    written += 6;
                }
                for (; written < adaptation; written++) out.write(0xFF);
            }
            out.write(payload, pos, take);
            pos += take;
        }
    }
}
