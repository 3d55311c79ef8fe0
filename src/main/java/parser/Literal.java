package parser;

/** The value of a literal: a boolean, null, void, a number, a character or a string. */
public final class Literal {
    public static final Literal TRUE = new Literal(Boolean.TRUE);
    public static final Literal FALSE = new Literal(Boolean.FALSE);
    /** The null literal. */
    public static final Literal KEYWORD = new Literal((Object) null);
    /** The void literal. */
    public static final Literal END = new Literal((Object) null);

    /** The boxed value; null for KEYWORD and END. */
    public final Object value;

    public Literal(int value) {
        this((Object) value);
    }

    public Literal(long value) {
        this((Object) value);
    }

    public Literal(float value) {
        this((Object) value);
    }

    public Literal(double value) {
        this((Object) value);
    }

    Literal(Object value) {
        this.value = value;
    }
}
