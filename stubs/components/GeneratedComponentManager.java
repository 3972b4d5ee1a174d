package components;

/** Stand-in for the injection library's component holder interface. */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
