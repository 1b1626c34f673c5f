package backend;

/** The backend stand-in's endpoints of this area of the app. */
final class LearningRoutes {
    private LearningRoutes() {
    }

    static void register(StubServer s) {
    }
}
