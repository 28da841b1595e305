package d.b.a.a.i;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class o {

    @AutoValue.Builder
    public abstract static class a_2 {
        abstract a_2 b(d.b.a.a.b_2 value);

        abstract a_2 c(d.b.a.a.c_2<?> value);

        abstract a_2 d(d.b.a.a.e_2<?, byte[]> value);

        public abstract a_2 e(p value);

        public abstract a_2 f(String value);

        public abstract o a();
    }

    /**
     * AutoValue builders throw when a required property is unset at a().
     */
    public static a_2 a() {
        return new d_2.b_2();
    }

    public abstract d.b.a.a.b_2 b();

    public abstract String g();

    abstract d.b.a.a.c_2<?> c();

    /**
     * Computed again on every call by applying e() to c().b(). Nothing is cached here.
     */
    public byte[] d() {
        return (byte[]) ((d.b.a.a.e_2) e()).apply(c().b());
    }

    abstract d.b.a.a.e_2<?, byte[]> e();

    public abstract p f();
}
