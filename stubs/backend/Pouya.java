/*
 * Stand-in backend (not part of the app): the gateway's "pouya2" search service. It stands in for
 * search over films, series and TV-archive programmes (free text plus the filters of the app's
 * filter page: genre, country, age, year, type, order) and for the search configuration (the
 * genres, countries, age levels and content types the filter page offers; the orders are the
 * app's own).
 *
 * Query keys are those of app/search2/SearchRequestParam.toQueryString. The response body class
 * (search.data.model.SearchDTO) is absent from the sources; its fields here are the ones the code
 * reads: results (FilterItem: name, title, url, type), programs (id, title, duration, year, image,
 * description), items and queryId (app/search/usecase/MainSearchUseCaseImpl.kt).
 */
package backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class Pouya {

    private final Catalogue data;

    public Pouya(Catalogue data) {
        this.data = data;
    }

    public void routes(Http.Router router) {
        router.add("GET", "/pouya2/api/v6/search/config/?", this::config)
                .add("GET", "/pouya2/api/v6/search/?", this::search);
    }

    private void config(Http.Call call) throws IOException {
        call.json(200, Json.obj(
                "age_level", Json.arr(
                        Json.obj("name", "کودک", "name_en", "kids", "start", 0, "end", 6),
                        Json.obj("name", "نوجوان", "name_en", "teen", "start", 7, "end", 14),
                        Json.obj("name", "بزرگسال", "name_en", "adult", "start", 15, "end", 99)),
                "content_types", Json.arr(
                        Json.obj("title", "فیلم", "value", "VOD"),
                        Json.obj("title", "سریال", "value", "SERIAL")),
                "countries", new ArrayList<Object>(data.countries.values()),
                "genres", new ArrayList<Object>(data.genres.values()),
                // Year's parts (search.filter.model.YearPart) are absent from the sources, so their
                // field names are unknown: both are left out (Year's fields default to null).
                "year", Json.obj()));
    }

    private static boolean matchesText(String query, String... fields) {
        if (query.isEmpty() || query.equals("*")) return true;
        String q = query.toLowerCase(Locale.ROOT);
        for (String f : fields) {
            if (f != null && f.toLowerCase(Locale.ROOT).contains(q)) return true;
        }
        return false;
    }

    /** True when no value is asked for, or one of the title's ids (or their names) is. */
    private static boolean matchesAny(List<String> wanted, List<String> ids, java.util.Map<String, String> names) {
        if (wanted.isEmpty()) return true;
        for (String id : ids) {
            if (wanted.contains(id) || wanted.contains(names.get(id))) return true;
        }
        return false;
    }

    private static Integer intOrNull(String value) {
        try {
            return value == null || value.isBlank() ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new Http.Failure(400, "عدد نامعتبر: " + value);
        }
    }

    private void search(Http.Call call) throws IOException {
        String text = call.query("query", call.query("text", "*")).trim();
        String type = call.query("type", "");
        List<String> genres = call.queries("genre");
        List<String> countries = call.queries("country");
        Integer yearGte = intOrNull(call.query("gregorianGte"));
        Integer yearLte = intOrNull(call.query("gregorianLte"));
        Integer ageLte = intOrNull(call.query("ageLte"));
        Integer ageGte = intOrNull(call.query("ageGte"));
        Integer ageLimit = intOrNull(call.query("ageLimit"));
        String order = call.query("order", "");
        String sort = call.query("sortParam", call.query("sort_param", ""));
        int size = call.queryInt("size", 20);
        int from = call.queryInt("from", 0);

        List<Catalogue.Title> films = new ArrayList<>(data.titles.stream()
                .filter(t -> t.serialId() == null)
                .filter(t -> matchesText(text, t.faTitle(), t.enTitle()))
                .filter(t -> type.isEmpty() || type.equalsIgnoreCase(t.type()))
                .filter(t -> matchesAny(genres, t.genres(), data.genres))
                .filter(t -> matchesAny(countries, t.countries(), data.countries))
                .filter(t -> yearGte == null || t.year() >= yearGte)
                .filter(t -> yearLte == null || t.year() <= yearLte)
                .filter(t -> ageLte == null || t.ageLimit() <= ageLte)
                .filter(t -> ageLimit == null || t.ageLimit() <= ageLimit)
                .filter(t -> ageGte == null || t.ageLimit() >= ageGte)
                .toList());
        Comparator<Catalogue.Title> comparator = null;
        if (sort.equals("imdb")) comparator = Comparator.comparingDouble(Catalogue.Title::imdb);
        if (sort.equals("miladi")) comparator = Comparator.comparingInt(Catalogue.Title::year);
        if (comparator != null) films.sort(order.equals("asc") ? comparator : comparator.reversed());

        List<Object> results = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        for (int i = from; i < Math.min(films.size(), from + size); i++) {
            Catalogue.Title t = films.get(i);
            String poster = t.contentId() + "-vertical.jpg";
            results.add(Json.obj("name", t.contentId(), "title", t.faTitle(), "url", poster, "type", t.type()));
            items.add(Json.obj("contentId", t.contentId(), "title", t.faTitle(), "image", poster, "eventType", null));
        }

        // Programmes are searched only by text, and not when genre/country filters ask for films.
        List<Object> programs = new ArrayList<>();
        if (genres.isEmpty() && countries.isEmpty() && !(text.isEmpty() || text.equals("*"))) {
            for (Catalogue.Channel c : data.channels) {
                for (Catalogue.Program p : c.programs()) {
                    if (programs.size() >= size) break;
                    if (matchesText(text, p.title(), p.description(), String.join(" ", p.tags()), c.name(), c.nameEn())) {
                        programs.add(Json.obj("id", p.id(), "title", p.title(), "duration", Catalogue.SLOT_HOURS * 3600,
                                "year", String.valueOf(Backend.localNow().getYear()), "image", p.id(), "description", p.description()));
                    }
                }
            }
        }
        call.ok(Json.obj("results", results, "items", items, "programs", programs, "queryId", UUID.randomUUID().toString(),
                "total", films.size()));
    }
}
