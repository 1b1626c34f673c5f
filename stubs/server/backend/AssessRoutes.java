package backend;

/** The backend stand-in's endpoints of this area of the app. */
final class AssessRoutes {
    private AssessRoutes() {
    }

    static void register(StubServer s) {
    }
}
