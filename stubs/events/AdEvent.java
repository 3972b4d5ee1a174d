package events;

/** Stand-in for the ads SDK's error value: a code and a message. */
public final class AdEvent {
    public final int code;
    public final String message;

    public AdEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
