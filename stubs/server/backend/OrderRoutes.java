package backend;

/** The backend stand-in's endpoints of this area of the app. */
final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(StubServer s) {
    }
}
