package backend;

/** The backend stand-in's endpoints of this area of the app. */
final class NotesRoutes {
    private NotesRoutes() {
    }

    static void register(StubServer s) {
    }
}
