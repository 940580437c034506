/*
 * Stand-in backend (not part of the app): the gateway's "gisheh" ticket office for pay-per-view
 * ("Ekran") titles. The purchase happens off the TV (the app shows a QR code), so the stub sells
 * nothing: every user starts without tickets, and only a test's own code may put one into
 * {@link #tickets}. Tickets are kept per user and title and expire after TICKET_SECONDS.
 */
package backend;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Gisheh {

    public static final long TICKET_SECONDS = Long.getLong("stub.ticketSeconds", 48 * 3600);

    public record Ticket(String token, long expiresAt) {
    }

    private final Catalogue data;
    private final Shenaseh auth;
    /** By "userId|contentId". */
    final Map<String, Ticket> tickets = new ConcurrentHashMap<>();

    public Gisheh(Catalogue data, Shenaseh auth) {
        this.data = data;
        this.auth = auth;
    }

    public void routes(Http.Router router) {
        router.add("GET", "/gisheh/api/v1/([^/]+)/status/?", this::status)
                .add("GET", "/gisheh/api/v1/ticket/([^/]+)/?", this::ticket);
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
}
