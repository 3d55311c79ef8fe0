package parser;

/** Node 33: A typed variable declaration with its modifiers. */
public class IdentifierScope extends SimpleNode {
    public ExpressionResult result;

    public IdentifierScope(int id) {
        super(id);
    }
}
