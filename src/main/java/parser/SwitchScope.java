package parser;

/** Node 27: A switch statement. */
public class SwitchScope extends SimpleNode {
    public SwitchScope(int id) {
        super(id);
    }
}
