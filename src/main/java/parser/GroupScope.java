package parser;

/** Node 6: an array initializer. */
public class GroupScope extends SimpleNode {
    public GroupScope(int id) {
        super(id);
    }
}
