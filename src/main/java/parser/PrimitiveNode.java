package parser;

/** Node 11: A primitive type. */
public class PrimitiveNode extends SimpleNode {
    public Class<?> type;

    public PrimitiveNode(int id) {
        super(id);
    }
}
