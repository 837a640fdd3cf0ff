/*
 * Holds the transaction status constant STATUS_OK, whose value is zero.
 */
package app.ipc;

public final class TransactionCodes {
  public static final int STATUS_OK = 0;
}
