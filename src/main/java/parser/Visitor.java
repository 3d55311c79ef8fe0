package parser;

/** A node of the syntax tree as the node builder links it and the evaluator walks it. */
public interface Visitor {
    void setParent(Visitor parent);

    /** Puts child at index, growing the list of children as needed. */
    void addChild(Visitor child, int index);

    Visitor getChild(int index);

    int getChildCount();
}
