package parser;

/** Node 18: A primary expression: a prefix and its suffixes. */
public class BodyNode extends SimpleNode {
    public BodyNode(int id) {
        super(id);
    }
}
