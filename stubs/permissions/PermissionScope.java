package permissions;

/** Stand-in for the permission-request library's scope after a denial: the request and what it shows. */
public final class PermissionScope {
    public final Object request;
    public final Object host;

    public PermissionScope(Object request, Object host) {
        this.request = request;
        this.host = host;
    }
}
