package loaders;

/** Type of HomeFragment's dataLoader field, which nothing sets or reads; it has no members. */
public final class DataLoader {
}
