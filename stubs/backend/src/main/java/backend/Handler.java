package backend;

/** Stand-in for the app's backend (the real one can't be had): one route's handler; the result is sent as JSON. */
public interface Handler {
    Object handle(Req r) throws Exception;
}
