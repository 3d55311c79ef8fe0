package parser;

/** Node 5: A variable declarator: a name with an optional initializer. */
public class DeclaratorNode extends SimpleNode {
    public String name;

    public DeclaratorNode(int id) {
        super(id);
    }
}
