package A2;

/** Stand-in for the update object an UpdateListener receives; the app reads none of its members. */
public class j_2 {
}
