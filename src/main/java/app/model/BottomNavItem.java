package app.model;

/** One item of the bottom navigation: the destination it opens, its icon and its label. */
public final class BottomNavItem {
    public final int destinationId;
    public final int icon;
    public final String label;

    public BottomNavItem(int destinationId, int icon, String label) {
        this.destinationId = destinationId;
        this.icon = icon;
        this.label = label;
    }
}
