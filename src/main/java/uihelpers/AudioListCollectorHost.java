package uihelpers;

/** What the recordings screen is injected through; the application component provides it. */
public interface AudioListCollectorHost {
}
