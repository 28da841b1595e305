package d.b.a.a.i.c0;

/**
 * A clock in milliseconds.
 */
public interface a_2 {
    long a();
}
