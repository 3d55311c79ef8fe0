/*
 * Parses scripts with GrammarParser and checks each statement by rendering its tree in prefix
 * form. The tests call atEnd before each popStatement, and parse errors are thrown from atEnd, so
 * atEnd is where the next statement is read.
 */
package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import org.junit.Test;

public class GrammarParserTest {

    /** The tree of a node in prefix form: operators with their operands, names and values. */
    private static String tree(Visitor node) {
        // Binary and assignment nodes render as (operator left right), using the operator's
        // tokenImage entry without its quotes.
        if (node instanceof SequenceNode || node instanceof AssignScope) {
            int operator = node instanceof SequenceNode
                    ? ((SequenceNode) node).operator : ((AssignScope) node).operator;
            return "(" + ParserConstants.tokenImage[operator].replace("\"", "") + " "
                    + tree(node.getChild(0)) + " " + tree(node.getChild(1)) + ")";
        } else if (node instanceof BodyNode && node.getChildCount() == 1) {
            return tree(node.getChild(0));
        } else if (node instanceof NameNode) {
            return ((NameNode) node).name;
        } else if (node instanceof AssignNode) {
            // A literal prints as its stored value through String.valueOf, so 1 appears as
            // written.
            return String.valueOf(((AssignNode) node).value.value);
        }
        // Any other node prints only its class name, so whole statements are checked just by the
        // kind of their root.
        return node.getClass().getSimpleName();
    }

    private static GrammarParser parser(String text) {
        return new GrammarParser(new StringReader(text));
    }

    @Test
    public void scriptParsesStatementByStatement() {
        GrammarParser parser = parser("class Sum { int add(int a, int b) { return a + b; } }\n"
                + "if (a < b) { c = a; } else c = b;\n"
                + "for (int i = 0; i < 3; i++) total = total + i;\n"
                + "x = 1 + 2 * 3;");
        // The class declaration, the if-else and the for loop are checked only by the type of
        // their root node; the if-else comes out as a BlockNode.
        String[] expected = {"ClassNode", "BlockNode", "ForStatementScope", "(= x (+ 1 (* 2 3)))"};
        for (String statement : expected) {
            assertFalse(parser.atEnd());
            assertEquals(statement, tree(parser.popStatement()));
        }
        assertTrue(parser.atEnd());
    }

    @Test
    public void operatorsNestByPrecedenceAndAssociateLeft() {
        // Each operator binds one level looser than the one after it, from || down to * and /. i -
        // j - k groups as (i - j) - k, and k * l / m as (k * l) / m.
        GrammarParser parser = parser("x = a || b && c | d ^ e & f == g < h << i - j - k * l / m;");
        parser.atEnd();
        assertEquals("(= x (|| a (&& b (| c (^ d (& e (== f (< g (<< h (- (- i j) (/ (* k l) m)))))))))))",
                tree(parser.popStatement()));
    }

    @Test
    public void parseErrorsNameWhereAndWhat() {
        GrammarParser parser = parser("x = 1;\n1 +;");
        assertFalse(parser.atEnd());
        String message = assertThrows(ParseException.class, parser::atEnd).getMessage();
        assertTrue(message, message.startsWith("Encountered \";\" at line 2, column 4. Was expecting one of: "));
        // The list of expected tokens includes those that can start an operand, such as a name or
        // (.
        assertTrue(message, message.contains("<IDENTIFIER>, \"(\""));
        // an error found while a lookahead is rescanned for the expected tokens
        assertThrows(ParseException.class, parser("int;")::atEnd);
        // A repeated modifier is reported with the position of the second public, at column 8, and
        // with its own message instead of a list of expected tokens.
        assertEquals("Parse error at line 1, column 8 : Duplicate modifier: public",
                assertThrows(ParseException.class, parser("public public int y;")::atEnd).getMessage());
    }
}
