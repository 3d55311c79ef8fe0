package parser;

/**
 * Node 16: A unary operation over its one child; operator is the operator's token kind, and
 * postfix marks a postfix increment or decrement.
 */
public class ChoiceNode extends SimpleNode {
    public int operator;
    public boolean postfix;

    public ChoiceNode(int id) {
        super(id);
    }
}
