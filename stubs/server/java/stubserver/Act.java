package stubserver;

/**
 * One act of the stand-in server: computes the envelope's data from the request and the store,
 * or throws Fail for a refused request.
 */
public interface Act {
    Object handle(Request r, Store s);
}
