package parser;

/** Node 15: A binary operation over its two children; operator is the operator's token kind. */
public class SequenceNode extends SimpleNode {
    public int operator;

    public SequenceNode(int id) {
        super(id);
    }
}
