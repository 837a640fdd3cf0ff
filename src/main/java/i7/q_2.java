package i7;

/** kotlin.collections.IntIterator under its shrunk name. */
public abstract class q_2 extends kotlin.collections.IntIterator {
}
