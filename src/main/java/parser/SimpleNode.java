package parser;

/** A node with its id, its parent and children, and the first and last token it covers. */
public class SimpleNode implements Visitor {
    public final int id;
    protected Visitor parent;
    protected Visitor[] children = new Visitor[0];
    public Token firstToken;
    public Token lastToken;

    public SimpleNode(int id) {
        this.id = id;
    }

    public void setParent(Visitor parent) {
        this.parent = parent;
    }

    public void addChild(Visitor child, int index) {
        if (index >= children.length) {
            children = java.util.Arrays.copyOf(children, index + 1);
        }
        children[index] = child;
    }

    public Visitor getChild(int index) {
        return children[index];
    }

    public int getChildCount() {
        return children.length;
    }
}
