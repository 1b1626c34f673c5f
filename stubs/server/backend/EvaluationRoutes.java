package backend;

/** The backend stand-in's endpoints of this area of the app. */
final class EvaluationRoutes {
    private EvaluationRoutes() {
    }

    static void register(StubServer s) {
    }
}
