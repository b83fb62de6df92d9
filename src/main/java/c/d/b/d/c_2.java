package c.d.b.d;

public class c_2 {

    public final boolean a;

    /**
     * The second argument is never read; only the builder's flag is copied.
     */
    public c_2(a_2 builder, g ignored) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
