package parser;

/**
 * Node 25: A block; hasLeadingToken marks a static block and hasParenExpression a synchronized
 * one.
 */
public class TryScope extends SimpleNode {
    public boolean hasParenExpression;
    public boolean hasLeadingToken;

    public TryScope(int id) {
        super(id);
    }
}
