package tasks;

/** Stand-in for the consent SDK's request settings holder: only the members this app uses. */
public final class RequestConfig {
    public final int kind;
    public final boolean flag;
    public Object settings;

    public RequestConfig(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
