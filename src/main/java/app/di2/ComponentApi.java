package app.di2;

/** The interface the transport runtime is published under (its send calls are not in this copy). */
public interface ComponentApi {
}
