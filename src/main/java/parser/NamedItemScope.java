package parser;

/** Node 8: A formal parameter. */
public class NamedItemScope extends SimpleNode {
    public String name;

    public NamedItemScope(int id) {
        super(id);
    }
}
