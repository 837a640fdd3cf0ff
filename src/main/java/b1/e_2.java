package b1;

/** androidx.navigation.NavArgs under its shrunk name. */
public interface e_2 extends androidx.navigation.NavArgs {
}
