package cache;

/** Stand-in for the lock object that guards the ads manager instances. */
public final class ResourceCache {
}
