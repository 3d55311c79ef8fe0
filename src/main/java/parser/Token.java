package parser;

/** A token read by {@link TokenManager}; the parser chains tokens through {@code next}. */
public class Token {

    /** Kind of the token, one of the constants in {@link ParserConstants}. */
    public int kind;

    /** Text of the token as written in the input. */
    public String image;

    /** Token after this one, once the parser has read it. */
    public Token next;

    /** 1-based line of the token's first character. */
    public int line;

    /** 1-based column of the token's first character. */
    public int column;
}
