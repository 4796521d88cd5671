package unnamed;

public class NodeIterator extends ChainMap.ChainIteratorBase {

    public NodeIterator(ChainMap.ChainOwner chainOwner) {
        // The iterator belongs to the map that owns the given entry set
        chainOwner.this$0.super();
    }

    @Override
    public Object next() {
        return advance();
    }
}
