package parser;

/** Node 37: A try statement. */
public class ThrowScope extends SimpleNode {
    public ThrowScope(int id) {
        super(id);
    }
}
