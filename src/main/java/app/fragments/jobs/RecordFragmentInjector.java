package app.fragments.jobs;

/** What the record screen is injected through; the application component provides it. */
public interface RecordFragmentInjector {
}
