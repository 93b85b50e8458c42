// Backend stand-in server (test support, not app code): a business error sent as {"code":..,"msg":..,"data":null}.
package stubserver;

public final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    /** Token unknown or absent: the app posts LoginEventBus. */
    public static final int TOKEN_EXPIRED = 10008;
    /** Logged in elsewhere (kicked): the app posts LoginEventBus. */
    public static final int KICKED = 10010;
    public static final int BAD_PARAM = 40001;
    public static final int FORBIDDEN = 40003;
    public static final int NOT_FOUND = 40004;
    public static final int STATE = 40009;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static ApiError bad(String msg) {
        return new ApiError(BAD_PARAM, msg);
    }

    public static ApiError notFound(String msg) {
        return new ApiError(NOT_FOUND, msg);
    }

    public static ApiError forbidden(String msg) {
        return new ApiError(FORBIDDEN, msg);
    }

    public static ApiError state(String msg) {
        return new ApiError(STATE, msg);
    }
}
