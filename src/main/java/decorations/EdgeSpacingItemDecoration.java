package decorations;

/** SpacingItemDecoration that also pads the two ends of the list by the same size. */
public class EdgeSpacingItemDecoration extends SpacingItemDecoration {
    public EdgeSpacingItemDecoration(int spacing) {
        super(spacing);
    }

    @Override
    protected int edge() {
        return spacing;
    }
}
