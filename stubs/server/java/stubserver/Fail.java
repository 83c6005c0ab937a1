package stubserver;

/**
 * A refused request: the envelope carries code (201 unless given), msg and, if given, data.
 */
public class Fail extends RuntimeException {
    public final int code;
    public final Object data;

    public Fail(String msg) {
        this(201, msg, null);
    }

    public Fail(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
