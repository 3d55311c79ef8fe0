package parser;

import java.util.HashMap;
import java.util.Map;

/**
 * Hand-written scanner turning a {@link CharStream} into tokens of the kinds in
 * {@link ParserConstants}. Whitespace and comments are skipped, except doc comments, which come
 * out as {@link #FORMAL_COMMENT} tokens. A lexical error is thrown as an
 * {@link IllegalArgumentException} whose message names its line and column.
 */
public class TokenManager implements ParserConstants {

    /** Keywords and operators by spelling, taken from the quoted entries of tokenImage. */
    private static final Map<String, Integer> FIXED = new HashMap<>();

    static {
        for (int kind = ABSTRACT; kind < tokenImage.length; kind++) {
            String image = tokenImage[kind];
            if (image.startsWith("\"")) {
                FIXED.put(image.substring(1, image.length() - 1), kind);
            }
        }
    }

    private CharStream in;
    private final StringBuilder text = new StringBuilder();

    public TokenManager(CharStream stream) {
        in = stream;
    }

    public void setInput(CharStream stream) {
        in = stream;
    }

    /** Returns the next token; at the end of the input, a token of kind EOF with an empty image. */
    public Token getNextToken() {
        skipBlanks();
        Token token = new Token();
        token.line = in.getLine();
        token.column = in.getColumn();
        text.setLength(0);
        token.kind = scan(token.line, token.column);
        token.image = text.toString();
        return token;
    }

    /** Skips whitespace and comments other than doc comments. */
    private void skipBlanks() {
        while (true) {
            int c = in.peek(0);
            if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f') {
                in.read();
            } else if (c == '/' && in.peek(1) == '/') {
                while ((c = in.peek(0)) >= 0 && c != '\n' && c != '\r') {
                    in.read();
                }
            } else if (c == '/' && in.peek(1) == '*' && !(in.peek(2) == '*' && in.peek(3) != '/')) {
                comment(in.getLine(), in.getColumn());
            } else {
                return;
            }
        }
    }

    /** Reads one token into {@code text} and returns its kind. */
    private int scan(int line, int column) {
        int c = in.peek(0);
        if (c < 0) {
            return EOF;
        }
        if (c == '/' && in.peek(1) == '*') {
            comment(line, column);
            return FORMAL_COMMENT;
        }
        if (Character.isJavaIdentifierStart(c)) {
            while (in.peek(0) >= 0 && Character.isJavaIdentifierPart(in.peek(0))) {
                take();
            }
            Integer keyword = FIXED.get(text.toString());
            return keyword != null ? keyword : IDENTIFIER;
        }
        if (isDigit(c) || c == '.' && isDigit(in.peek(1))) {
            return number(line, column);
        }
        if (c == '\'' || c == '"') {
            return literal(line, column);
        }
        for (int length = 4; length > 0; length--) {
            String operator = peekString(length);
            Integer kind = FIXED.get(operator);
            if (kind != null) {
                for (int i = 0; i < operator.length(); i++) {
                    take();
                }
                return kind;
            }
        }
        boolean plain = !Character.isISOControl(c) && !Character.isSpaceChar(c);
        String shown = plain ? String.valueOf((char) c) : String.format("\\u%04x", c);
        throw error(line, column, "unexpected character '" + shown + "'");
    }

    /** Reads a comment from its opening slash through the closing star-slash. */
    private void comment(int line, int column) {
        take();
        take();
        while (!(in.peek(0) == '*' && in.peek(1) == '/')) {
            if (in.peek(0) < 0) {
                throw error(line, column, "unterminated comment");
            }
            take();
        }
        take();
        take();
    }

    /**
     * Reads an integer literal (decimal, 0x hex or 0 octal, optional l/L) or a floating literal
     * (point, exponent or f/F/d/D suffix), so that the image suits Integer/Long.decode or
     * Float/Double once the parser strips the suffix.
     */
    private int number(int line, int column) {
        if (in.peek(0) == '0' && (in.peek(1) == 'x' || in.peek(1) == 'X') && isHexDigit(in.peek(2))) {
            take();
            take();
            while (isHexDigit(in.peek(0))) {
                take();
            }
            return integerSuffix();
        }
        boolean floating = false;
        digits();
        if (in.peek(0) == '.') {
            take();
            digits();
            floating = true;
        }
        int e = in.peek(0);
        int sign = in.peek(1);
        if ((e == 'e' || e == 'E')
                && (isDigit(sign) || (sign == '+' || sign == '-') && isDigit(in.peek(2)))) {
            take();
            take();
            digits();
            floating = true;
        }
        int c = in.peek(0);
        if (c == 'f' || c == 'F' || c == 'd' || c == 'D') {
            take();
            return FLOATING_POINT_LITERAL;
        }
        if (floating) {
            return FLOATING_POINT_LITERAL;
        }
        if (text.charAt(0) == '0' && (text.indexOf("8") >= 0 || text.indexOf("9") >= 0)) {
            throw error(line, column, "invalid octal literal " + text);
        }
        return integerSuffix();
    }

    private int integerSuffix() {
        if (in.peek(0) == 'l' || in.peek(0) == 'L') {
            take();
        }
        return INTEGER_LITERAL;
    }

    /** Reads a character or string literal, keeping its quotes and escapes as written. */
    private int literal(int line, int column) {
        int quote = take();
        String what = quote == '\'' ? "character literal" : "string literal";
        int length = 0;
        while (true) {
            int c = in.peek(0);
            if (c < 0 || c == '\n' || c == '\r') {
                throw error(line, column, "unterminated " + what);
            }
            int escapeLine = in.getLine();
            int escapeColumn = in.getColumn();
            take();
            if (c == quote) {
                break;
            }
            if (c == '\\') {
                escape(escapeLine, escapeColumn, what);
            }
            length++;
        }
        if (quote == '\'' && length != 1) {
            throw error(line, column, "a character literal holds exactly one character");
        }
        return quote == '\'' ? CHARACTER_LITERAL : STRING_LITERAL;
    }

    /** Reads the rest of an escape after its backslash: \n \t \b \r \f \\ \' \", octal, or \\uXXXX. */
    private void escape(int line, int column, String what) {
        int c = in.peek(0);
        if (c >= 0 && "ntbrf\\'\"".indexOf(c) >= 0) {
            take();
        } else if (c >= '0' && c <= '7') {
            int max = c <= '3' ? 3 : 2;
            for (int i = 0; i < max && in.peek(0) >= '0' && in.peek(0) <= '7'; i++) {
                take();
            }
        } else if (c == 'u') {
            while (in.peek(0) == 'u') {
                take();
            }
            for (int i = 0; i < 4; i++) {
                if (!isHexDigit(in.peek(0))) {
                    throw error(line, column, "invalid unicode escape in " + what);
                }
                take();
            }
        } else {
            throw error(line, column, "invalid escape in " + what);
        }
    }

    private void digits() {
        while (isDigit(in.peek(0))) {
            take();
        }
    }

    /** Returns up to {@code length} characters ahead, fewer at the end of the input. */
    private String peekString(int length) {
        StringBuilder s = new StringBuilder(length);
        for (int i = 0; i < length && in.peek(i) >= 0; i++) {
            s.append((char) in.peek(i));
        }
        return s.toString();
    }

    private int take() {
        int c = in.read();
        text.append((char) c);
        return c;
    }

    private static boolean isDigit(int c) {
        return c >= '0' && c <= '9';
    }

    private static boolean isHexDigit(int c) {
        return isDigit(c) || c >= 'a' && c <= 'f' || c >= 'A' && c <= 'F';
    }

    private static IllegalArgumentException error(int line, int column, String problem) {
        return new IllegalArgumentException(
                "Lexical error at line " + line + ", column " + column + ": " + problem);
    }
}
