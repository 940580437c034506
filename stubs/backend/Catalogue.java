/*
 * Stand-in backend (not part of the app): the small data set every stub service answers from.
 * It stands in for the live-TV, archive and VOD catalogues, the programme guide (EPG), the
 * home spaces, the search configuration and the user accounts of the real backend.
 *
 * Everything is built in code at start: a few channels whose schedule repeats every day, archive
 * episodes for today and the days before (only those that have started), films and series with
 * seasons and episodes, genre categories, the "MovieSeries" and "kids" spaces, and three users.
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.HexFormat;
import java.util.concurrent.CopyOnWriteArrayList;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;

public final class Catalogue {

    /** Days of archive kept before today. */
    public static final int ARCHIVE_DAYS = 6;
    /** Hours between two programmes in a channel's day. */
    public static final int SLOT_HOURS = 2;
    /** Length of the clip cut from each programme, in seconds. */
    public static final int CLIP_SECONDS = 300;

    public record Program(String id, String title, String description, boolean singleton, List<String> tags) {
    }

    public record Channel(String id, String descriptor, String name, String nameEn, String description, int epgCode,
                          List<Program> programs) {
    }

    /** One broadcast of a programme (or a clip cut from it) on a given day. */
    public record Episode(String id, Channel channel, Program program, LocalDateTime start, int durationSeconds,
                          boolean clip, int viewCount) {
        public String title() {
            return clip ? program.title() + " (clip)" : program.title() + " " + start.toLocalDate();
        }
    }

    /** A film, a series, or one part (episode) of a series. */
    public record Title(String contentId, int nid, String faTitle, String enTitle, String type, List<String> genres,
                        List<String> countries, int year, int jalaliYear, double imdb, int ageLimit, int durationMinutes,
                        String dubbed, Integer ticketPrice, String description, boolean kids, int season, int episode,
                        String serialId) {
        public boolean isSerial() {
            return "SERIAL".equals(type);
        }
    }

    public record Profile(String id, String name, String password, String avatar, int age, boolean main) {
    }

    public record User(String id, String phone, String name, String password, int sessionLimit, List<Profile> profiles) {
    }

    public record Row(String id, String title, List<Title> items) {
    }

    public final Map<String, String> genres = new LinkedHashMap<>();
    public final Map<String, String> countries = new LinkedHashMap<>();
    public final List<Channel> channels = new ArrayList<>();
    public final List<Title> titles = new ArrayList<>();
    public final List<User> users = new CopyOnWriteArrayList<>();
    private final String tokenSalt = java.util.UUID.randomUUID().toString();
    public final Map<String, List<Row>> spaces = new LinkedHashMap<>();

    public Catalogue() {
        genres.put("drama", "درام");
        genres.put("comedy", "کمدی");
        genres.put("action", "اکشن");
        genres.put("animation", "انیمیشن");
        genres.put("family", "خانوادگی");
        countries.put("iran", "ایران");
        countries.put("france", "فرانسه");
        countries.put("japan", "ژاپن");

        channels.add(channel("1", "tv1", "شبکه یک", "Channel One", 101,
                program("p101", "اخبار", "Daily news", false, "news"),
                program("p102", "مستند طبیعت", "Nature documentary", false, "documentary"),
                program("p103", "فیلم سینمایی", "Feature film of the night", true, "cinema")));
        channels.add(channel("2", "tv2", "شبکه دو", "Channel Two", 102,
                program("p201", "گفتگو", "Talk show", false, "talk"),
                program("p202", "ورزش", "Sports round-up", false, "sport")));
        channels.add(channel("3", "tv3", "شبکه سه", "Channel Three", 103,
                program("p301", "فوتبال", "Football match", false, "sport"),
                program("p302", "خبر ورزشی", "Sports news", false, "news", "sport")));
        channels.add(channel("4", "pooya", "پویا", "Pooya (kids)", 104,
                program("p401", "کارتون", "Cartoons", false, "kids"),
                program("p402", "قصه شب", "Bedtime story", false, "kids")));

        movie("m1001", 1001, "سفر", "The Journey", 2019, 1398, 7.4, 12, 104, "drama", "iran", null, false);
        movie("m1002", 1002, "خنده", "Laughter", 2021, 1400, 6.1, 0, 95, "comedy", "iran", null, false);
        movie("m1003", 1003, "تعقیب", "The Chase", 2018, 1397, 6.8, 15, 112, "action", "france", "DUBBED", false);
        movie("m1004", 1004, "باران", "Rain", 2022, 1401, 8.0, 12, 121, "drama", "france", null, false);
        movie("m1005", 1005, "اکران ویژه", "Premiere", 2024, 1403, 7.9, 12, 118, "drama", "iran", null, false, 45000);
        movie("m1006", 1006, "گربه کوچک", "Little Cat", 2020, 1399, 7.1, 3, 82, "animation", "japan", "DUBBED", true);
        movie("m1007", 1007, "جنگل جادویی", "Magic Forest", 2023, 1402, 6.9, 3, 88, "family", "japan", null, true);
        serial("s2001", 2001, "خانه ما", "Our House", 2020, 1399, 7.6, 12, "family", "iran", 2, 3, false);
        serial("s2002", 2002, "شهر", "The City", 2022, 1401, 8.2, 15, "drama", "france", 2, 3, false);
        serial("s2003", 2003, "دوستان کوچک", "Little Friends", 2021, 1400, 7.0, 3, "animation", "japan", 1, 4, true);

        users.add(new User("u1", "989120000001", "User One", null, 2, List.of(
                new Profile("u1", "User One", "1234", "avatar-1.png", 30, true),
                new Profile("u1k", "Kid", null, "avatar-kid.png", 7, false))));
        users.add(new User("u2", "989120000002", "User Two", "secret2", 1, List.of(
                new Profile("u2", "User Two", null, "avatar-2.png", 40, true))));
        users.add(new User("u3", "989120000003", "User Three", null, 3, List.of(
                new Profile("u3", "User Three", null, "avatar-3.png", 25, true))));

        spaces.put("MovieSeries", List.of(
                new Row("r1", "Newest films", byYear(false, false)),
                new Row("r2", "Series", filter(t -> t.isSerial() && !t.kids())),
                new Row("r3", "Drama", filter(t -> t.serialId() == null && !t.kids() && t.genres().contains("drama"))),
                new Row("r4", "Kids", filter(t -> t.serialId() == null && t.kids()))));
        spaces.put("kids", List.of(
                new Row("k1", "Cartoons", filter(t -> t.serialId() == null && t.kids() && !t.isSerial())),
                new Row("k2", "Kids series", filter(t -> t.kids() && t.isSerial()))));
    }

    private static Program program(String id, String title, String description, boolean singleton, String... tags) {
        return new Program(id, title, description, singleton, List.of(tags));
    }

    private static Channel channel(String id, String descriptor, String name, String nameEn, int epgCode, Program... programs) {
        return new Channel(id, descriptor, name, nameEn, nameEn + " live", epgCode, List.of(programs));
    }

    private void movie(String id, int nid, String fa, String en, int year, int jalali, double imdb, int age, int minutes,
                       String genre, String country, String dubbed, boolean kids) {
        movie(id, nid, fa, en, year, jalali, imdb, age, minutes, genre, country, dubbed, kids, null);
    }

    private void movie(String id, int nid, String fa, String en, int year, int jalali, double imdb, int age, int minutes,
                       String genre, String country, String dubbed, boolean kids, Integer ticketPrice) {
        titles.add(new Title(id, nid, fa, en, "VOD", List.of(genre), List.of(country), year, jalali, imdb, age, minutes,
                dubbed, ticketPrice, en + ": a film about " + genres.get(genre) + ".", kids, 0, 0, null));
    }

    private void serial(String id, int nid, String fa, String en, int year, int jalali, double imdb, int age,
                        String genre, String country, int seasons, int episodes, boolean kids) {
        titles.add(new Title(id, nid, fa, en, "SERIAL", List.of(genre), List.of(country), year, jalali, imdb, age, 0,
                null, null, en + ": a series.", kids, 0, 0, null));
        for (int s = 1; s <= seasons; s++) {
            for (int e = 1; e <= episodes; e++) {
                titles.add(new Title(id + "-s" + s + "e" + e, nid * 100 + s * 10 + e, fa + " فصل " + s + " قسمت " + e,
                        en + " S" + s + "E" + e, "SERIALPARTS", List.of(genre), List.of(country), year, jalali, imdb, age,
                        kids ? 12 : 45, null, null, en + " season " + s + ", episode " + e + ".", kids, s, e, id));
            }
        }
    }

    private List<Title> filter(java.util.function.Predicate<Title> predicate) {
        return titles.stream().filter(predicate).toList();
    }

    private List<Title> byYear(boolean serial, boolean kids) {
        return titles.stream()
                .filter(t -> t.serialId() == null && t.isSerial() == serial && t.kids() == kids)
                .sorted((a, b) -> b.year() - a.year()).toList();
    }

    // ----- look-ups -----

    /** The token a title's details carry and its stream link asks for (header "content"). */
    public String contentToken(String contentId) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((tokenSalt + contentId).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(hash, 0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public Channel channel(String idOrDescriptor) {
        for (Channel c : channels) {
            if (c.id().equals(idOrDescriptor) || c.descriptor().equals(idOrDescriptor)) return c;
        }
        return null;
    }

    public Title title(String contentId) {
        for (Title t : titles) {
            if (t.contentId().equals(contentId) || String.valueOf(t.nid()).equals(contentId)) return t;
        }
        return null;
    }

    public List<Title> parts(String serialId, Integer season) {
        return titles.stream().filter(t -> serialId.equals(t.serialId()) && (season == null || t.season() == season)).toList();
    }

    public User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone().equals(phone)) return u;
        }
        return null;
    }

    public User user(String id) {
        for (User u : users) {
            if (u.id().equals(id)) return u;
        }
        return null;
    }

    public Program program(String id) {
        for (Channel c : channels) {
            for (Program p : c.programs()) {
                if (p.id().equals(id)) return p;
            }
        }
        return null;
    }

    public Channel channelOf(Program program) {
        for (Channel c : channels) {
            if (c.programs().contains(program)) return c;
        }
        return null;
    }

    // ----- schedule: the same pattern every day, shifted by one programme per day -----

    /** A channel's whole schedule for one day (programmes only, no clips), including the part not yet aired. */
    public List<Episode> schedule(Channel channel, LocalDate day) {
        List<Episode> list = new ArrayList<>();
        int dayIndex = (int) day.toEpochDay();
        for (int slot = 0; slot < 24 / SLOT_HOURS; slot++) {
            Program program = channel.programs().get(Math.floorMod(slot + dayIndex, channel.programs().size()));
            LocalDateTime start = day.atTime(slot * SLOT_HOURS, 0);
            String id = channel.descriptor() + "-" + day.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + String.format("%02d", slot * SLOT_HOURS);
            list.add(new Episode(id, channel, program, start, SLOT_HOURS * 3600, false, 100 + Math.floorMod(id.hashCode(), 900)));
        }
        return list;
    }

    /** Archive episodes (programmes and clips) of a channel that started within [from, to], newest first. */
    public List<Episode> archive(Channel channel, LocalDateTime from, LocalDateTime to, Boolean clip, LocalDateTime now) {
        List<Episode> list = new ArrayList<>();
        LocalDate first = now.toLocalDate().minusDays(ARCHIVE_DAYS);
        for (LocalDate day = to.toLocalDate(); !day.isBefore(from.toLocalDate()); day = day.minusDays(1)) {
            if (day.isBefore(first) || day.isAfter(now.toLocalDate())) continue;
            List<Episode> daySchedule = schedule(channel, day);
            for (int i = daySchedule.size() - 1; i >= 0; i--) {
                Episode e = daySchedule.get(i);
                Episode c = new Episode(e.id() + "-clip", channel, e.program(), e.start().plusMinutes(30), CLIP_SECONDS, true, e.viewCount() / 2);
                for (Episode candidate : List.of(c, e)) {
                    boolean aired = !candidate.start().plusSeconds(candidate.durationSeconds()).isAfter(now);
                    boolean inRange = !candidate.start().isBefore(from) && !candidate.start().isAfter(to);
                    if (aired && inRange && (clip == null || clip == candidate.clip())) list.add(candidate);
                }
            }
        }
        return list;
    }

    /** Finds an archive episode by id, whether or not it is still in the window. */
    public Episode episode(String id) {
        String[] parts = id.split("-");
        if (parts.length < 3) return null;
        Channel channel = channel(parts[0]);
        if (channel == null) return null;
        try {
            LocalDate day = LocalDate.parse(parts[1], DateTimeFormatter.BASIC_ISO_DATE);
            for (Episode e : schedule(channel, day)) {
                if (e.id().equals(id)) return e;
                if ((e.id() + "-clip").equals(id)) {
                    return new Episode(id, channel, e.program(), e.start().plusMinutes(30), CLIP_SECONDS, true, e.viewCount() / 2);
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** The broadcasts of a programme (no clips) over the archive window, newest first. */
    public List<Episode> programEpisodes(Program program, LocalDateTime now) {
        Channel channel = channelOf(program);
        List<Episode> list = new ArrayList<>();
        for (Episode e : archive(channel, now.toLocalDate().minusDays(ARCHIVE_DAYS).atStartOfDay(), now, false, now)) {
            if (e.program().equals(program)) list.add(e);
        }
        return list;
    }
}
