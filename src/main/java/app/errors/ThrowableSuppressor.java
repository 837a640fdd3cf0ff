package app.errors;

import kotlin.internal.PlatformImplementations;

/** Kotlin's PlatformImplementations, whose addSuppressed works without API 19. */
public class ThrowableSuppressor extends PlatformImplementations {
}
