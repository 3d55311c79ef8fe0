package evaluator;

import parser.AssignNode;
import parser.AssignScope;
import parser.BodyNode;
import parser.ChoiceNode;
import parser.GrammarParser;
import parser.NameNode;
import parser.ParserConstants;
import parser.SequenceNode;
import parser.SimpleNode;
import parser.Token;
import parser.Visitor;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Evaluates the statements that the calculator hands it: int, long, float and double literals with
 * Java's numeric promotion, + - * / %, unary + and -, parentheses, assignment with = to a name and
 * reading a name. Names keep their values from one call to the next. Any other construct that the
 * parser builds is refused.
 */
public class ExpressionEvaluator {
    private static final Logger LOG = Logger.getLogger(ExpressionEvaluator.class.getName());

    private final Map<String, Number> variables = new HashMap<>();

    /** Writes a debug message, below the level that normal output shows. */
    public static void trace(String message) {
        LOG.fine(message);
    }

    /**
     * Parses text, to which the closing ";" is added, and evaluates its statements in turn.
     * Returns the value of the last one.
     */
    public Object eval(String text) throws EvaluationException {
        GrammarParser parser = new GrammarParser(new StringReader(text + ";"));
        Object value = null;
        try {
            while (!parser.atEnd()) {
                Visitor statement = parser.popStatement();
                if (statement != null) {
                    value = evaluate(statement);
                }
            }
        } catch (EvaluationException e) {
            throw e;
        } catch (Exception e) {
            // atEnd() throws ParseException undeclared; the lexer and integer division throw
            // unchecked exceptions.
            throw new EvaluationException(e.getMessage(), e);
        }
        return value;
    }

    /** The value last assigned to name, or null where it has none. */
    public Object get(String name) {
        return variables.get(name);
    }

    private Number evaluate(Visitor node) throws EvaluationException {
        if (node instanceof AssignScope) {
            Visitor target = node.getChild(0);
            checkOperator(((AssignScope) node).operator, ParserConstants.ASSIGN);
            if (target.getChildCount() == 1 && target.getChild(0) instanceof NameNode) {
                Number value = evaluate(node.getChild(1));
                variables.put(((NameNode) target.getChild(0)).name, value);
                return value;
            }
        } else if (node instanceof BodyNode && node.getChildCount() == 1) {
            return evaluate(node.getChild(0));
        } else if (node instanceof NameNode) {
            String name = ((NameNode) node).name;
            Number value = variables.get(name);
            if (value == null) {
                throw new EvaluationException("Unknown name: " + name);
            }
            return value;
        } else if (node instanceof AssignNode && ((AssignNode) node).value.value instanceof Number) {
            return (Number) ((AssignNode) node).value.value;
        } else if (node instanceof SequenceNode) {
            int operator = ((SequenceNode) node).operator;
            checkOperator(operator, ParserConstants.PLUS, ParserConstants.MINUS, ParserConstants.STAR,
                    ParserConstants.SLASH, ParserConstants.PERCENT);
            return binary(operator, evaluate(node.getChild(0)), evaluate(node.getChild(1)));
        } else if (node instanceof ChoiceNode) {
            int operator = ((ChoiceNode) node).postfix ? -1 : ((ChoiceNode) node).operator;
            checkOperator(operator, ParserConstants.PLUS, ParserConstants.MINUS);
            Number value = evaluate(node.getChild(0));
            // -x is -1 * x, which is exact in every type.
            return operator == ParserConstants.PLUS ? value : binary(ParserConstants.STAR, -1, value);
        }
        throw new EvaluationException("Unsupported construct: " + source((SimpleNode) node));
    }

    private static void checkOperator(int operator, int... supported) throws EvaluationException {
        for (int kind : supported) {
            if (operator == kind) {
                return;
            }
        }
        throw new EvaluationException("Unsupported operator: "
                + (operator < 0 ? "postfix ++ or --" : ParserConstants.tokenImage[operator]));
    }

    /**
     * Applies operator after Java's binary numeric promotion. A float result is the double result
     * on the float operands rounded to float, which for these operators equals float arithmetic;
     * an int result is the low half of the long result, as int arithmetic wraps the same way.
     */
    private static Number binary(int operator, Number left, Number right) {
        boolean isDouble = left instanceof Double || right instanceof Double;
        if (isDouble || left instanceof Float || right instanceof Float) {
            double a = isDouble ? left.doubleValue() : left.floatValue();
            double b = isDouble ? right.doubleValue() : right.floatValue();
            double value = operator == ParserConstants.PLUS ? a + b
                    : operator == ParserConstants.MINUS ? a - b
                    : operator == ParserConstants.STAR ? a * b
                    : operator == ParserConstants.SLASH ? a / b : a % b;
            return isDouble ? (Number) value : (Number) (float) value;
        }
        long a = left.longValue();
        long b = right.longValue();
        long value = operator == ParserConstants.PLUS ? a + b
                : operator == ParserConstants.MINUS ? a - b
                : operator == ParserConstants.STAR ? a * b
                : operator == ParserConstants.SLASH ? a / b : a % b;
        return left instanceof Long || right instanceof Long ? (Number) value : (Number) (int) value;
    }

    /** The source text of node, for naming what was refused. */
    private static String source(SimpleNode node) {
        StringBuilder text = new StringBuilder(node.firstToken.image);
        for (Token token = node.firstToken; token != node.lastToken && token.next != null; ) {
            token = token.next;
            text.append(' ').append(token.image);
        }
        return text.toString();
    }
}
