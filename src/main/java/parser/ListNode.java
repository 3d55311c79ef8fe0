package parser;

/** Node 3: A package declaration. */
public class ListNode extends SimpleNode {
    public ListNode(int id) {
        super(id);
    }
}
