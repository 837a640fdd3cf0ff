/*
 * Checked exception with no fields or constructors beyond the default one.
 */
package me.calnezo.foodhub.utils;

public final class BadAccessTokenException extends Exception {
}
