package backend;

/** The backend stand-in's endpoints of this area of the app. */
final class OfflineRoutes {
    private OfflineRoutes() {
    }

    static void register(StubServer s) {
    }
}
