/*
 * Stand-in backend (not part of the app): the gateway's "kandoo" catalogue service and the EPG
 * host. It stands in for the live channel list, the TV archive by channel and date, programme
 * pages and their episodes, the VOD categories (content metas), the editorial spaces and pages
 * (home rows for Movies & Series and Kids) with their logic rows, a film's or series' details
 * (get-content) and a series' episodes by season (get-serial), and each channel's programme guide.
 *
 * Field names follow the app's response classes: tv/jalvatec/api/main/response/** (Gson),
 * editorial/model/** , content/** and app/serial/** (kotlinx.serialization).
 */
package backend;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Kandoo {

    /** The app parses times with the literal 'Z' in the device's zone (tv/jalvatec/utils/tools/Tools.kt). */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private final Catalogue data;

    public Kandoo(Catalogue data) {
        this.data = data;
    }

    public void routes(Http.Router router) {
        router.add("GET", "/kandoo/channel/getChannelsList/?", this::channels)
                .add("GET", "/kandoo/channel/getChannelEpisodesByDate/?", this::archive)
                .add("GET", "/kandoo/program/getProgramPage/?", this::programPage)
                .add("GET", "/kandoo/program/getEpisodesByProgramID/?", this::programEpisodes)
                .add("GET", "/kandoo/vod/content-meta/android-tv-category/?", this::categories)
                .add("GET", "/kandoo/vod/content-meta/get-content-meta/?", this::contentMeta)
                .add("GET", "/kandoo/v7/space/getSpace/?", this::space)
                .add("GET", "/kandoo/v7/page/getPage/?", this::page)
                .add("GET", "/kandoo/v7/page/getPageHome/?", this::pageHome)
                .add("GET", "/kandoo/vod/logic/contents/?", this::logic)
                .add("GET", "/kandoo/vod/content/get-content/?", this::content)
                .add("GET", "/kandoo/vod/content/get-serial/?", this::serial)
                .add("GET", "/tv/api/v3/channels/([^/]+)/epg/?", this::epg);
    }

    // ----- live channels and EPG -----

    static Map<String, Object> liveChannel(Catalogue.Channel c) {
        return Json.obj("ChannelID", c.id(), "descriptor", c.descriptor(), "name", c.name(), "description", c.description(),
                "epg_code", c.epgCode(), "image_name", c.descriptor());
    }

    private void channels(Http.Call call) throws IOException {
        int count = call.queryInt("NumOfItems", data.channels.size());
        List<Object> list = new ArrayList<>();
        for (Catalogue.Channel c : data.channels.subList(0, Math.max(0, Math.min(count, data.channels.size())))) {
            list.add(liveChannel(c));
        }
        call.ok(Json.obj("queryChannel", list));
    }

    /** Yesterday's and today's guide of a channel; the programme on air now has is_live 1. */
    private void epg(Http.Call call) throws IOException {
        Catalogue.Channel channel = channelOr404(call.path(1));
        LocalDateTime now = Backend.localNow();
        List<Object> list = new ArrayList<>();
        for (LocalDate day : List.of(now.toLocalDate().minusDays(1), now.toLocalDate())) {
            for (Catalogue.Episode e : data.schedule(channel, day)) {
                LocalDateTime end = e.start().plusSeconds(e.durationSeconds());
                boolean live = !now.isBefore(e.start()) && now.isBefore(end);
                list.add(Json.obj("id", e.id(), "start_time", e.start().format(TIME), "end_time", end.format(TIME),
                        "length", String.valueOf(e.durationSeconds() / 60), "name_item", e.program().title(),
                        "desc_full", e.program().description(), "is_live", live ? 1 : 0));
            }
        }
        call.json(200, Json.obj("data", list, "message", "OK"));
    }

    private Catalogue.Channel channelOr404(String idOrDescriptor) {
        Catalogue.Channel channel = data.channel(idOrDescriptor);
        if (channel == null) throw new Http.Failure(404, "شبکه یافت نشد");
        return channel;
    }

    // ----- archive -----

    static Map<String, Object> channelInfo(Catalogue.Channel c) {
        return Json.obj("ChannelID", c.id(), "title", c.name(), "name", c.name(), "name_english", c.nameEn(),
                "descriptor", c.descriptor(), "background", c.descriptor() + "-background", "image_name", c.descriptor(),
                "view_count", 1000 + Integer.parseInt(c.id()));
    }

    static Map<String, Object> programInfo(Catalogue.Program p) {
        return Json.obj("ProgramID", p.id(), "title", p.title(), "is_singleton", p.singleton(), "tags", tags(p));
    }

    static List<Object> tags(Catalogue.Program p) {
        List<Object> tags = new ArrayList<>();
        for (String t : p.tags()) tags.add(Json.obj("TagID", t, "name", t));
        return tags;
    }

    static Map<String, Object> archiveEpisode(Catalogue.Episode e) {
        return Json.obj("EpisodeID", e.id(), "title", e.title(), "image", e.id(), "imageLink", e.id(),
                "description", e.program().description(), "started_at", e.start().format(TIME),
                "duration", e.durationSeconds(), "program", programInfo(e.program()), "channel", channelInfo(e.channel()),
                "view_count", e.viewCount(), "tags", tags(e.program()), "is_clip", e.clip());
    }

    /** The app sends yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in the device's zone; the date alone is enough here. */
    private static LocalDateTime parseTime(String value, boolean endOfDay) {
        try {
            LocalDate day = LocalDate.parse(value.substring(0, 10));
            if (value.length() >= 19) return LocalDateTime.parse(value.substring(0, 19));
            return endOfDay ? day.atTime(23, 59, 59) : day.atStartOfDay();
        } catch (DateTimeParseException | IndexOutOfBoundsException e) {
            throw new Http.Failure(400, "تاریخ نامعتبر است: " + value);
        }
    }

    /**
     * Episodes of one channel between FromDate and ToDate (clips or full programmes by IsClip),
     * paged by First (page size) and Offset, newest first. Without dates (or without a channel)
     * it lists every channel with its latest episodes, as the archive page's channel strip needs.
     */
    private void archive(Http.Call call) throws IOException {
        LocalDateTime now = Backend.localNow();
        String descriptor = call.query("ChannelDescriptor");
        String from = call.query("FromDate");
        String to = call.query("ToDate");
        String clipParam = call.query("IsClip");
        Boolean clip = clipParam == null || clipParam.isEmpty() ? null : Boolean.parseBoolean(clipParam);
        int first = call.queryInt("First", 20);
        int offset = call.queryInt("Offset", 0);
        List<Catalogue.Channel> channels = new ArrayList<>();
        if (descriptor != null && !descriptor.isEmpty() && from != null && !from.isEmpty()) {
            channels.add(channelOr404(descriptor));
        } else {
            channels.addAll(data.channels);
        }
        LocalDateTime fromTime = from == null || from.isEmpty() ? now.toLocalDate().minusDays(Catalogue.ARCHIVE_DAYS).atStartOfDay() : parseTime(from, false);
        LocalDateTime toTime = to == null || to.isEmpty() ? now : parseTime(to, true);
        List<Object> result = new ArrayList<>();
        for (Catalogue.Channel c : channels) {
            List<Catalogue.Episode> episodes = data.archive(c, fromTime, toTime, clip, now);
            List<Object> page = new ArrayList<>();
            for (int i = offset; i < Math.min(episodes.size(), offset + first); i++) page.add(archiveEpisode(episodes.get(i)));
            result.add(Json.obj("ChannelID", c.id(), "descriptor", c.descriptor(), "episodes", page));
        }
        call.ok(Json.obj("queryChannel", result));
    }

    // ----- programmes -----

    private Catalogue.Program programOr404(Http.Call call) {
        Catalogue.Program program = data.program(call.query("ProgramID", ""));
        if (program == null) throw new Http.Failure(404, "برنامه یافت نشد");
        return program;
    }

    static Map<String, Object> programEpisode(Catalogue.Episode e) {
        String time = e.start().format(TIME);
        return Json.obj("EpisodeID", e.id(), "title", e.title(), "image", e.id(), "description", e.program().description(),
                "created_at", time, "updated_at", time, "duration", e.durationSeconds(), "view_count", e.viewCount(),
                "tags", tags(e.program()), "is_clip", e.clip());
    }

    private void programPage(Http.Call call) throws IOException {
        Catalogue.Program program = programOr404(call);
        List<Object> episodes = new ArrayList<>();
        // Only the first page (20, getEpisodesByProgramID's default First); the rest come by page.
        for (Catalogue.Episode e : data.programEpisodes(program, Backend.localNow())) {
            if (episodes.size() < 20) episodes.add(programEpisode(e));
        }
        call.ok(Json.obj(
                "getProgram", Json.obj("ProgramID", program.id(), "episodes", episodes),
                "queryProgram", Json.arr(Json.obj("ProgramID", program.id(), "title", program.title(),
                        "page_description", program.description(), "background", program.id() + "-background",
                        "image", program.id(), "view_count", 500, "channel", channelInfo(data.channelOf(program)),
                        "tags", tags(program), "is_singleton", program.singleton()))));
    }

    private void programEpisodes(Http.Call call) throws IOException {
        Catalogue.Program program = programOr404(call);
        int first = call.queryInt("First", 20);
        int offset = call.queryInt("Offset", 0);
        List<Catalogue.Episode> all = data.programEpisodes(program, Backend.localNow());
        List<Object> episodes = new ArrayList<>();
        for (int i = offset; i < Math.min(all.size(), offset + first); i++) episodes.add(programEpisode(all.get(i)));
        call.ok(Json.obj("queryProgram", Json.arr(Json.obj("ProgramID", program.id(), "title", program.title(),
                "background", program.id() + "-background", "image", program.id(), "view_count", 500, "episodes", episodes))));
    }

    // ----- VOD categories (one per genre) -----

    private void categories(Http.Call call) throws IOException {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> g : data.genres.entrySet()) {
            list.add(Json.obj("ContentMetaID", g.getKey(), "image", "category-" + g.getKey() + ".png", "title", g.getValue()));
        }
        call.ok(Json.obj("queryAndroidTVCategory", list));
    }

    static List<Object> metas(List<String> ids, Map<String, String> names) {
        List<Object> list = new ArrayList<>();
        for (String id : ids) list.add(Json.obj("content_meta_id", id, "title", names.get(id)));
        return list;
    }

    static Map<String, Object> media(Catalogue.Title t) {
        String id = t.serialId() != null ? t.serialId() : t.contentId();
        return Json.obj("horizontal_big_poster", id + "-horizontal.jpg", "horizontal_small_poster", id + "-horizontal-small.jpg",
                "logo_type", id + "-logo.png", "main_big_poster", id + "-main.jpg", "main_small_poster", id + "-main-small.jpg",
                "mobile_poster", id + "-mobile.jpg", "special_image_part", t.contentId() + "-still.jpg",
                "special_poster", id + "-special.jpg", "vertical_poster", id + "-vertical.jpg");
    }

    /** KandooContent (the content-meta list). Its duration is in minutes, as the list's cards and headers read it. */
    private Map<String, Object> kandooContent(Catalogue.Title t) {
        return Json.obj("alias", t.contentId(), "content_id", t.contentId(), "content_type", t.type(), "content_status", "FREE",
                "countries", metas(t.countries(), data.countries), "dubbed_type", t.dubbed(), "duration", t.durationMinutes(),
                "english_title", t.enTitle(), "genres", metas(t.genres(), data.genres), "gregorian_release", t.year(),
                "age_limit", t.ageLimit(), "imdb_rank", String.valueOf(t.imdb()), "jalali_release", t.jalaliYear(),
                "media", media(t), "nid", t.nid(), "persian_title", t.faTitle(), "description", t.description(),
                "story", t.description(), "view_count", t.nid() % 97 * 10);
    }

    private void contentMeta(Http.Call call) throws IOException {
        String id = call.query("content_meta_id", "");
        if (!data.genres.containsKey(id)) throw new Http.Failure(404, "دسته‌بندی یافت نشد");
        int first = call.queryInt("first", 20);
        int offset = call.queryInt("offset", 0);
        List<Catalogue.Title> matching = data.titles.stream().filter(t -> t.serialId() == null && t.genres().contains(id)).toList();
        List<Object> contents = new ArrayList<>();
        for (int i = offset; i < Math.min(matching.size(), offset + first); i++) contents.add(kandooContent(matching.get(i)));
        call.ok(Json.obj("content_metas", Json.arr(Json.obj("content_meta_id", id, "contents", contents,
                "created_at", "2024-01-01T00:00:00Z", "enable", true, "title", data.genres.get(id),
                "updated_at", "2024-01-01T00:00:00Z"))));
    }

    // ----- editorial spaces, pages and logic rows -----

    /** VODContentDTO (editorial/model/VODContentDTO.kt); duration in minutes, as the home's header reads it. */
    private Map<String, Object> vodContent(Catalogue.Title t) {
        List<Object> countries = new ArrayList<>();
        for (String c : t.countries()) countries.add(Json.obj("content_meta_id", c, "name", data.countries.get(c)));
        return Json.obj("ContentID", t.contentId(), "nid", t.nid(), "alias", t.contentId(), "persian_title", t.faTitle(),
                "duration", t.durationMinutes(), "description", t.description(), "content_type", t.type(),
                "content_status", "FREE", "story", t.description(), "age_limit", t.ageLimit(), "media", media(t),
                "imdb_rank", t.imdb(), "dubbed_type", t.dubbed() == null ? "" : t.dubbed(), "special_title", null,
                "english_title", t.enTitle(), "gregorian_release", String.valueOf(t.year()),
                "jalali_release", String.valueOf(t.jalaliYear()), "has_subtitle", !t.countries().contains("iran"),
                "logo_type", t.contentId() + "-logo.png", "countries", countries, "created_at", "2024-01-01T00:00:00Z",
                "updated_at", "2024-01-01T00:00:00Z", "view_count", t.nid() % 97 * 10);
    }

    private List<Object> rows(List<Catalogue.Row> rows) {
        List<Object> list = new ArrayList<>();
        int order = 0;
        for (Catalogue.Row row : rows) {
            List<Object> items = new ArrayList<>();
            for (Catalogue.Title t : row.items()) items.add(vodContent(t));
            list.add(Json.obj("RowID", row.id(), "order", ++order,
                    "component", Json.obj("type", "VODComponent", "title", row.title(), "items", items)));
        }
        return list;
    }

    private List<Catalogue.Row> spaceOr404(String name) {
        List<Catalogue.Row> rows = data.spaces.get(name);
        if (rows == null) throw new Http.Failure(404, "صفحه یافت نشد: " + name);
        return rows;
    }

    /** body.space.rows, as GetSpaceTVUseCase reads it (the response class itself is absent from the sources). */
    private void space(Http.Call call) throws IOException {
        String name = call.query("Name", "");
        call.ok(Json.obj("space", Json.obj("SpaceID", name, "name", name, "rows", rows(spaceOr404(name)))));
    }

    private Map<String, Object> pageDto(String name) {
        return Json.obj("PageID", name, "name", name, "name_fa", name, "rows", rows(spaceOr404(name)), "logic_id", null,
                "logic_section_title", null, "candidate", null, "is_enable", true, "order", 1, "owned_by_creator", null,
                "social_networks", Json.arr(), "space_menus", Json.arr(), "tag", null, "tag_type", null);
    }

    private void page(Http.Call call) throws IOException {
        call.ok(Json.obj("getPageByName", pageDto(call.query("Name", ""))));
    }

    private void pageHome(Http.Call call) throws IOException {
        call.ok(Json.obj("getKandooPageHome", pageDto("MovieSeries")));
    }

    /** Logic rows: "latest" (newest first), "popular" (by IMDb rank), "genre:<id>" or "kids". */
    private void logic(Http.Call call) throws IOException {
        String logic = call.query("logic_id", "");
        int first = call.queryInt("First", 20);
        int offset = call.queryInt("Offset", 0);
        List<Catalogue.Title> list = new ArrayList<>(data.titles.stream().filter(t -> t.serialId() == null).toList());
        if (logic.equals("latest")) {
            list.sort((a, b) -> b.year() - a.year());
        } else if (logic.equals("popular")) {
            list.sort((a, b) -> Double.compare(b.imdb(), a.imdb()));
        } else if (logic.startsWith("genre:")) {
            list.removeIf(t -> !t.genres().contains(logic.substring(6)));
        } else if (logic.equals("kids")) {
            list.removeIf(t -> !t.kids());
        } else {
            throw new Http.Failure(404, "ردیف یافت نشد: " + logic);
        }
        List<Object> contents = new ArrayList<>();
        for (int i = offset; i < Math.min(list.size(), offset + first); i++) contents.add(vodContent(list.get(i)));
        call.ok(Json.obj("contents", contents));
    }

    // ----- a title's details and a series' episodes -----

    private Catalogue.Title titleOr404(String id) {
        Catalogue.Title t = data.title(id == null ? "" : id);
        if (t == null) throw new Http.Failure(404, "محتوا یافت نشد");
        return t;
    }

    private Map<String, Object> simplePart(Catalogue.Title p) {
        return p == null ? null : Json.obj("ContentID", p.contentId(), "duration", p.durationMinutes() * 60, "media", media(p),
                "content_type", p.type(), "episode", p.episode(), "persian_title", p.faTitle(), "season", p.season(),
                "view_count", p.nid() % 97 * 10);
    }

    private Catalogue.Title neighbour(Catalogue.Title part, int step) {
        List<Catalogue.Title> parts = data.parts(part.serialId(), null);
        int i = parts.indexOf(part) + step;
        return i >= 0 && i < parts.size() ? parts.get(i) : null;
    }

    private static Map<String, Object> titraje(Catalogue.Title t) {
        int seconds = t.durationMinutes() * 60;
        return Json.obj("first_titraje_start", 0, "first_titraje_end", 60, "last_titraje_start", Math.max(60, seconds - 120));
    }

    /**
     * One title as ProductContent (content/ProductContent is absent from the sources; names follow
     * its siblings SerialContentDto and SerialPartDto and the fields GetContentTvUseCase reads).
     */
    private Map<String, Object> productContent(Catalogue.Title t) {
        Map<String, Object> m = Json.obj("content_id", t.contentId(), "nid", t.nid(), "alias", t.contentId(),
                "persian_title", t.faTitle(), "english_title", t.enTitle(), "title", t.faTitle(), "content_type", t.type(),
                "content_status", "FREE", "age_limit", t.ageLimit(), "duration", t.durationMinutes() * 60,
                "imdb_rank", t.imdb(), "dubbed_type", t.dubbed(), "has_subtitle", !t.countries().contains("iran"),
                "gregorian_release", String.valueOf(t.year()), "jalali_release", String.valueOf(t.jalaliYear()),
                "genres", metas(t.genres(), data.genres), "countries", metas(t.countries(), data.countries),
                "media", media(t), "description", t.description(), "story", t.description(),
                "is_exclusive", t.ticketPrice() != null,
                "content_token", t.isSerial() ? null : data.contentToken(t.contentId()), "titraje", t.isSerial() ? null : titraje(t));
        if (t.ticketPrice() != null) {
            m.put("content_show", Json.obj("ticket_price", t.ticketPrice(), "ticket_time", Gisheh.TICKET_SECONDS / 3600));
        }
        if (t.isSerial()) {
            m.put("seasons", data.parts(t.contentId(), null).stream().map(Catalogue.Title::season).distinct().toList());
        }
        if (t.serialId() != null) {
            Catalogue.Title serial = data.title(t.serialId());
            List<Catalogue.Title> parts = data.parts(t.serialId(), null);
            m.put("season", t.season());
            m.put("episode", t.episode());
            m.put("special_title", "S" + t.season() + "E" + t.episode());
            m.put("last_episode_of_serials", parts.get(parts.size() - 1) == t);
            m.put("next", simplePart(neighbour(t, 1)));
            m.put("previous", simplePart(neighbour(t, -1)));
            m.put("serial", Json.obj("content_id", serial.contentId(), "title", serial.faTitle(),
                    "seasons", parts.stream().map(Catalogue.Title::season).distinct().toList()));
        }
        return m;
    }

    private void content(Http.Call call) throws IOException {
        call.ok(Json.obj("content", Json.arr(productContent(titleOr404(call.query("content_id"))))));
    }

    /** SerialContentDto with the requested season's parts (app/serial/**), paged by first and offset; an episode's id
     *  stands for its serial (the player's episode list asks with the playing episode's id). */
    private void serial(Http.Call call) throws IOException {
        Catalogue.Title serial = titleOr404(call.query("content_id"));
        if (serial.serialId() != null) serial = titleOr404(serial.serialId());
        if (!serial.isSerial()) throw new Http.Failure(400, "این محتوا سریال نیست");
        int season = call.queryInt("season", 1);
        int first = call.queryInt("first", 20);
        int offset = call.queryInt("offset", 0);
        List<Catalogue.Title> parts = data.parts(serial.contentId(), season);
        List<Object> partList = new ArrayList<>();
        for (int i = offset; i < Math.min(parts.size(), offset + first); i++) {
            Catalogue.Title p = parts.get(i);
            partList.add(Json.obj("alias", p.contentId(), "content_id", p.contentId(), "content_status", "FREE",
                    "content_type", p.type(), "duration", p.durationMinutes() * 60, "english_title", p.enTitle(),
                    "episode", p.episode(), "has_subtitle", false, "is_last_part_of_serial", neighbour(p, 1) == null,
                    "media", media(p), "nid", p.nid(), "persian_title", p.faTitle(), "search_descriptors", p.enTitle(),
                    "season", p.season(), "special_title", "S" + p.season() + "E" + p.episode(), "story", p.description(),
                    "view_count", p.nid() % 97 * 10, "next", simplePart(neighbour(p, 1)),
                    "previous", simplePart(neighbour(p, -1)), "content_token", data.contentToken(p.contentId()), "titraje", titraje(p)));
        }
        List<Catalogue.Title> allParts = data.parts(serial.contentId(), null);
        call.ok(Json.obj("content", Json.arr(Json.obj("age_limit", serial.ageLimit(), "alias", serial.contentId(),
                "content_id", serial.contentId(), "content_status", "FREE", "content_type", serial.type(),
                "countries", metas(serial.countries(), data.countries), "description", serial.description(),
                "english_title", serial.enTitle(), "genres", metas(serial.genres(), data.genres),
                "gregorian_release", serial.year(), "imdb_rank", String.valueOf(serial.imdb()),
                "jalali_release", serial.jalaliYear(), "media", media(serial), "nid", serial.nid(),
                "persian_title", serial.faTitle(), "seasons", allParts.stream().map(Catalogue.Title::season).distinct().toList(),
                "serial_parts", partList, "story", serial.description()))));
    }
}
