package s;

/**
 * Stand-in for the collection library's sparse array: values x, y entries in use, v set while
 * removed entries await compaction (this app removes none).
 */
public class l_2 {
    public Object[] x;
    public int y;
    public boolean v;

    public l_2(int initialCapacity) {
        this.x = new Object[initialCapacity];
    }

    /** Number of entries. */
    public int f() {
        // Unlike the library's size(), nothing is compacted first when v is set.
        return this.y;
    }

    /** Value at index i. */
    public Object g(int i) {
        return this.x[i];
    }
}
