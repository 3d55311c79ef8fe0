package parser;

/** Node 14: A conditional expression: condition, then the two alternatives. */
public class ConditionalNode extends SimpleNode {
    public ConditionalNode(int id) {
        super(id);
    }
}
