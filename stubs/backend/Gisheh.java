/*
 * Stand-in backend (not part of the app): the gateway's "gisheh" ticket office for pay-per-view
 * ("Ekran") titles, plus the purchase page the app's QR code points at (the purchase itself
 * happens off the TV, so the stub takes it by a plain POST). Tickets are kept per user and title
 * and expire after TICKET_SECONDS.
 */
package backend;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Gisheh {

    public static final long TICKET_SECONDS = Long.getLong("stub.ticketSeconds", 48 * 3600);

    public record Ticket(String token, long expiresAt) {
    }

    private final Catalogue data;
    private final Shenaseh auth;
    private final Map<String, Ticket> tickets = new ConcurrentHashMap<>();

    public Gisheh(Catalogue data, Shenaseh auth) {
        this.data = data;
        this.auth = auth;
    }

    public void routes(Http.Router router) {
        router.add("GET", "/gisheh/api/v1/([^/]+)/status/?", this::status)
                .add("GET", "/gisheh/api/v1/ticket/([^/]+)/?", this::ticket)
                .add("GET", "/product/([^/]+)/?", this::productPage)
                .add("POST", "/product/([^/]+)/?", this::buy);
    }

    private Catalogue.Title ticketed(String id) {
        Catalogue.Title t = data.title(id);
        if (t == null) throw new Http.Failure(404, "محتوا یافت نشد");
        if (t.ticketPrice() == null) throw new Http.Failure(400, "این محتوا بلیت ندارد");
        return t;
    }

    /** The user's ticket for a title, or null if none or expired. */
    public Ticket valid(String userId, Catalogue.Title title) {
        Ticket ticket = tickets.get(userId + "|" + title.contentId());
        return ticket != null && ticket.expiresAt() > Backend.now() ? ticket : null;
    }

    /** Buys (or renews) a ticket; used by the purchase page and by tests. */
    public Ticket buy(String userId, Catalogue.Title title) {
        Ticket ticket = new Ticket(UUID.randomUUID().toString(), Backend.now() + TICKET_SECONDS);
        tickets.put(userId + "|" + title.contentId(), ticket);
        Backend.log("ticket for " + title.contentId() + " sold to " + userId);
        return ticket;
    }

    /** TicketStatusResponse: status 1 = valid ticket, 2 = expired ticket, 0 = none. */
    private void status(Http.Call call) throws IOException {
        Shenaseh.Session session = auth.authenticate(call, false);
        String nid = call.path(1);
        Catalogue.Title title = ticketed(nid);
        Ticket ticket = tickets.get(session.userId + "|" + title.contentId());
        long left = ticket == null ? 0 : Math.max(0, ticket.expiresAt() - Backend.now());
        int status = ticket == null ? 0 : left > 0 ? 1 : 2;
        call.json(200, Json.obj("body", Json.obj("status", status, "token", status == 1 ? ticket.token() : "",
                "validityTime", left, "nid", nid), "message", "OK"));
    }

    /** TicketResponse (tv/jalvatec/repository/gisheh/Ticket.kt): content_token, valid_status, validity_time. */
    private void ticket(Http.Call call) throws IOException {
        Shenaseh.Session session = auth.authenticate(call, false);
        Catalogue.Title title = ticketed(call.path(1));
        Ticket ticket = valid(session.userId, title);
        call.json(200, Json.obj("body", Json.obj(
                "content_token", ticket == null ? null : ticket.token(),
                "valid_status", ticket != null,
                "validity_time", ticket == null ? 0 : ticket.expiresAt() - Backend.now()), "message", "OK"));
    }

    private void productPage(Http.Call call) throws IOException {
        Catalogue.Title title = ticketed(call.path(1));
        call.text(200, "text/html; charset=utf-8", "<!doctype html><title>" + title.enTitle() + "</title>"
                + "<p>" + title.enTitle() + ": ticket " + title.ticketPrice() + " toman</p>"
                + "<form method=post><input name=phone placeholder=989120000001><button>Buy</button></form>");
    }

    /** Buys a ticket for the user with the posted phone number (form field or ?phone=). */
    private void buy(Http.Call call) throws IOException {
        Catalogue.Title title = ticketed(call.path(1));
        String phone = call.query("phone");
        if (phone == null) phone = call.formField("phone");
        Catalogue.User user = phone == null ? null : data.userByPhone(phone.trim());
        if (user == null) throw new Http.Failure(404, "کاربری با این شماره یافت نشد");
        Ticket ticket = buy(user.id(), title);
        call.json(200, Json.obj("body", Json.obj("content_token", ticket.token(), "valid_status", true,
                "validity_time", TICKET_SECONDS), "message", "بلیت خریداری شد"));
    }
}
