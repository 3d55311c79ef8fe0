package parser;

/** Node 23: an allocation with new. */
public class ChoiceEntry extends SimpleNode {
    public ChoiceEntry(int id) {
        super(id);
    }
}
