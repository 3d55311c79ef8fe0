package parser;

/** Node 34: A list of expressions. */
public class ListScope extends SimpleNode {
    public ListScope(int id) {
        super(id);
    }
}
