/*
 * Stand-in backend (not part of the app): the gateway's "broker", where the app posts its
 * analytics as JSON: the startup and playback requests (analytics/broker/remote2/
 * BrokerRemoteSourceImpl.kt: message/startup-mobile, live, vod, archive), the search events, the
 * self-hosted events by name and the error records (sink/BrokerEventSink.kt,
 * analytics/broker/remote/BrokerRemoteSource.kt). The stub takes each post and keeps nothing of it.
 */
package backend;

import java.io.IOException;

public final class Broker {

    public void routes(Http.Router router) {
        router.add("POST", "/broker/api/v1/message/(startup-mobile|live|vod|archive|search/events)/?", this::accept)
                .add("POST", "/broker/api/v1/event/([^/]+)/?", this::accept)
                .add("POST", "/broker/api/v1/android/errors/?", this::accept);
    }

    private void accept(Http.Call call) throws IOException {
        call.body();
        call.ok(null);
    }
}
