/*
 * Drives ExpressionEvaluator directly. Within a test, one evaluator keeps names between eval
 * calls. Results come back boxed in the numeric type that Java promotion gives the operands, and
 * arithmetic, parse, lexical and unsupported-construct failures all surface as
 * EvaluationException.
 */
package evaluator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ExpressionEvaluatorTest {
    private final ExpressionEvaluator evaluator = new ExpressionEvaluator();

    @Test
    public void evaluatesWhatTheCalculatorHandsIt() throws EvaluationException {
        // Operands separated by tabs are accepted like any other whitespace.
        evaluator.eval("result = 12.0\t+\t7.0\t");
        // 12 + 7 - 12 gives the int 7, so int literals stay int, while result, assigned from
        // double literals, reads back as 19.0.
        assertEquals(7, evaluator.eval("12 + 7 - 12"));
        assertEquals(19.0, evaluator.get("result"));
        // An unassigned name gives null from get, but using it inside an expression throws.
        assertEquals(null, evaluator.get("other"));
    }

    @Test
    public void operatorsFollowPrecedenceAndParentheses() throws EvaluationException {
        // 6 / 2 % 4 is (6 / 2) % 4 = 3, and 2 + 3 * 4 is 14, so the whole expression is 14 - 3 =
        // 11.
        assertEquals(11, evaluator.eval("2 + 3 * 4 - 6 / 2 % 4"));
        assertEquals(-10, evaluator.eval("-(2 + 3) * +2"));
    }

    @Test
    public void numbersArePromotedAsInJava() throws EvaluationException {
        // Integer division truncates, a double operand gives 3.5, the L suffix keeps 3000000000
        // from overflowing int, and a float times an int stays float.
        assertEquals(3, evaluator.eval("7 / 2"));
        assertEquals(3.5, evaluator.eval("7 / 2.0"));
        assertEquals(3000000000L, evaluator.eval("1000000000L * 3"));
        assertEquals(3.0f, evaluator.eval("1.5f * 2"));
    }

    @Test
    public void namesKeepTheirValuesAcrossCalls() throws EvaluationException {
        evaluator.eval("x = 4");
        // Statements split by ; run in order and the last one's value is returned: y becomes 8,
        // then y + 1 gives 9.
        assertEquals(9, evaluator.eval("y = x * 2; y + 1"));
        assertEquals("Unknown name: z",
                assertThrows(EvaluationException.class, () -> evaluator.eval("z + 1")).getMessage());
    }

    @Test
    public void failuresReachTheCallerAsEvaluationExceptions() throws EvaluationException {
        // An int divided by zero carries the JVM's ArithmeticException message, while a double
        // dividend gives Infinity.
        assertEquals("/ by zero",
                assertThrows(EvaluationException.class, () -> evaluator.eval("1 / 0")).getMessage());
        assertEquals(Double.POSITIVE_INFINITY, evaluator.eval("1.0 / 0"));
        assertThrows(EvaluationException.class, () -> evaluator.eval("3 +"));
        assertThrows(EvaluationException.class, () -> evaluator.eval("x = #"));
    }

    @Test
    public void otherConstructsAreRefusedByName() {
        // The message spells out the construct as its tokens separated by spaces, and names the
        // operator by its quoted token image.
        assertEquals("Unsupported construct: f ( 1 )",
                assertThrows(EvaluationException.class, () -> evaluator.eval("f(1)")).getMessage());
        assertEquals("Unsupported operator: \"+=\"",
                assertThrows(EvaluationException.class, () -> evaluator.eval("x += 1")).getMessage());
    }
}
