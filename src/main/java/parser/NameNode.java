package parser;

/** Node 12: A name, dotted where it is qualified. */
public class NameNode extends SimpleNode {
    public String name;

    public NameNode(int id) {
        super(id);
    }
}
