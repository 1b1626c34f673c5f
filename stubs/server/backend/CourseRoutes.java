package backend;

/** The backend stand-in's endpoints of this area of the app. */
final class CourseRoutes {
    private CourseRoutes() {
    }

    static void register(StubServer s) {
    }
}
