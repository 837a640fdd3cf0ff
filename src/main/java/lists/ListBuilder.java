package lists;

import java.util.ArrayList;
import java.util.List;

/** Collects the elements of a multibound set before the component turns them into a Set. */
public final class ListBuilder {
    public final List<Object> list;

    public ListBuilder(int expectedSize) {
        this.list = new ArrayList<>(expectedSize);
    }

    public ListBuilder add(Object element) {
        this.list.add(element);
        return this;
    }
}
