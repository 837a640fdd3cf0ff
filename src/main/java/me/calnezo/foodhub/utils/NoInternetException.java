/*
 * Subclass of IOException, so any handler catching IOException also catches this.
 */
package me.calnezo.foodhub.utils;

public final class NoInternetException extends java.io.IOException {
}
