/*
 * Runs TokenManager over strings and checks each token's kind and image, and in one test also its
 * line and column. lex pulls tokens up to and including EOF, and assertTokens compares them
 * against pairs of kind and image. Across numbers, operators, char and string literals and
 * comments, the tests pin down that images keep the source text as written and that the longest
 * operator matches. They also check that ordinary comments are dropped while a doc comment is a
 * token, and that lexical errors are IllegalArgumentExceptions that carry a position.
 */
package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TokenManagerTest implements ParserConstants {

    /** Lexes the whole input, the final EOF token included. */
    private static List<Token> lex(String input) {
        TokenManager tokens = new TokenManager(new CharStream(new StringReader(input), 1, 1));
        List<Token> result = new ArrayList<>();
        Token token;
        // A do-while loop, so the EOF token itself is added to the list before the loop stops.
        do {
            token = tokens.getNextToken();
            result.add(token);
        } while (token.kind != EOF);
        return result;
    }

    /** Checks the kinds and images of all tokens but the final EOF, given as kind, image pairs. */
    private static void assertTokens(String input, Object... expected) {
        List<Token> tokens = lex(input);
        // expected holds two entries per token and the list holds one extra for EOF, so both sides
        // count only the real tokens.
        assertEquals(input, expected.length / 2, tokens.size() - 1);
        for (int i = 0; i < expected.length / 2; i++) {
            // The expected kind is a boxed Integer taken from the varargs, and the int kind is
            // boxed to compare with it.
            assertEquals(input + " #" + i, expected[2 * i], tokens.get(i).kind);
            assertEquals(input + " #" + i, expected[2 * i + 1], tokens.get(i).image);
        }
    }

    private static void assertToken(Token token, int kind, String image, int line, int column) {
        assertEquals(image, kind, token.kind);
        assertEquals(image, token.image);
        assertEquals(image, line, token.line);
        assertEquals(image, column, token.column);
    }

    @Test
    public void scriptComesOutWithKindsImagesAndPositions() {
        // \r\n is one line end; a tab is one column
        TokenManager tokens = new TokenManager(new CharStream(new StringReader(
                "/** Sum. */ int total;\r\nif (total >= 10)\ttotal += x1;"), 1, 1));
        // The doc comment is a token covering columns 1 to 11, so after the space int starts at
        // column 13.
        assertToken(tokens.getNextToken(), FORMAL_COMMENT, "/** Sum. */", 1, 1);
        assertToken(tokens.getNextToken(), INT, "int", 1, 13);
        assertToken(tokens.getNextToken(), IDENTIFIER, "total", 1, 17);
        assertToken(tokens.getNextToken(), SEMICOLON, ";", 1, 22);
        assertToken(tokens.getNextToken(), IF, "if", 2, 1);
        assertToken(tokens.getNextToken(), LPAREN, "(", 2, 4);
        assertToken(tokens.getNextToken(), IDENTIFIER, "total", 2, 5);
        assertToken(tokens.getNextToken(), GE, ">=", 2, 11);
        assertToken(tokens.getNextToken(), INTEGER_LITERAL, "10", 2, 14);
        assertToken(tokens.getNextToken(), RPAREN, ")", 2, 16);
        // ) is at column 16 and the tab at 17, so total starts at 18.
        assertToken(tokens.getNextToken(), IDENTIFIER, "total", 2, 18);
        assertToken(tokens.getNextToken(), PLUS_ASSIGN, "+=", 2, 24);
        assertToken(tokens.getNextToken(), IDENTIFIER, "x1", 2, 27);
        assertToken(tokens.getNextToken(), SEMICOLON, ";", 2, 29);
        // EOF has an empty image and sits one column past the last character; asking again keeps
        // returning EOF at the same place.
        assertToken(tokens.getNextToken(), EOF, "", 2, 30);
        assertToken(tokens.getNextToken(), EOF, "", 2, 30);
    }

    @Test
    public void numberFormsKeepTheirImages() {
        // Hex, octal, long-suffixed forms and a lone 0 are all INTEGER_LITERAL, and their images
        // are kept exactly as written.
        assertTokens("42 0x1F 017 123L 0 0XffL",
                INTEGER_LITERAL, "42", INTEGER_LITERAL, "0x1F", INTEGER_LITERAL, "017",
                INTEGER_LITERAL, "123L", INTEGER_LITERAL, "0", INTEGER_LITERAL, "0XffL");
        // A dot with digits on either side, an exponent, or a d or f suffix makes a floating
        // literal, so 2d is one even without a dot.
        assertTokens("1.5 5. .5 1e3 2.5E-3 2d 3f 1.5F",
                FLOATING_POINT_LITERAL, "1.5", FLOATING_POINT_LITERAL, "5.",
                FLOATING_POINT_LITERAL, ".5", FLOATING_POINT_LITERAL, "1e3",
                FLOATING_POINT_LITERAL, "2.5E-3", FLOATING_POINT_LITERAL, "2d",
                FLOATING_POINT_LITERAL, "3f", FLOATING_POINT_LITERAL, "1.5F");
        // an e with no digits after it is not an exponent
        assertTokens("1e", INTEGER_LITERAL, "1", IDENTIFIER, "e");
    }

    @Test
    public void longestOperatorWins() {
        // Each operator takes as many characters as it can, so >>>= wins over >>> and a>>>b lexes
        // as a, >>>, b; only the space keeps >> and = apart.
        assertTokens(">>>= >> = a>>>b>>=c<<=d!=e",
                URSHIFT_ASSIGN, ">>>=", RSHIFT, ">>", ASSIGN, "=",
                IDENTIFIER, "a", URSHIFT, ">>>", IDENTIFIER, "b", RSHIFT_ASSIGN, ">>=",
                IDENTIFIER, "c", LSHIFT_ASSIGN, "<<=", IDENTIFIER, "d", NE, "!=", IDENTIFIER, "e");
        // ++ is taken before a single +, so i+++j lexes as i, ++, +, j.
        assertTokens("i+++j", IDENTIFIER, "i", INCREMENT, "++", PLUS, "+", IDENTIFIER, "j");
    }

    @Test
    public void literalsKeepEscapesAsWritten() {
        // Backslash escapes in their simple, unicode and octal forms stay in the image with the
        // backslash and the quotes.
        assertTokens("'\\n' '\\'' '\\u0041' '\\101' 'x'",
                CHARACTER_LITERAL, "'\\n'", CHARACTER_LITERAL, "'\\''",
                CHARACTER_LITERAL, "'\\u0041'", CHARACTER_LITERAL, "'\\101'",
                CHARACTER_LITERAL, "'x'");
        // Escaped quotes and backslashes don't end the string, and the image keeps both enclosing
        // quotes.
        assertTokens("\"say \\\"hi\\\"\\t\\\\\" + s",
                STRING_LITERAL, "\"say \\\"hi\\\"\\t\\\\\"", PLUS, "+", IDENTIFIER, "s");
    }

    @Test
    public void commentsAreSkippedButDocCommentIsAToken() {
        assertTokens("a // b\nc /* d\n */ e /**/ f /** g\n */ h",
                IDENTIFIER, "a", IDENTIFIER, "c", IDENTIFIER, "e", IDENTIFIER, "f",
                FORMAL_COMMENT, "/** g\n */", IDENTIFIER, "h");
    }

    @Test
    public void lexicalErrorsAreIllegalArguments() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> lex("x = 1;\n  y # 2"));
        assertEquals("Lexical error at line 2, column 5: unexpected character '#'", e.getMessage());
        // A line break inside a string, an unknown escape and an unclosed block comment all fail
        // with the same exception type.
        assertThrows(IllegalArgumentException.class, () -> lex("s = \"open\n\";"));
        assertThrows(IllegalArgumentException.class, () -> lex("c = '\\q';"));
        assertThrows(IllegalArgumentException.class, () -> lex("a /* open"));
    }
}
